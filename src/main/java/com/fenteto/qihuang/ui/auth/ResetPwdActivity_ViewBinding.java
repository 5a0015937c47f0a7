/*
 * Binds ResetPwdActivity's six view fields and sends btn_confirm's clicks to target.onViewClicked
 * through a debouncing listener. unbind clears every bound field and detaches the one listener,
 * and a second call throws IllegalStateException.
 */
package com.fenteto.qihuang.ui.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Target activity; null after unbind, which makes a repeated unbind throw.
     */
    private ResetPwdActivity target;

    /**
     * Kept so unbind can remove the confirm button's listener.
     */
    private View btnConfirmClickTarget;

    @UiThread
    public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
        // Searches under the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
        this.target = target;

        View view;
        // Each of these lookups throws if its id is missing or the widget is not of the expected
        // type, so a mismatched layout fails at bind time.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", EditText.class);
        // The description names both the field and the handler method, and that text appears in
        // the error if btn_confirm is absent.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmClickTarget = view;
        // Debouncing drops a click that arrives before the listener re-arms, limiting duplicate
        // reset requests from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPwdActivity target = this.target;
        // target is cleared before the fields, so a second call fails here instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.etPwd = null;
        target.etPwdConfirm = null;
        target.btnConfirm = null;

        // Removing the listener stops the button from calling into the activity after teardown.
        btnConfirmClickTarget.setOnClickListener(null);
        btnConfirmClickTarget = null;
    }
}
