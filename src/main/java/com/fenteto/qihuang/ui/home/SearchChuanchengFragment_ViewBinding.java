/*
 * Looks up the three view fields of SearchChuanchengFragment under the root view by id and type,
 * and nulls them on unbind. A missing or wrongly typed view makes findRequiredViewAsType throw an
 * exception naming the field, so fragment_refresh_list must provide listView, refreshLayout and
 * tipLayout.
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

public class SearchChuanchengFragment_ViewBinding implements Unbinder {
  private SearchChuanchengFragment target;

  @UiThread
  public SearchChuanchengFragment_ViewBinding(SearchChuanchengFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields are, so calling unbind twice throws an
    // IllegalStateException.
    SearchChuanchengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
