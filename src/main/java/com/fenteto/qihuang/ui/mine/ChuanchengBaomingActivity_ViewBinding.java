/*
 * Connects ChuanchengBaomingActivity's annotated fields to views found by id, and sends clicks on
 * the coupon row and pay button to its onViewClicked. The constructor does every lookup at once
 * and fails if a required view is missing or has the wrong type. unbind clears every field and
 * both click listeners, and it may run only once.
 */
package com.fenteto.qihuang.ui.mine;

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
import com.library.widget.CircleImageView;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

public class ChuanchengBaomingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChuanchengBaomingActivity target;

  /**
   * Kept so that unbind can remove the click listener attached to it; btnPayView serves the same
   * purpose for the pay button.
   */
  private View llCouponView;

  private View btnPayView;

  @UiThread
  public ChuanchengBaomingActivity_ViewBinding(ChuanchengBaomingActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuanchengBaomingActivity_ViewBinding(final ChuanchengBaomingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBaomingTitle = Utils.findRequiredViewAsType(source, R.id.tv_baoming_title, "field 'tvBaomingTitle'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // This view is both the llCoupon field and a click source, so it is looked up untyped first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling onViewClicked,
    // which tells the coupon row and the pay button apart by view id.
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
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuanchengBaomingActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivImage = null;
    target.tvType = null;
    target.tvBaomingTitle = null;
    target.tvJianjie = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvCalcutePrice = null;
    target.tvTotalPrice = null;
    target.btnPay = null;
    target.tipLayout = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
