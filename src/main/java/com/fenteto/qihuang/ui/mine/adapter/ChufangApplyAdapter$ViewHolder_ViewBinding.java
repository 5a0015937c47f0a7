/*
 * Finds each view of a ChufangApplyAdapter.ViewHolder by id in the row and writes it into the
 * holder, then clears those fields on unbind. Construction belongs on the UI thread, and unbind
 * works once.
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

public class ChufangApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChufangApplyAdapter.ViewHolder target;

  @UiThread
  public ChufangApplyAdapter$ViewHolder_ViewBinding(ChufangApplyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // listView is the nested list of drugs. It must be an NListView, or the lookup throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChufangApplyAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder holds none of the row's views.
    target.tvTime = null;
    target.tvStatus = null;
    target.listView = null;
    target.tvBuy = null;
    target.tvApply = null;
    target.llBottom = null;
    target.llItem = null;
  }
}
