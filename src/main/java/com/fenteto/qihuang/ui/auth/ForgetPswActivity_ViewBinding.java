/*
 * Wires a ForgetPswActivity to its layout. The two inputs are looked up and assigned to the
 * activity's fields, and the code link and confirm button get debounced click listeners that both
 * call onViewClicked, which tells them apart by view id. The views that carry listeners are kept
 * here so that unbind can detach them; unbind works once, and a second call throws.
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

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  private View tvGainCodeClickTarget;
  private View btnConfirmClickTarget;

  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time instead of leaving a null
    // field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gain_code, "field 'tvGainCode' and method 'onViewClicked'");
    target.tvGainCode = Utils.castView(view, R.id.tv_gain_code, "field 'tvGainCode'", TextView.class);
    tvGainCodeClickTarget = view;
    // The debouncing listener drops clicks that land before the re-enable it posts after a handled
    // click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmClickTarget = view;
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
    ForgetPswActivity target = this.target;
    // Checked before anything is cleared, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGainCode = null;
    target.btnConfirm = null;

    // Removing the listeners ends their hold on the activity through the captured target.
    tvGainCodeClickTarget.setOnClickListener(null);
    tvGainCodeClickTarget = null;
    btnConfirmClickTarget.setOnClickListener(null);
    btnConfirmClickTarget = null;
  }
}
