/*
 * Binds PDFDatabaseActivity's recyclerView from the window's view tree and clears it again on
 * unbind. A binder serves one bind and then one unbind.
 */
package com.fenteto.qihuang;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PDFDatabaseActivity_ViewBinding implements Unbinder {
  private PDFDatabaseActivity target;

  @UiThread
  public PDFDatabaseActivity_ViewBinding(PDFDatabaseActivity target) {
    // The activity's own decor view is the root that is searched, so R.id.recyclerView must be
    // somewhere in the content layout it has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFDatabaseActivity_ViewBinding(final PDFDatabaseActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFDatabaseActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
