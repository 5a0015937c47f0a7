/*
 * Looks up each of the seven row views of a VIdeoAdapter.ViewHolder by id and stores them in the
 * holder's fields, and unbind clears those same fields so the holder no longer references the
 * views. The two steps pair up: the constructor runs once per holder, and unbind may run only
 * once.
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
 * Finds, and later releases, the views of one VIdeoAdapter row.
 */
public class VIdeoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private VIdeoAdapter.ViewHolder target;

  @UiThread
  public VIdeoAdapter$ViewHolder_ViewBinding(VIdeoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIdeoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivCheck = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvEnter = null;
    target.tvBuy = null;
  }
}
