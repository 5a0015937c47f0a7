/*
 * Copies the single text view of a PinpaiAdapter cell from the cell's view into the holder, and
 * clears it again on unbind. A missing or wrongly typed tv_content view makes the constructor
 * throw.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class PinpaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PinpaiAdapter.ViewHolder target;

  @UiThread
  public PinpaiAdapter$ViewHolder_ViewBinding(PinpaiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinpaiAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
