/*
 * Connects ChuanChengListActivity's view fields to views found by id under a root view, and sends
 * clicks on the sort icon to the activity's onViewClicked. The single-argument constructor uses
 * the activity window's decor view as that root. unbind reverses all of this and can run only
 * once.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class ChuanChengListActivity_ViewBinding implements Unbinder {
  private ChuanChengListActivity target;

  /**
   * Keeps the sort icon so that unbind can remove the click listener it set.
   */
  private View view7f09024e;

  @UiThread
  public ChuanChengListActivity_ViewBinding(ChuanChengListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuanChengListActivity_ViewBinding(final ChuanChengListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change shows up here.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    view7f09024e = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so the pop-up is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuanChengListActivity target = this.target;
    // A second call finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.ivSort = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;

    // Removing the listener drops the icon's reference to the activity through the anonymous
    // listener.
    view7f09024e.setOnClickListener(null);
    view7f09024e = null;
  }
}
