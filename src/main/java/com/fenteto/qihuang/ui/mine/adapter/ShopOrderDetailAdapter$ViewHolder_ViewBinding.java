/*
 * Fills the seven view fields of ShopOrderDetailAdapter.ViewHolder from a row view and clears them
 * again on unbind. ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding
 * and calls the two-argument constructor; unbind may then run once. The ids here must match the
 * holder's @BindView ids and exist in the row layout.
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

/**
 * Binds the views of ShopOrderDetailAdapter.ViewHolder; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class ShopOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopOrderDetailAdapter.ViewHolder target;

  @UiThread
  public ShopOrderDetailAdapter$ViewHolder_ViewBinding(ShopOrderDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from source or the view found is not of the given class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvApplyAfter = Utils.findRequiredViewAsType(source, R.id.tv_apply_after, "field 'tvApplyAfter'", TextView.class);
    target.tvAfterDetail = Utils.findRequiredViewAsType(source, R.id.tv_after_detail, "field 'tvAfterDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvApplyAfter = null;
    target.tvAfterDetail = null;
  }
}
