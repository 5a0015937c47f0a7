/*
 * Looks up the fragment's list, refresh layout and tip layout in the given root view and stores
 * them in its fields. unbind clears those fields again and may run only once.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

/**
 * Binds BookDetailMuLuFragment's chapter list.
 */
public class BookDetailMuLuFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards, which is how a second unbind is detected.
   */
  private BookDetailMuLuFragment target;

  @UiThread
  public BookDetailMuLuFragment_ViewBinding(BookDetailMuLuFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailMuLuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
