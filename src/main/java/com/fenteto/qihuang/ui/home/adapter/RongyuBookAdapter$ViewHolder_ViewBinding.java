/*
 * Connects a RongyuBookAdapter.ViewHolder to the single image view of a row and nulls it again in
 * unbind. The holder reference is cleared first, so a second unbind throws IllegalStateException.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SelectableRoundedImageView;

public class RongyuBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RongyuBookAdapter.ViewHolder target;

  @UiThread
  public RongyuBookAdapter$ViewHolder_ViewBinding(RongyuBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain iv_image as a SelectableRoundedImageView, or construction
    // throws.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RongyuBookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
