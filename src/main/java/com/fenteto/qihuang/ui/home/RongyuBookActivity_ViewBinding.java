/*
 * Looks up the back and title views, the certificate grid and the tip layout of a
 * RongyuBookActivity by id and type, and nulls them on unbind. No click handlers are bound here.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

/**
 * Binds the title bar and the certificate grid of a RongyuBookActivity.
 */
public class RongyuBookActivity_ViewBinding implements Unbinder {
  private RongyuBookActivity target;

  @UiThread
  public RongyuBookActivity_ViewBinding(RongyuBookActivity target) {
    // The decor view is the root of the activity window, so views anywhere in its layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RongyuBookActivity_ViewBinding(RongyuBookActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if gridView is missing or not an NGridView, so the adapter call in initActivity never
    // runs on a null grid.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RongyuBookActivity target = this.target;
    // A second unbind throws, since target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.gridView = null;
    target.tipLayout = null;
  }
}
