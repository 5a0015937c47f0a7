/*
 * Looks up PayGoodsOrderActivity's views under a root view and writes them into the activity's
 * fields, throwing if an id is missing or its view has another type. The llEmpty area, the address
 * row, the coupon row and the pay button each get a debounced click listener. Each listener passes
 * the tapped view to the activity's single onViewClicked, which must tell them apart by id.
 * References to those four views are kept here so unbind can detach their listeners; unbind works
 * once and leaves every bound field of the activity null.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

/**
 * Binds PayGoodsOrderActivity's views and sends the pay, address and coupon taps to
 * onViewClicked.
 */
public class PayGoodsOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to refuse a second call.
   */
  private PayGoodsOrderActivity target;

  /**
   * These four views are held only so unbind can remove their click listeners; the activity's
   * typed fields are cleared separately.
   */
  private View llEmptyView;

  private View llAddressView;

  private View llCouponView;

  private View btnPayView;

  @UiThread
  public PayGoodsOrderActivity_ViewBinding(PayGoodsOrderActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayGoodsOrderActivity_ViewBinding(final PayGoodsOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, and the quoted text names the field in
    // that error.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Found untyped first so the same View can be cast into the field and also kept for unbind;
    // the text names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    llEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked receives llEmpty here and has to switch on its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPostfee = Utils.findRequiredViewAsType(source, R.id.tv_postfee, "field 'tvPostfee'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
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
    // Copied to a local so this.target can be nulled before the views are cleared; any later call
    // then sees null and throws.
    PayGoodsOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llEmpty = null;
    target.llAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.listView = null;
    target.llCoupon = null;
    target.tvCoupon = null;
    target.tvPostfee = null;
    target.etRemark = null;
    target.tvTotalCount = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.btnPay = null;
    target.tipLayout = null;

    // Clearing each listener leaves the view with no listener object that still references the
    // activity.
    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
