/*
 * Binds Chuanchengragment's list, refresh layout and tip layout fields to views under the given
 * root, and throws if any view is missing or has the wrong type. unbind sets them back to null and
 * throws if it is called a second time.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class Chuanchengragment_ViewBinding implements Unbinder {
  private Chuanchengragment target;

  @UiThread
  public Chuanchengragment_ViewBinding(Chuanchengragment target, View source) {
    this.target = target;

    // All three lookups search only inside the given source view.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Chuanchengragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
