/*
 * Binds the list, refresh layout and tip layout of a ProductEvaluateFragment from a given root
 * view and clears them on unbind. There is no one-argument constructor, so the caller must pass
 * the fragment's inflated view as source. Because target is cleared first, a second unbind throws.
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

public class ProductEvaluateFragment_ViewBinding implements Unbinder {
  private ProductEvaluateFragment target;

  @UiThread
  public ProductEvaluateFragment_ViewBinding(ProductEvaluateFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
