/*
 * Writes SearchLableActivity's tab strip and view pager into its fields, throwing if either id is
 * missing or holds another type. Unbind nulls both fields and refuses a second call.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds SearchLableActivity's tab strip and pager.
 */
public class SearchLableActivity_ViewBinding implements Unbinder {
  private SearchLableActivity target;

  @UiThread
  public SearchLableActivity_ViewBinding(SearchLableActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLableActivity_ViewBinding(SearchLableActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference makes any further unbind throw.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
