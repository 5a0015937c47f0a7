/*
 * Fills the five view fields of a VieoAdapter.ViewHolder from one item_home_video row and nulls
 * them in unbind. Every id must exist in the row with the view class given here, or construction
 * throws; unbind may run only once.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SelectableRoundedImageView;

/**
 * Finds, and later releases, the views of one VieoAdapter row.
 */
public class VieoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any later unbind throw.
   */
  private VieoAdapter.ViewHolder target;

  @UiThread
  public VieoAdapter$ViewHolder_ViewBinding(VieoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Bound as a TextView because VieoAdapter writes the visitor count into it as text.
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VieoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.llItem = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvSee = null;
  }
}
