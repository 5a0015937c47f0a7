/*
 * Ten views are looked up in the given root and stored in PayActivity's fields, and the three
 * clickable ones are also kept here with their listeners. unbind nulls the ten fields, then
 * detaches and drops the three listeners, and throws if called again. Both halves must stay in
 * step with the activity's @BindView and @OnClick ids.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds the pay screen's views into PayActivity fields and routes taps on both payment rows and
 * the pay button to onViewClicked.
 */
public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  private PayActivity target;

  /**
   * Kept only so unbind can detach this row's listener.
   */
  private View llApilayView;

  private View llWechatView;

  private View btnPayView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // The decor view holds the whole window, so every id is searched in the activity's full view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong type throws here, naming the field, before the activity can use it.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivApilay = Utils.findRequiredViewAsType(source, R.id.iv_apilay, "field 'ivApilay'", ImageView.class);
    // Rows that take clicks are found untyped, cast into the field, kept in the binding and then
    // given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.ll_apilay, "field 'llApilay' and method 'onViewClicked'");
    target.llApilay = Utils.castView(view, R.id.ll_apilay, "field 'llApilay'", LinearLayout.class);
    llApilayView = view;
    // The debouncing listener ignores clicks that follow too closely, so one tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button's debounce helps keep a double tap from sending two payOrder requests.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws rather than touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.ivApilay = null;
    target.llApilay = null;
    target.ivWechat = null;
    target.llWechat = null;
    target.btnPay = null;

    // Listeners are removed last, after every activity field is null.
    llApilayView.setOnClickListener(null);
    llApilayView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
