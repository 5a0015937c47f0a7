/*
 * Wires a BookListActivity's view fields to the views in its layout and routes clicks on four of
 * them to the activity's onViewClicked. The constructor looks up each required id under a source
 * view, casts it to the field's type, stores it on the activity, and attaches a debounced click
 * listener to the clickable ones. unbind reverses this by clearing every field and detaching the
 * listeners, and it can run only once.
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

public class BookListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private BookListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the search icon; the three fields below
   * do the same for their views.
   */
  private View ivSearchView;

  private View ivScreenView;

  private View ivXialaView;

  private View llMoreView;

  @UiThread
  public BookListActivity_ViewBinding(BookListActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be in place,
    // or a required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookListActivity_ViewBinding(final BookListActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView is used with castView here, instead of findRequiredViewAsType, because the
    // raw View is also kept in ivSearchView and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap reaches
    // onViewClicked once; all four clickable views call that one method with themselves as the
    // argument.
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
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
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
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.ivXiala2 = Utils.findRequiredViewAsType(source, R.id.iv_xiala2, "field 'ivXiala2'", ImageView.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.tvBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivScreen = null;
    target.gridView = null;
    target.ivXiala = null;
    target.flexboxLayout = null;
    target.llMore = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
    target.ivXiala2 = null;
    target.tvSeeMore = null;
    target.rlTitleBar = null;

    // Detaching each listener stops the view from holding an anonymous listener that captures the
    // activity.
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
