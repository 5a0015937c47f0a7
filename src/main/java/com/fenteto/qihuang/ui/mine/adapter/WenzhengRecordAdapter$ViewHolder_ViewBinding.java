/*
 * Binds and releases the view references of a WenzhengRecordAdapter.ViewHolder for the ButterKnife
 * library. The constructor finds each view by its resource id inside the row view and stores it in
 * the matching holder field. unbind clears those same fields again. ButterKnife.bind, called from
 * the holder's constructor, finds this class by the holder's binary class name with _ViewBinding
 * appended. The holder's @BindView fields and the lines here must therefore match: a holder field
 * with no line here stays null.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;

/**
 * Keeps the bound holder until unbind, so that a second unbind can be detected.
 */
public class WenzhengRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null is how a repeated unbind is
   * recognised.
   */
  private WenzhengRecordAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each Utils.findRequiredViewAsType call throws IllegalStateException
   * when the id is absent from source or the view has a different class, and the quoted field name
   * goes into that message. A row layout lacking any of these ids therefore fails when the holder
   * is created, not later when a row is filled.
   */
  @UiThread
  public WenzhengRecordAdapter$ViewHolder_ViewBinding(WenzhengRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    // The view with id iv_image must be a CircleImageView from the library, not just any image
    // view, or this lookup throws.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
    target.tvGuahaoTime = Utils.findRequiredViewAsType(source, R.id.tv_guahao_time, "field 'tvGuahaoTime'", TextView.class);
    target.ivZixun = Utils.findRequiredViewAsType(source, R.id.iv_zixun, "field 'ivZixun'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.llDaifukuan = Utils.findRequiredViewAsType(source, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    target.tvCancle2 = Utils.findRequiredViewAsType(source, R.id.tv_cancle2, "field 'tvCancle2'", TextView.class);
    target.llDaiqueren = Utils.findRequiredViewAsType(source, R.id.ll_daiqueren, "field 'llDaiqueren'", LinearLayout.class);
    target.tvJubao = Utils.findRequiredViewAsType(source, R.id.tv_jubao, "field 'tvJubao'", TextView.class);
    target.tvApplyAfter = Utils.findRequiredViewAsType(source, R.id.tv_apply_after, "field 'tvApplyAfter'", TextView.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.llJinxingzhong = Utils.findRequiredViewAsType(source, R.id.ll_jinxingzhong, "field 'llJinxingzhong'", LinearLayout.class);
    target.tvJubao2 = Utils.findRequiredViewAsType(source, R.id.tv_jubao2, "field 'tvJubao2'", TextView.class);
    target.tvApplyAfter2 = Utils.findRequiredViewAsType(source, R.id.tv_apply_after2, "field 'tvApplyAfter2'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.llDaipingjia = Utils.findRequiredViewAsType(source, R.id.ll_daipingjia, "field 'llDaipingjia'", LinearLayout.class);
    target.tvJubao3 = Utils.findRequiredViewAsType(source, R.id.tv_jubao3, "field 'tvJubao3'", TextView.class);
    target.tvChatRecord = Utils.findRequiredViewAsType(source, R.id.tv_chat_record, "field 'tvChatRecord'", TextView.class);
    target.tvZhenghouZixun = Utils.findRequiredViewAsType(source, R.id.tv_zhenghou_zixun, "field 'tvZhenghouZixun'", TextView.class);
    target.llYiwancheng = Utils.findRequiredViewAsType(source, R.id.ll_yiwancheng, "field 'llYiwancheng'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The field's type is plain View, so findRequiredView is used with no class check; only the
    // id's presence is required.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenzhengRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent; the assignments below then drop every view
    // reference the holder held, so the holder no longer keeps the row's views reachable.
    this.target = null;

    target.tvBn = null;
    target.tvStatus = null;
    target.tvHint = null;
    target.rlHint = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvDesc = null;
    target.tvYuyueTime = null;
    target.tvGuahaoTime = null;
    target.ivZixun = null;
    target.tvPrice = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.llDaifukuan = null;
    target.tvCancle2 = null;
    target.llDaiqueren = null;
    target.tvJubao = null;
    target.tvApplyAfter = null;
    target.tvZixun = null;
    target.llJinxingzhong = null;
    target.tvJubao2 = null;
    target.tvApplyAfter2 = null;
    target.tvEvaluate = null;
    target.llDaipingjia = null;
    target.tvJubao3 = null;
    target.tvChatRecord = null;
    target.tvZhenghouZixun = null;
    target.llYiwancheng = null;
    target.llItem = null;
    target.view = null;
    target.tvHospital = null;
  }
}
