/*
 * Connects a PDFDatabaseAdapter.ViewHolder to its row view. The constructor finds the required
 * child with id R.id.view in the row and stores it in the holder's view field. unbind clears that
 * field and the reference to the holder.
 */
package com.fenteto.qihuang;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PDFDatabaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PDFDatabaseAdapter.ViewHolder target;

  @UiThread
  public PDFDatabaseAdapter$ViewHolder_ViewBinding(PDFDatabaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFDatabaseAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
