/*
 * Binds the four views ChufangDanFragment uses, which are the list, the refresh layout, the tip
 * layout and the tab grid, from the fragment's root view, and nulls them again on unbind. Each
 * lookup is required, so binding fails if the layout lacks any of these ids or uses another view
 * class. Calling unbind twice throws IllegalStateException.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class ChufangDanFragment_ViewBinding implements Unbinder {
  private ChufangDanFragment target;

  @UiThread
  public ChufangDanFragment_ViewBinding(ChufangDanFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChufangDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference first makes any later unbind fail at the null check above.
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
    target.gridView = null;
  }
}
