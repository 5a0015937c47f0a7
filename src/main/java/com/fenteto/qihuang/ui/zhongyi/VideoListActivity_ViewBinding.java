/*
 * Each view that is both a field and a tap target is found once with findRequiredView, cast with
 * castView, and also kept in a private field here. That copy lets unbind detach its listener after
 * the activity's fields are cleared. Every lookup is required, so a missing id or a view of the
 * wrong type throws while the binding is built rather than later.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

/**
 * Binds VideoListActivity's views and sends taps on search, screen, the category arrow and the
 * label row's more button to onViewClicked.
 */
public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  /**
   * This field and the next three hold the tap targets only for unbind; they are the same objects
   * as the activity's ivSearch, ivScreen, ivXiala and llMore.
   */
  private View ivSearchView;

  private View ivScreenView;

  private View ivXialaView;

  private View llMoreView;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Binds against the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup and holds only the most recent one found.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    // findRequiredView returns a plain View; castView converts it to ImageView and fails with the
    // field's name if the type differs.
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // A debounced listener drops a tap that arrives right after another, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.iv_xiala, "field 'ivXiala' and method 'onViewClicked'");
    target.ivXiala = Utils.castView(view, R.id.iv_xiala, "field 'ivXiala'", ImageView.class);
    ivXialaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    // ivXiala2 and tvSeeMore get no listener here; in the more row, only llMore's taps reach
    // onViewClicked.
    target.ivXiala2 = Utils.findRequiredViewAsType(source, R.id.iv_xiala2, "field 'ivXiala2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // Guards against a second unbind, since this.target is set to null just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.ivSearch = null;
    target.ivScreen = null;
    target.rlTitleBar = null;
    target.tvTitle = null;
    target.gridView = null;
    target.ivXiala = null;
    target.refreshLayout = null;
    target.tipLayout = null;
    target.flexboxLayout = null;
    target.tvSeeMore = null;
    target.ivXiala2 = null;
    target.llMore = null;
    target.listView = null;

    // Listeners are removed after the fields are nulled, using the copies kept here; the
    // constructor assigns all four, so each is still set on the first unbind.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    ivXialaView.setOnClickListener(null);
    ivXialaView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
