/*
 * Wires one consultation-order row to SelectWenzhengAdapter's ViewHoler: the constructor finds
 * sixteen views in source by id, casting each to the field's class, and stores them in the holder;
 * unbind sets them all back to null. ButterKnife.bind in ViewHoler's constructor reaches this
 * class by its name. If the layout lacks any of these ids, or a view has another class, the lookup
 * throws and names the field.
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

public class SelectWenzhengAdapter$ViewHoler_ViewBinding implements Unbinder {
  /**
   * Holds the bound ViewHoler until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private SelectWenzhengAdapter.ViewHoler target;

  @UiThread
  public SelectWenzhengAdapter$ViewHoler_ViewBinding(SelectWenzhengAdapter.ViewHoler target,
      View source) {
    this.target = target;

    // Each lookup passes a description naming the holder field, so a failure message points at the
    // field that could not be bound.
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    // The iv_image view must be a CircleImageView in the layout, not just any ImageView, or the
    // typed lookup fails.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
    target.tvGuahaoTime = Utils.findRequiredViewAsType(source, R.id.tv_guahao_time, "field 'tvGuahaoTime'", TextView.class);
    // Here a plain ImageView is enough, since the field is declared as ImageView.
    target.ivZixun = Utils.findRequiredViewAsType(source, R.id.iv_zixun, "field 'ivZixun'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWenzhengAdapter.ViewHoler target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references any of the row's views.
    target.tvBn = null;
    target.tvStatus = null;
    target.tvHint = null;
    target.rlHint = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvHospital = null;
    target.tvAge = null;
    target.tvDesc = null;
    target.tvYuyueTime = null;
    target.tvGuahaoTime = null;
    target.ivZixun = null;
    target.tvPrice = null;
    target.tvApply = null;
    target.llApply = null;
    target.llItem = null;
  }
}
