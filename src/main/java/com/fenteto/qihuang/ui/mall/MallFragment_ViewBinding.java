/*
 * Connects MallFragment's fourteen view fields to views found by id in the fragment's root view.
 * Taps on eight of those views are routed to target.onViewClicked. The constructor does every
 * lookup at once, so a missing or mistyped view fails during construction. The clickable views are
 * also kept in this object's own fields: unbind nulls the fragment's fields, then removes those
 * listeners and drops the views, and it may run only once.
 */
package com.fenteto.qihuang.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.widget.BannerLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Built with the fragment and its root view; after unbind, the fragment's view fields are null and
 * must not be used.
 */
public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private MallFragment target;

  /**
   * Kept apart from the fragment's fields, because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View llSearchView;
  private View ivMessageView;
  private View ivOrderView;
  private View ivShopcartView;
  private View ivKefuView;
  private View llOnlineMallView;
  private View llYaofangView;
  private View llZhongyaoView;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    // One variable is reused for each clickable view in turn.
    View view;
    // findRequiredView followed by castView, instead of one typed lookup, keeps the untyped view
    // for the listener and for llSearchView. The message names both the field and onViewClicked
    // for the error text.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // DebouncingOnClickListener drops a tap that follows another before the main thread's next
    // pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked with itself as the argument, so the
        // fragment tells the taps apart by the view.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field, such as this text view, use the single typed lookup and get no
    // listener.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order, "field 'ivOrder' and method 'onViewClicked'");
    target.ivOrder = Utils.castView(view, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    ivOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopcart, "field 'ivShopcart' and method 'onViewClicked'");
    target.ivShopcart = Utils.castView(view, R.id.iv_shopcart, "field 'ivShopcart'", ImageView.class);
    ivShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    ivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_online_mall, "field 'llOnlineMall' and method 'onViewClicked'");
    target.llOnlineMall = Utils.castView(view, R.id.ll_online_mall, "field 'llOnlineMall'", LinearLayout.class);
    llOnlineMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaofang, "field 'llYaofang' and method 'onViewClicked'");
    target.llYaofang = Utils.castView(view, R.id.ll_yaofang, "field 'llYaofang'", LinearLayout.class);
    llYaofangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhongyao, "field 'llZhongyao' and method 'onViewClicked'");
    target.llZhongyao = Utils.castView(view, R.id.ll_zhongyao, "field 'llZhongyao'", LinearLayout.class);
    llZhongyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", BannerLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // This is the last lookup; if any earlier one throws, the fields after it are left unset.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.llSearch = null;
    target.tvSearch = null;
    target.ivMessage = null;
    target.ivOrder = null;
    target.ivShopcart = null;
    target.ivKefu = null;
    target.rlTop = null;
    target.llOnlineMall = null;
    target.llYaofang = null;
    target.llZhongyao = null;
    target.bannerLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appBarLayout = null;

    // The anonymous listeners hold the final target from the constructor, so removing them stops
    // these views from keeping the fragment reachable.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivOrderView.setOnClickListener(null);
    ivOrderView = null;
    ivShopcartView.setOnClickListener(null);
    ivShopcartView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
    llOnlineMallView.setOnClickListener(null);
    llOnlineMallView = null;
    llYaofangView.setOnClickListener(null);
    llYaofangView = null;
    llZhongyaoView.setOnClickListener(null);
    llZhongyaoView = null;
  }
}
