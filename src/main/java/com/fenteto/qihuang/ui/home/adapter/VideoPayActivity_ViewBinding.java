/*
 * Binds the sixteen view fields of VideoPayActivity and sends clicks on the coupon row and the pay
 * button to onViewClicked. The one-argument constructor uses the window's decor view as the lookup
 * root. The two-argument constructor does the lookups and keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears every field and both listeners, and may run
 * only once.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

public class VideoPayActivity_ViewBinding implements Unbinder {
  private VideoPayActivity target;

  /**
   * Kept apart from target.llCoupon so that unbind can still remove the listener after the
   * target's fields are nulled.
   */
  private View llCouponView;

  private View btnPayView;

  @UiThread
  public VideoPayActivity_ViewBinding(VideoPayActivity target) {
    // The decor view is the root of the whole window, so ids are searched across all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPayActivity_ViewBinding(final VideoPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // Fetched untyped first because the same view both fills the field and receives the listener;
    // the description names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    // DebouncingOnClickListener blocks clicks on every debounced view until a reset posted to the
    // main thread runs. A double tap inside that window reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCalcutePrice = Utils.findRequiredViewAsType(source, R.id.tv_calcute_price, "field 'tvCalcutePrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tipLayout is bound last; initData uses it right away, so the binding must be complete before
    // initActivity runs.
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPayActivity target = this.target;
    // A second call throws here instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivImage = null;
    target.tvName = null;
    target.flexboxLayout = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvCalcutePrice = null;
    target.tvTotalPrice = null;
    target.btnPay = null;
    target.tipLayout = null;

    // Removing the listeners means these views no longer hold the anonymous listeners, which
    // reference the activity.
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
