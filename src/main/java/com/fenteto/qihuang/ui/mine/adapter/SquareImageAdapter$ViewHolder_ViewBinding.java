/*
 * Fills the one image field of SquareImageAdapter.ViewHolder from a cell view and clears it on
 * unbind; ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding. The
 * lookup throws IllegalStateException if iv_image is missing or not a SquareImageView, and a
 * second unbind also throws.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SquareImageView;

/**
 * Binds the views of SquareImageAdapter.ViewHolder; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class SquareImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SquareImageAdapter.ViewHolder target;

  @UiThread
  public SquareImageAdapter$ViewHolder_ViewBinding(SquareImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SquareImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
