/*
 * Binds TestInputActivity's llInputLayout field to the LiveInputLayout with id ll_inputLayout.
 * When no root is given, the lookup runs under the window's decor view. unbind nulls the field and
 * throws if called a second time.
 */
package com.fenteto.qihuang.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.widget.LiveInputLayout;

public class TestInputActivity_ViewBinding implements Unbinder {
  private TestInputActivity target;

  @UiThread
  public TestInputActivity_ViewBinding(TestInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestInputActivity_ViewBinding(TestInputActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a LiveInputLayout.
    target.llInputLayout = Utils.findRequiredViewAsType(source, R.id.ll_inputLayout, "field 'llInputLayout'", LiveInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInputLayout = null;
  }
}
