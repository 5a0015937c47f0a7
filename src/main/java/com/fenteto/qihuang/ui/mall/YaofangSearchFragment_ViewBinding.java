/*
 * Connects YaofangSearchFragment's list, tip layout and refresh layout fields to the views with
 * matching ids, and clears those fields again on unbind.
 */
package com.fenteto.qihuang.ui.mall;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class YaofangSearchFragment_ViewBinding implements Unbinder {
  private YaofangSearchFragment target;

  @UiThread
  public YaofangSearchFragment_ViewBinding(YaofangSearchFragment target, View source) {
    this.target = target;

    // The required lookup throws if the id is absent or the view has another type, and the quoted
    // field name appears in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaofangSearchFragment target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds views from a destroyed layout.
    target.listView = null;
    target.tipLayout = null;
    target.refreshLayout = null;
  }
}
