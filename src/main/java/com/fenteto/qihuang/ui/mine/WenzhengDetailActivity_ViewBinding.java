/*
 * Connects WenzhengDetailActivity's fields to the views in its layout, and sends the clicks of
 * twelve of those views to the activity's single onViewClicked handler. The constructor finds each
 * id under the source view, casts it to the field's declared type and writes it straight into the
 * activity. For the clickable views it also keeps its own reference, so unbind can later detach
 * the listener. unbind clears every activity field and all twelve listeners, and works only once
 * per binding object.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

public class WenzhengDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private WenzhengDetailActivity target;

  /**
   * This field and the eleven below hold the views that received a click listener. Only unbind
   * reads them, to remove the listener and drop the reference.
   */
  private View cancleClickView;

  private View payClickView;

  private View cancle2ClickView;

  private View jubaoClickView;

  private View applyAfterClickView;

  private View zixunClickView;

  private View jubao2ClickView;

  private View applyAfter2ClickView;

  private View evaluateClickView;

  private View jubao3ClickView;

  private View chatRecordClickView;

  private View zhenghouZixunClickView;

  /**
   * Uses the window's decor view as the root for every lookup. The activity's content must already
   * be in the window, or the required lookups below fail.
   */
  @UiThread
  public WenzhengDetailActivity_ViewBinding(WenzhengDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing under source or has the wrong view type. The
   * quoted description only names the field in that error message. So binding either fills every
   * field or fails part way through.
   */
  @UiThread
  public WenzhengDetailActivity_ViewBinding(final WenzhengDetailActivity target, View source) {
    this.target = target;

    // Plain fields use a single find-and-cast call. Clickable views go through findRequiredView
    // and then castView, so the untyped View is still at hand for attaching a listener.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMiaoshu'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    target.tvZhengduan = Utils.findRequiredViewAsType(source, R.id.tv_zhengduan, "field 'tvZhengduan'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    target.tvYaofang = Utils.findRequiredViewAsType(source, R.id.tv_yaofang, "field 'tvYaofang'", TextView.class);
    target.tvFangfa = Utils.findRequiredViewAsType(source, R.id.tv_fangfa, "field 'tvFangfa'", TextView.class);
    target.tvYizhu = Utils.findRequiredViewAsType(source, R.id.tv_yizhu, "field 'tvYizhu'", TextView.class);
    target.llZhengduanContent = Utils.findRequiredViewAsType(source, R.id.ll_zhengduan_content, "field 'llZhengduanContent'", LinearLayout.class);
    target.tvWenzhengPrice = Utils.findRequiredViewAsType(source, R.id.tv_wenzheng_price, "field 'tvWenzhengPrice'", TextView.class);
    target.tvCopponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coppon_price, "field 'tvCopponPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tvPayWay'", TextView.class);
    target.tvLiushui = Utils.findRequiredViewAsType(source, R.id.tv_liushui, "field 'tvLiushui'", TextView.class);
    target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
    target.tvGuahaoTime = Utils.findRequiredViewAsType(source, R.id.tv_guahao_time, "field 'tvGuahaoTime'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    // Scratch variable reused for each clickable view. Each one is copied into its own ClickView
    // field before the variable is reassigned.
    View view;
    // The description lists both the field and the handler. This is because a missing view here
    // breaks the field binding and the click binding together.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    // Keeping this reference lets unbind remove the listener even after the activity's tvCancle
    // field has been cleared.
    cancleClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a quick double
    // tap on a button like pay does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button passes the clicked view to the same handler, so the handler has to tell the
        // buttons apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts such as llDaifukuan, llDaiqueren, llJinxingzhong, llDaipingjia and
    // llYiwancheng are bound between the buttons that sit inside them. They get no listener, so
    // unbind only nulls them.
    target.llDaifukuan = Utils.findRequiredViewAsType(source, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle2, "field 'tvCancle2' and method 'onViewClicked'");
    target.tvCancle2 = Utils.castView(view, R.id.tv_cancle2, "field 'tvCancle2'", TextView.class);
    cancle2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDaiqueren = Utils.findRequiredViewAsType(source, R.id.ll_daiqueren, "field 'llDaiqueren'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jubao, "field 'tvJubao' and method 'onViewClicked'");
    target.tvJubao = Utils.castView(view, R.id.tv_jubao, "field 'tvJubao'", TextView.class);
    jubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_after, "field 'tvApplyAfter' and method 'onViewClicked'");
    target.tvApplyAfter = Utils.castView(view, R.id.tv_apply_after, "field 'tvApplyAfter'", TextView.class);
    applyAfterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zixun, "field 'tvZixun' and method 'onViewClicked'");
    target.tvZixun = Utils.castView(view, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    zixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llJinxingzhong = Utils.findRequiredViewAsType(source, R.id.ll_jinxingzhong, "field 'llJinxingzhong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jubao2, "field 'tvJubao2' and method 'onViewClicked'");
    target.tvJubao2 = Utils.castView(view, R.id.tv_jubao2, "field 'tvJubao2'", TextView.class);
    jubao2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_after2, "field 'tvApplyAfter2' and method 'onViewClicked'");
    target.tvApplyAfter2 = Utils.castView(view, R.id.tv_apply_after2, "field 'tvApplyAfter2'", TextView.class);
    applyAfter2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    evaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDaipingjia = Utils.findRequiredViewAsType(source, R.id.ll_daipingjia, "field 'llDaipingjia'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jubao3, "field 'tvJubao3' and method 'onViewClicked'");
    target.tvJubao3 = Utils.castView(view, R.id.tv_jubao3, "field 'tvJubao3'", TextView.class);
    jubao3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_record, "field 'tvChatRecord' and method 'onViewClicked'");
    target.tvChatRecord = Utils.castView(view, R.id.tv_chat_record, "field 'tvChatRecord'", TextView.class);
    chatRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhenghou_zixun, "field 'tvZhenghouZixun' and method 'onViewClicked'");
    target.tvZhenghouZixun = Utils.castView(view, R.id.tv_zhenghou_zixun, "field 'tvZhenghouZixun'", TextView.class);
    zhenghouZixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYiwancheng = Utils.findRequiredViewAsType(source, R.id.ll_yiwancheng, "field 'llYiwancheng'", LinearLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // A generic View lookup with no cast, because the field is typed as plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llFangdan = Utils.findRequiredViewAsType(source, R.id.ll_fangdan, "field 'llFangdan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenzhengDetailActivity target = this.target;
    // A second call fails fast instead of running through the cleanup again, where it would hit
    // the already-null ClickView fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the binding drops its reference to the activity even if
    // a later step throws.
    this.target = null;

    // Nulling the activity's view fields means code still running after unbind sees null rather
    // than views from the torn-down layout.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvBn = null;
    target.tvStatus = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvAge = null;
    target.tvMiaoshu = null;
    target.gridView = null;
    target.tvZhengduan = null;
    target.listView = null;
    target.tvYaofang = null;
    target.tvFangfa = null;
    target.tvYizhu = null;
    target.llZhengduanContent = null;
    target.tvWenzhengPrice = null;
    target.tvCopponPrice = null;
    target.tvTotalPrice = null;
    target.tvPayWay = null;
    target.tvLiushui = null;
    target.tvYuyueTime = null;
    target.tvGuahaoTime = null;
    target.tvEvaluateTime = null;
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
    target.tipLayout = null;
    target.rlTitleBar = null;
    target.view = null;
    target.llFangdan = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity. Each reference is then dropped. Each of the twelve views gets the
    // same pair of steps.
    cancleClickView.setOnClickListener(null);
    cancleClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    cancle2ClickView.setOnClickListener(null);
    cancle2ClickView = null;
    jubaoClickView.setOnClickListener(null);
    jubaoClickView = null;
    applyAfterClickView.setOnClickListener(null);
    applyAfterClickView = null;
    zixunClickView.setOnClickListener(null);
    zixunClickView = null;
    jubao2ClickView.setOnClickListener(null);
    jubao2ClickView = null;
    applyAfter2ClickView.setOnClickListener(null);
    applyAfter2ClickView = null;
    evaluateClickView.setOnClickListener(null);
    evaluateClickView = null;
    jubao3ClickView.setOnClickListener(null);
    jubao3ClickView = null;
    chatRecordClickView.setOnClickListener(null);
    chatRecordClickView = null;
    zhenghouZixunClickView.setOnClickListener(null);
    zhenghouZixunClickView = null;
  }
}
