/*
 * Finds the nine views of a ChufangDanAdapter.ViewHolder by id in the row and writes them into the
 * holder, then clears them on unbind. The constructor must run on the UI thread, and unbind may be
 * called only once.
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

public class ChufangDanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChufangDanAdapter.ViewHolder target;

  @UiThread
  public ChufangDanAdapter$ViewHolder_ViewBinding(ChufangDanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or of the wrong class; the quoted
    // field name labels the error.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The three action buttons are all required views, even though the adapter shows at most two
    // at a time.
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvBuyAgain = Utils.findRequiredViewAsType(source, R.id.tv_buy_again, "field 'tvBuyAgain'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChufangDanAdapter.ViewHolder target = this.target;
    // Throws on a second call, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after target, so the holder keeps no views once unbound.
    target.tvType = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvAddCart = null;
    target.tvBuy = null;
    target.tvBuyAgain = null;
    target.llItem = null;
  }
}
