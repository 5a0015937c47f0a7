/*
 * Connects a YaofangActivity to its list, tip view and refresh layout by finding each view by id
 * and casting it into the matching field. None of these views gets a click listener here, so
 * unbind only clears the three fields, and it may run once.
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

public class YaofangActivity_ViewBinding implements Unbinder {
  private YaofangActivity target;

  @UiThread
  public YaofangActivity_ViewBinding(YaofangActivity target) {
    // With no source given, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaofangActivity_ViewBinding(YaofangActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type makes this throw, and the quoted text names the field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaofangActivity target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tipLayout = null;
    target.refreshLayout = null;
  }
}
