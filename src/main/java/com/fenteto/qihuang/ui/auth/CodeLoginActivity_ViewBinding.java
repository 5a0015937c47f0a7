/*
 * Wires a CodeLoginActivity to its login views: nine fields are filled, and taps on six of them go
 * to the one onViewClicked. Those six are the code button, back, password login, the two social
 * logins and the protocol text, so onViewClicked has to tell them apart by the view it is passed.
 * Each clickable view is kept so that unbind can detach its listener after nulling the fields.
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

public class CodeLoginActivity_ViewBinding implements Unbinder {
  private CodeLoginActivity target;

  /**
   * Held only so that unbind can reach each clickable view again and remove its listener.
   */
  private View btnGainCodeClickTarget;
  private View ivBackClickTarget;
  private View tvPwdLoginClickTarget;
  private View llWechatClickTarget;
  private View llQqClickTarget;
  private View tvProcotalClickTarget;

  @UiThread
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Uses the window's decor view, so every id is searched across the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: the view is found once, cast into its field,
    // remembered and given its listener.
    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // If btn_gain_code is missing from the layout, the lookup throws, and this text names both the
    // field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_gain_code, "field 'btnGainCode' and method 'onViewClicked'");
    // castView checks that the found view is a Button and throws with the field text if it is not.
    target.btnGainCode = Utils.castView(view, R.id.btn_gain_code, "field 'btnGainCode'", Button.class);
    btnGainCodeClickTarget = view;
    // The debouncing listener lets one click through and ignores others that follow too quickly,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    tvPwdLoginClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    llQqClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets a field only; no click on it reaches onViewClicked.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_procotal, "field 'tvProcotal' and method 'onViewClicked'");
    target.tvProcotal = Utils.castView(view, R.id.tv_procotal, "field 'tvProcotal'", TextView.class);
    tvProcotalClickTarget = view;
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
    CodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above, rather than working on
    // an activity that is already cleared.
    this.target = null;

    target.tvPhone = null;
    target.etPhone = null;
    target.btnGainCode = null;
    target.ivBack = null;
    target.tvPwdLogin = null;
    target.llWechat = null;
    target.llQq = null;
    target.checkbox = null;
    target.tvProcotal = null;

    // Removing the listeners drops the references the anonymous listeners keep to the activity;
    // the views are then forgotten as well.
    btnGainCodeClickTarget.setOnClickListener(null);
    btnGainCodeClickTarget = null;
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    tvPwdLoginClickTarget.setOnClickListener(null);
    tvPwdLoginClickTarget = null;
    llWechatClickTarget.setOnClickListener(null);
    llWechatClickTarget = null;
    llQqClickTarget.setOnClickListener(null);
    llQqClickTarget = null;
    tvProcotalClickTarget.setOnClickListener(null);
    tvProcotalClickTarget = null;
  }
}
