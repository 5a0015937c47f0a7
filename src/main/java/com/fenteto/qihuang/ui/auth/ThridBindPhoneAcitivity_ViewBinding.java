/*
 * Binds a ThridBindPhoneAcitivity's title bar, phone field and code button to its fields, and
 * sends clicks on the code button to onViewClicked. The single-argument constructor searches the
 * activity's decor view, so the layout must already be set. unbind clears every bound field and
 * detaches the click listener, and may run only once.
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

public class ThridBindPhoneAcitivity_ViewBinding implements Unbinder {
  private ThridBindPhoneAcitivity target;

  /**
   * Keeps the code button so unbind can remove its listener after the activity reference is gone.
   */
  private View view7f0900ad;

  @UiThread
  public ThridBindPhoneAcitivity_ViewBinding(ThridBindPhoneAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThridBindPhoneAcitivity_ViewBinding(final ThridBindPhoneAcitivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Looked up once and used both for the typed field and for the click listener; a missing id
    // fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_gain_code, "field 'btnGainCode' and method 'onViewClicked'");
    target.btnGainCode = Utils.castView(view, R.id.btn_gain_code, "field 'btnGainCode'", Button.class);
    view7f0900ad = view;
    // Debounced, so a rapid double tap does not request two verification codes.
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
    ThridBindPhoneAcitivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etPhone = null;
    target.btnGainCode = null;

    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
