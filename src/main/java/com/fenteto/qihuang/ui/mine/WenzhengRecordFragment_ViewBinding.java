/*
 * Binds the five view fields of WenzhengRecordFragment from the fragment's own root view, and
 * nulls them on unbind. unbind may run once.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.chat.KefuChatLayout;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class WenzhengRecordFragment_ViewBinding implements Unbinder {
  private WenzhengRecordFragment target;

  /**
   * There is only a root-view form, so the caller must pass the fragment's inflated view.
   */
  @UiThread
  public WenzhengRecordFragment_ViewBinding(WenzhengRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout must hold both the RecyclerView and the ListView under these ids. A missing one
    // throws here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", KefuChatLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenzhengRecordFragment target = this.target;
    // Throws on a second unbind, so each binding pairs with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
    target.chatLayout = null;
  }
}
