/*
 * Looks up the RecyclerView, tip layout and refresh layout of MallChildFragmentCopy by id, stores
 * them in its fields and clears them on unbind. A second unbind throws because the target
 * reference is nulled first.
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

public class MallChildFragmentCopy_ViewBinding implements Unbinder {
  private MallChildFragmentCopy target;

  @UiThread
  public MallChildFragmentCopy_ViewBinding(MallChildFragmentCopy target, View source) {
    this.target = target;

    // The listView id must name a RecyclerView here, or the typed lookup throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallChildFragmentCopy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tipLayout = null;
    target.refreshLayout = null;
  }
}
