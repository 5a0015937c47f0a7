/*
 * Binds the single btn_spec Button of a SpecChildAdapter row holder and nulls it on unbind. The
 * lookup is required and typed, so the row layout must hold a Button with that id; unbind may run
 * only once.
 */
package com.fenteto.qihuang.dialog.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class SpecChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecChildAdapter.ViewHolder target;

  @UiThread
  public SpecChildAdapter$ViewHolder_ViewBinding(SpecChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btnSpec = Utils.findRequiredViewAsType(source, R.id.btn_spec, "field 'btnSpec'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSpec = null;
  }
}
