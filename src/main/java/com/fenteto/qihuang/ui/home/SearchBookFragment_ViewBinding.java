/*
 * Assigns SearchBookFragment's listView, refreshLayout and tipLayout from the inflated root view
 * and clears them on unbind. findRequiredViewAsType throws an exception that names the field when
 * a view with the expected id and type is not found, so the layout must contain all three.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class SearchBookFragment_ViewBinding implements Unbinder {
  private SearchBookFragment target;

  @UiThread
  public SearchBookFragment_ViewBinding(SearchBookFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target be cleared first, so any later unbind call fails the null
    // check.
    SearchBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
