/*
 * Connects DoctorWenzhengActivity's fields to the views of its layout and routes clicks on five of
 * those views to onViewClicked. The constructor looks up every view by id and fails if one is
 * missing or has another type. It keeps the five clickable views so unbind can later remove their
 * listeners. unbind clears every field the constructor set, detaches those listeners, and may run
 * only once per binding.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;
import com.library.widget.TipLayout;

/**
 * Keeps the target until unbind, plus the five clickable views. These are stored separately
 * because the target's fields are nulled before the listeners are removed.
 */
public class DoctorWenzhengActivity_ViewBinding implements Unbinder {
  private DoctorWenzhengActivity target;

  private View llWenzhengView;

  private View llTimeView;

  private View llCouponView;

  private View tvProcotalView;

  private View btnPayView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public DoctorWenzhengActivity_ViewBinding(DoctorWenzhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorWenzhengActivity_ViewBinding(final DoctorWenzhengActivity target, View source) {
    this.target = target;

    // For each clickable view, this one variable holds the view while it is found, cast into its
    // field, stored for unbind and given a listener.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorAge = Utils.findRequiredViewAsType(source, R.id.tv_doctor_age, "field 'tvDoctorAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wenzheng, "field 'llWenzheng' and method 'onViewClicked'");
    target.llWenzheng = Utils.castView(view, R.id.ll_wenzheng, "field 'llWenzheng'", LinearLayout.class);
    llWenzhengView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_procotal, "field 'tvProcotal' and method 'onViewClicked'");
    target.tvProcotal = Utils.castView(view, R.id.tv_procotal, "field 'tvProcotal'", TextView.class);
    tvProcotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvNewuser = Utils.findRequiredViewAsType(source, R.id.tv_newuser, "field 'tvNewuser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because the field is cleared before the views are released.
    DoctorWenzhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    // After this, code in the activity that reads these fields gets null.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivImage = null;
    target.tvDoctorName = null;
    target.tvDoctorAge = null;
    target.llWenzheng = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.checkbox = null;
    target.tvProcotal = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.btnPay = null;
    target.tipLayout = null;
    target.tvHint = null;
    target.tvNewuser = null;

    // Listeners are removed through the stored views, since the activity's fields are already
    // null. This also drops each listener's reference to the target.
    llWenzhengView.setOnClickListener(null);
    llWenzhengView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    tvProcotalView.setOnClickListener(null);
    tvProcotalView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
