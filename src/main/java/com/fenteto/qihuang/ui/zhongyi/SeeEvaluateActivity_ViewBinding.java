/*
 * Looks up the comment list, refresh layout and tip layout in the activity's view tree and stores
 * them in its fields; unbind sets them back to null. No click listeners are set here.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

/**
 * Binds SeeEvaluateActivity's comment list.
 */
public class SeeEvaluateActivity_ViewBinding implements Unbinder {
  private SeeEvaluateActivity target;

  @UiThread
  public SeeEvaluateActivity_ViewBinding(SeeEvaluateActivity target) {
    // Uses the window's decor view as the root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeEvaluateActivity_ViewBinding(SeeEvaluateActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeEvaluateActivity target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
