/*
 * Wires one goods row of the nested review list to its ViewHolder: the constructor looks up the
 * image and four text views in source by id and stores them in the holder, and unbind nulls them.
 * A missing id or a wrong view class makes the lookup throw, naming the field in the message.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SelectableRoundedImageView;

public class ProductEvaluateChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductEvaluateChildAdapter.ViewHolder target;

  @UiThread
  public ProductEvaluateChildAdapter$ViewHolder_ViewBinding(
      ProductEvaluateChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEvaluateChildAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvCount = null;
  }
}
