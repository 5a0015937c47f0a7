/*
 * Fills the four annotated view fields of a DoctorJianjieActivity from a view tree and clears them
 * again on unbind; there are no click handlers to wire.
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
 * Binds the title bar and the two texts of a DoctorJianjieActivity.
 */
public class DoctorJianjieActivity_ViewBinding implements Unbinder {
  private DoctorJianjieActivity target;

  @UiThread
  public DoctorJianjieActivity_ViewBinding(DoctorJianjieActivity target) {
    // With no view given, the activity's window decor view is searched, so every id in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorJianjieActivity_ViewBinding(DoctorJianjieActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type, so a
    // layout change surfaces here rather than later as a null field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvGoodat = Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'tvGoodat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorJianjieActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvJianjie = null;
    target.tvGoodat = null;
  }
}
