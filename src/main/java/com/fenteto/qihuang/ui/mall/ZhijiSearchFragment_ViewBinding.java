/*
 * Fills ZhijiSearchFragment's list, tip layout and refresh layout from the given root view, and
 * clears them again on unbind. Each lookup is required, so a layout lacking one of these ids, or
 * holding another view type under it, fails at bind time.
 */
package com.fenteto.qihuang.ui.mall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class ZhijiSearchFragment_ViewBinding implements Unbinder {
  private ZhijiSearchFragment target;

  @UiThread
  public ZhijiSearchFragment_ViewBinding(ZhijiSearchFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhijiSearchFragment target = this.target;
    // Throws on a second unbind, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tipLayout = null;
    target.refreshLayout = null;
  }
}
