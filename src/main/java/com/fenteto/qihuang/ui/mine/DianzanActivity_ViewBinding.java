/*
 * Connects a DianzanActivity's grid and fragment container fields to their views and nulls them in
 * unbind, which throws if called a second time.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class DianzanActivity_ViewBinding implements Unbinder {
  private DianzanActivity target;

  @UiThread
  public DianzanActivity_ViewBinding(DianzanActivity target) {
    // With no root given, views are searched in the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianzanActivity_ViewBinding(DianzanActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianzanActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.fragment = null;
  }
}
