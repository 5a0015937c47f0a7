/*
 * Resolves the views of an after-sale row into ShopAfterSeeAdapter.ViewHolder: the clickable
 * container, the order number, the refund or return label, the review status and the nested goods
 * list. unbind clears them all and can run only once.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NListView;

/**
 * Binds the views of ShopAfterSeeAdapter.ViewHolder; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class ShopAfterSeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAfterSeeAdapter.ViewHolder target;

  @UiThread
  public ShopAfterSeeAdapter$ViewHolder_ViewBinding(ShopAfterSeeAdapter.ViewHolder target, View source) {
    this.target = target;

    // llItem must be a LinearLayout and listView an NListView. As with the TextViews, a missing id
    // or a wrong type throws with the quoted field name.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAfterSeeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind throw.
    this.target = null;

    target.llItem = null;
    target.tvBn = null;
    target.tvType = null;
    target.tvStatus = null;
    target.listView = null;
  }
}
