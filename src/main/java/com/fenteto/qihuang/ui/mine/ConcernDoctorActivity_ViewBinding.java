/*
 * Connects ConcernDoctorActivity's three list fields to views found by id, under either the
 * activity window's decor view or a given root, and clears them again in unbind.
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

public class ConcernDoctorActivity_ViewBinding implements Unbinder {
  private ConcernDoctorActivity target;

  @UiThread
  public ConcernDoctorActivity_ViewBinding(ConcernDoctorActivity target) {
    // With no root given, lookups run over the whole window, so the content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConcernDoctorActivity_ViewBinding(ConcernDoctorActivity target, View source) {
    this.target = target;

    // Each lookup is required and fails at bind time if the view is missing or of another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernDoctorActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
