/*
 * Connects AfterDoctorWenzhengActivity's view fields to the views of its layout and sends taps on
 * five of them to onViewClicked. The constructor looks up each view by id and fails when a
 * required one is missing or has the wrong type. It keeps the clickable views in its own fields.
 * unbind reverses this: it clears the activity's fields and removes the click listeners, and a
 * second call throws.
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

public class AfterDoctorWenzhengActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses null to detect a repeated call.
     */
    private AfterDoctorWenzhengActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the activity fields
     * are gone.
     */
    private View view7f090313;
    private View view7f090305;
    private View view7f0902b7;
    private View view7f0905b1;
    private View view7f0900bb;

    @UiThread
    public AfterDoctorWenzhengActivity_ViewBinding(AfterDoctorWenzhengActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterDoctorWenzhengActivity_ViewBinding(final AfterDoctorWenzhengActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorAge = Utils.findRequiredViewAsType(source, R.id.tv_doctor_age, "field 'tvDoctorAge'", TextView.class);
        // A view with a click handler is found first and then cast, so a missing view's error can
        // name both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_wenzheng, "field 'llWenzheng' and method 'onViewClicked'");
        target.llWenzheng = Utils.castView(view, R.id.ll_wenzheng, "field 'llWenzheng'", LinearLayout.class);
        view7f090313 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        view7f090305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        view7f0902b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_procotal, "field 'tvProcotal' and method 'onViewClicked'");
        target.tvProcotal = Utils.castView(view, R.id.tv_procotal, "field 'tvProcotal'", TextView.class);
        view7f0905b1 = view;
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
        view7f0900bb = view;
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

    /**
     * Clearing target first makes a repeated call fail with IllegalStateException before any field
     * is touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        AfterDoctorWenzhengActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null leaves the activity without references to the layout views.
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

        // Removing each listener drops the reference from the view back to this binding and its
        // activity.
        view7f090313.setOnClickListener(null);
        view7f090313 = null;
        view7f090305.setOnClickListener(null);
        view7f090305 = null;
        view7f0902b7.setOnClickListener(null);
        view7f0902b7 = null;
        view7f0905b1.setOnClickListener(null);
        view7f0905b1 = null;
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
    }
}
