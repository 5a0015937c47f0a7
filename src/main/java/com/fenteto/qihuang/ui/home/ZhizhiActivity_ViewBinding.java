/*
 * Binds the back and title text views of a ZhizhiActivity and releases them on unbind. The
 * one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds the title bar of a ZhizhiActivity.
 */
public class ZhizhiActivity_ViewBinding implements Unbinder {
  private ZhizhiActivity target;

  @UiThread
  public ZhizhiActivity_ViewBinding(ZhizhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhizhiActivity_ViewBinding(ZhizhiActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the views, so any later call finds null and throws instead of
    // clearing twice.
    ZhizhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
  }
}
