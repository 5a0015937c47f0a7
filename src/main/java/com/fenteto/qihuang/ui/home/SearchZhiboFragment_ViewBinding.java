/*
 * Fills the listView, refreshLayout and tipLayout fields of SearchZhiboFragment by id from the
 * given view and empties them on unbind. findRequiredViewAsType throws when an id is absent or the
 * view has another type, and unbind drops the target as well as the fields.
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

public class SearchZhiboFragment_ViewBinding implements Unbinder {
  private SearchZhiboFragment target;

  @UiThread
  public SearchZhiboFragment_ViewBinding(SearchZhiboFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchZhiboFragment target = this.target;
    // The target is cleared below, so only the first unbind succeeds and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
