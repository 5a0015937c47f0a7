/*
 * Looks up an InputDialog's LiveInputLayout and chat LinearLayout by resource id, casts them to
 * their types, and assigns them to the dialog's fields. No click listeners are attached. unbind
 * nulls both fields and may run only once.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.widget.LiveInputLayout;

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  @UiThread
  public InputDialog_ViewBinding(InputDialog target) {
    // The decor-view search needs the dialog's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputDialog_ViewBinding(InputDialog target, View source) {
    this.target = target;

    target.llInputLayout = Utils.findRequiredViewAsType(source, R.id.ll_inputLayout, "field 'llInputLayout'", LiveInputLayout.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialog target = this.target;
    // target serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInputLayout = null;
    target.llChat = null;
  }
}
