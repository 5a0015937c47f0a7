/*
 * Binds the fragment's views found under the root view it is given: nine clickable rows and icons,
 * three NListView lists, the view_dot view and the ll_top row. Each clickable view gets a
 * debounced listener that forwards to the fragment's single onViewClicked, and is also held in a
 * field here so unbind can detach it. There is no one-argument constructor, so the caller must
 * pass the inflated layout as source. unbind nulls every field it set on the fragment and works
 * only once.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NListView;

public class ZhongyiFragment_ViewBinding implements Unbinder {
  private ZhongyiFragment target;

  /**
   * One field per clickable view; the three lists, viewDot and llTop get no listener, so they need
   * no field here.
   */
  private View llSearchView;

  private View llArticleView;

  private View llVideoView;

  private View llBookView;

  private View ivMessageView;

  private View llArticleAllView;

  private View llVideoAllView;

  private View llBookAllView;

  private View ivKefuView;

  @UiThread
  public ZhongyiFragment_ViewBinding(final ZhongyiFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // Each listener passes the tapped view on, so onViewClicked must branch on its id to tell the
    // nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article, "field 'llArticle' and method 'onViewClicked'");
    target.llArticle = Utils.castView(view, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    llArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lists are only found and cast to NListView; no listener is set on them here.
    target.listArticle = Utils.findRequiredViewAsType(source, R.id.list_article, "field 'listArticle'", NListView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listVideo = Utils.findRequiredViewAsType(source, R.id.list_video, "field 'listVideo'", NListView.class);
    view = Utils.findRequiredView(source, R.id.ll_book, "field 'llBook' and method 'onViewClicked'");
    target.llBook = Utils.castView(view, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    llBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listBook = Utils.findRequiredViewAsType(source, R.id.list_book, "field 'listBook'", NListView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three rows ending in _all share the same handler as the section rows above, so they too
    // are told apart only by id.
    view = Utils.findRequiredView(source, R.id.ll_article_all, "field 'llArticleAll' and method 'onViewClicked'");
    target.llArticleAll = Utils.castView(view, R.id.ll_article_all, "field 'llArticleAll'", LinearLayout.class);
    llArticleAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_all, "field 'llVideoAll' and method 'onViewClicked'");
    target.llVideoAll = Utils.castView(view, R.id.ll_video_all, "field 'llVideoAll'", LinearLayout.class);
    llVideoAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_book_all, "field 'llBookAll' and method 'onViewClicked'");
    target.llBookAll = Utils.castView(view, R.id.ll_book_all, "field 'llBookAll'", LinearLayout.class);
    llBookAllView = view;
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
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhongyiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above instead of nulling the fields a
    // second time.
    this.target = null;

    target.llSearch = null;
    target.llArticle = null;
    target.listArticle = null;
    target.llVideo = null;
    target.listVideo = null;
    target.llBook = null;
    target.listBook = null;
    target.ivMessage = null;
    target.llArticleAll = null;
    target.llVideoAll = null;
    target.llBookAll = null;
    target.ivKefu = null;
    target.viewDot = null;
    target.llTop = null;

    // Removing each listener drops its anonymous class, which captured the fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llArticleView.setOnClickListener(null);
    llArticleView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llBookView.setOnClickListener(null);
    llBookView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llArticleAllView.setOnClickListener(null);
    llArticleAllView = null;
    llVideoAllView.setOnClickListener(null);
    llVideoAllView = null;
    llBookAllView.setOnClickListener(null);
    llBookAllView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
  }
}
