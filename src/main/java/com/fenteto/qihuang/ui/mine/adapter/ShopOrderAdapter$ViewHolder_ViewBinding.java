/*
 * Resolves the eleven views of a shop order row into ShopOrderAdapter.ViewHolder. These are the
 * clickable container, the header text, the status, the nested goods list, the total, the bottom
 * action bar and its five action buttons. unbind clears every one of those fields and can run only
 * once per binding.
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
 * Binds the views of ShopOrderAdapter.ViewHolder; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class ShopOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopOrderAdapter.ViewHolder target;

  @UiThread
  public ShopOrderAdapter$ViewHolder_ViewBinding(ShopOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id is required: a missing view, or one of the wrong type, throws with the quoted field
    // name, so item_shop_order must contain all eleven.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // llBottom is the bar the adapter hides as a whole, while tvPay through tvEvaluate are shown
    // or hidden one by one.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvWarnFahuo = Utils.findRequiredViewAsType(source, R.id.tv_warn_fahuo, "field 'tvWarnFahuo'", TextView.class);
    target.tvSeeWuliu = Utils.findRequiredViewAsType(source, R.id.tv_see_wuliu, "field 'tvSeeWuliu'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.llItem = null;
    target.tvBn = null;
    target.tvStatus = null;
    target.listView = null;
    target.tvTotalPrice = null;
    target.llBottom = null;
    target.tvPay = null;
    target.tvWarnFahuo = null;
    target.tvSeeWuliu = null;
    target.tvConfirm = null;
    target.tvEvaluate = null;
  }
}
