/*
 * Performs the view lookup for YizhengFragment. The constructor fills its three view fields from
 * the inflated layout, and unbind sets them back to null. YizhengFragment's request callbacks test
 * refreshLayout for null to tell whether unbind has already run.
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

public class YizhengFragment_ViewBinding implements Unbinder {
  private YizhengFragment target;

  @UiThread
  public YizhengFragment_ViewBinding(YizhengFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YizhengFragment target = this.target;
    // target is cleared on the first call, so any second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
