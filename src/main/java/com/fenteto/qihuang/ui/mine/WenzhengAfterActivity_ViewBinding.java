/*
 * Connects a WenzhengAfterActivity to its views: each annotated field is looked up by id under a
 * root view and assigned, and the apply button also gets a click listener that forwards to
 * onViewClicked. unbind reverses this by clearing the fields and detaching that listener.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;

public class WenzhengAfterActivity_ViewBinding implements Unbinder {
    private WenzhengAfterActivity target;

    private View btnApplyView;

    @UiThread
    public WenzhengAfterActivity_ViewBinding(WenzhengAfterActivity target) {
        // For an activity the root is the window's decor view, so ids anywhere in its content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WenzhengAfterActivity_ViewBinding(final WenzhengAfterActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the named type; the quoted
        // string names the field in that error.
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
        target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
        target.tvGuahaoTime = Utils.findRequiredViewAsType(source, R.id.tv_guahao_time, "field 'tvGuahaoTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
        View view;
        // The button is fetched untyped first so the same view can be kept for unbind and also
        // cast for the field; the description names both the field and the method that need it.
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", LinearLayout.class);
        // Kept so unbind can remove the listener after target has been cleared.
        btnApplyView = view;
        // DebouncingOnClickListener filters rapid repeated taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WenzhengAfterActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.tvYuyueTime = null;
        target.tvGuahaoTime = null;
        target.tvPrice = null;
        target.checkbox = null;
        target.etContent = null;
        target.gridView = null;
        target.btnApply = null;

        // Detaching the listener drops the activity reference held by the anonymous listener.
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
    }
}
