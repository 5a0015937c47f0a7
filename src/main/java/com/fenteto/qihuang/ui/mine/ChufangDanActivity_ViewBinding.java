/*
 * Assigns ChufangDanActivity's title-bar texts, tab layout and pager fields from views found by
 * id, and clears them in unbind. The one-argument constructor searches the window's decor view,
 * which holds the whole content, while the two-argument form takes any root view. Each lookup
 * fails if the view is missing or has another type.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ChufangDanActivity_ViewBinding implements Unbinder {
  private ChufangDanActivity target;

  @UiThread
  public ChufangDanActivity_ViewBinding(ChufangDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChufangDanActivity_ViewBinding(ChufangDanActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChufangDanActivity target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
