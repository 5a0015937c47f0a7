/*
 * Binds and unbinds the view holder's two row views: the constructor finds tvAreaName and ivYes in
 * the row view by id and stores them in the holder's fields, and unbind() sets both fields back to
 * null.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ChooseOtherAddrDialog$AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseOtherAddrDialog.AddressAdapter.ViewHolder target;

  @UiThread
  public ChooseOtherAddrDialog$AddressAdapter$ViewHolder_ViewBinding(
      ChooseOtherAddrDialog.AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tvAreaName, "field 'tvAreaName'", TextView.class);
    target.ivYes = Utils.findRequiredViewAsType(source, R.id.ivYes, "field 'ivYes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseOtherAddrDialog.AddressAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.ivYes = null;
  }
}
