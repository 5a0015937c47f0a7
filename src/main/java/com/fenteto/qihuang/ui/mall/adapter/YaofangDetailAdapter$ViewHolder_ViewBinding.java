/*
 * Resolves the seven views of a YaofangDetailAdapter grid cell against the cell's view and assigns
 * them to the holder, then nulls them in unbind. Every lookup is required: a missing id or a view
 * of another type makes the constructor throw.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SquareImageView;

public class YaofangDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YaofangDetailAdapter.ViewHolder target;

  @UiThread
  public YaofangDetailAdapter$ViewHolder_ViewBinding(YaofangDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // iv_image has to be a SquareImageView and ll_item a LinearLayout to match the holder's field
    // types.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SquareImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaofangDetailAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvCount = null;
    // Only the field is cleared; the click listener the adapter put on ll_item stays on the view.
    target.llItem = null;
  }
}
