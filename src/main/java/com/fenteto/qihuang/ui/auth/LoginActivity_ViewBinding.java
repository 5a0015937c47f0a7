/*
 * Fills LoginActivity's view fields from the login layout and sends clicks on nine of those views
 * to the single target.onViewClicked handler. The constructor looks up each id under a source
 * view, checks its type and writes it into the activity. For every clickable view it also keeps
 * the raw View, so unbind can detach that view's listener later. Binding must run on the UI thread
 * once the layout exists. unbind clears the target first, so a second call throws
 * IllegalStateException instead of nulling fields twice.
 */
package com.fenteto.qihuang.ui.auth;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private LoginActivity target;

    /**
     * Each ...ClickTarget field keeps the exact View that received a listener, so unbind can
     * remove it even after the activity's own fields have been nulled.
     */
    private View ivBackClickTarget;
    private View tvPwdLoginClickTarget;
    private View ivVisibleClickTarget;
    private View btnLoginClickTarget;
    private View tvForgetPwdClickTarget;
    private View tvRegisterClickTarget;
    private View llWechatClickTarget;
    private View llQqClickTarget;
    private View tvProcotalClickTarget;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent from the layout; the
        // description string names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView fails with an error if the view under R.id.iv_back is not an ImageView, so a
        // layout change of widget type is caught at bind time.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickTarget = view;
        // All nine click listeners call the same onViewClicked, which must tell the views apart by
        // v.getId(); the debouncing listener drops a second click arriving before it re-arms,
        // limiting double handling of a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
        target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
        tvPwdLoginClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etPhone and etPsw get no listener, so findRequiredViewAsType does the lookup and type
        // check in one call and no click target is stored.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onViewClicked'");
        target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
        ivVisibleClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        tvForgetPwdClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        tvRegisterClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        llWechatClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
        target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        llQqClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvPhone and checkbox are field-only bindings too; only tvProcotal below gets a click
        // listener in this tail of the constructor.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_procotal, "field 'tvProcotal' and method 'onViewClicked'");
        target.tvProcotal = Utils.castView(view, R.id.tv_procotal, "field 'tvProcotal'", TextView.class);
        tvProcotalClickTarget = view;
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
        // Copying target and clearing this.target before any other work makes a second unbind fail
        // fast at the null check.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the activity from holding views after teardown; any later
        // use of these fields in LoginActivity throws NullPointerException.
        target.ivBack = null;
        target.tvPwdLogin = null;
        target.etPhone = null;
        target.etPsw = null;
        target.ivVisible = null;
        target.btnLogin = null;
        target.tvForgetPwd = null;
        target.tvRegister = null;
        target.llWechat = null;
        target.llQq = null;
        target.tvPhone = null;
        target.checkbox = null;
        target.tvProcotal = null;

        // Listener removal and reference clearing go in pairs, so the views no longer call back
        // into the activity and this binding no longer holds them.
        ivBackClickTarget.setOnClickListener(null);
        ivBackClickTarget = null;
        tvPwdLoginClickTarget.setOnClickListener(null);
        tvPwdLoginClickTarget = null;
        ivVisibleClickTarget.setOnClickListener(null);
        ivVisibleClickTarget = null;
        btnLoginClickTarget.setOnClickListener(null);
        btnLoginClickTarget = null;
        tvForgetPwdClickTarget.setOnClickListener(null);
        tvForgetPwdClickTarget = null;
        tvRegisterClickTarget.setOnClickListener(null);
        tvRegisterClickTarget = null;
        llWechatClickTarget.setOnClickListener(null);
        llWechatClickTarget = null;
        llQqClickTarget.setOnClickListener(null);
        llQqClickTarget = null;
        tvProcotalClickTarget.setOnClickListener(null);
        tvProcotalClickTarget = null;
    }
}
