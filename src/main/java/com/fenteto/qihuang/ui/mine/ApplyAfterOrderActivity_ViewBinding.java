/*
 * Connects ApplyAfterOrderActivity's annotated fields to views in a layout, and routes clicks on
 * btn_apply to the activity's onViewClicked. The constructor looks up each id under the source
 * view and assigns it to the matching field. unbind later clears those fields and the click
 * listener, and it can run only once per binding.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NGridView;
import com.library.widget.NListView;

public class ApplyAfterOrderActivity_ViewBinding implements Unbinder {
    private ApplyAfterOrderActivity target;

    private View view7f09009d;

    @UiThread
    public ApplyAfterOrderActivity_ViewBinding(ApplyAfterOrderActivity target) {
        // With no explicit root, the activity window's decor view is searched, so every bound id
        // must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyAfterOrderActivity_ViewBinding(final ApplyAfterOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", LinearLayout.class);
        // The button view is kept so unbind can detach its listener later.
        view7f09009d = view;
        // DebouncingOnClickListener passes clicks through doClick, which forwards the button view
        // to onViewClicked, whose switch matches R.id.btn_apply.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.rbTuikuan = Utils.findRequiredViewAsType(source, R.id.rb_tuikuan, "field 'rbTuikuan'", RadioButton.class);
        target.rbTuihuo = Utils.findRequiredViewAsType(source, R.id.rb_tuihuo, "field 'rbTuihuo'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyAfterOrderActivity target = this.target;
        // Clearing target to null marks the binding as used, so a second unbind throws instead of
        // running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvBn = null;
        target.listView = null;
        target.etContent = null;
        target.gridView = null;
        target.btnApply = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.radioGroup = null;
        target.rbTuikuan = null;
        target.rbTuihuo = null;

        // Detaching the listener removes the button's reference to this binding, and so to the
        // activity.
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
    }
}
