/*
 * Connects BookPayActivity's view fields to the views in its layout and sends clicks on the coupon
 * row and the pay button to the activity's onViewClicked. The constructor looks up each required
 * id under a source view, casts it and assigns it to the activity, and gives the two clickable
 * views debounced listeners. unbind clears all the fields and removes both listeners, and throws
 * if it is called a second time.
 */
package com.fenteto.qihuang.ui.zhongyi;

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
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

public class BookPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so a repeated call can be detected.
   */
  private BookPayActivity target;

  /**
   * Held only so unbind can detach the coupon row's listener; btnPayView does the same for the pay
   * button.
   */
  private View llCouponView;

  private View btnPayView;

  @UiThread
  public BookPayActivity_ViewBinding(BookPayActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, or
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookPayActivity_ViewBinding(final BookPayActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    View view;
    // The raw View is kept as well as the cast field, because the listener is attached to it and
    // unbind needs it later.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    // Debouncing drops clicks that come too quickly, so a double tap on the row does not open the
    // coupon dialog twice.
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
    // The same debounce keeps a double tap on pay from running the create-order request twice.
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
    BookPayActivity target = this.target;
    // Stops a second unbind from running on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivImage = null;
    target.tvBookName = null;
    target.tvName = null;
    target.tvJianjie = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvCalcutePrice = null;
    target.tvTotalPrice = null;
    target.btnPay = null;
    target.tipLayout = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity held by each
    // view.
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
