/*
 * Fills the eight view fields of a YaopinAdapter.ViewHolder from an item_yaopin row and clears
 * them in unbind. Every lookup is required: a missing id or a view of another class makes
 * construction throw, with the quoted field name in the message. unbind throws if called a second
 * time, because target is already null by then.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SelectableRoundedImageView;

/**
 * Finds, and later releases, the views of one YaopinAdapter row.
 */
public class YaopinAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it is nulled at the start of unbind.
   */
  private YaopinAdapter.ViewHolder target;

  @UiThread
  public YaopinAdapter$ViewHolder_ViewBinding(YaopinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivShopcart = Utils.findRequiredViewAsType(source, R.id.iv_shopcart, "field 'ivShopcart'", ImageView.class);
    // The order of the lookups does not matter, since each one reads only source.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaopinAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fields the constructor filled are cleared here, so no holder field keeps a view
    // after unbind.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvCount = null;
    target.ivShopcart = null;
    target.llItem = null;
  }
}
