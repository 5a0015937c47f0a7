/*
 * Fills the image, title, count, spec and price fields of a PayOrderGoodsAdapter.ViewHolder from
 * one row's views, and nulls all five on unbind.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SelectableRoundedImageView;

public class PayOrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayOrderGoodsAdapter.ViewHolder target;

  @UiThread
  public PayOrderGoodsAdapter$ViewHolder_ViewBinding(PayOrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the field name in the message, if the id is
    // missing or the view found is not of the given class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderGoodsAdapter.ViewHolder target = this.target;
    // target is cleared first, so any later unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvSpec = null;
    target.tvPrice = null;
  }
}
