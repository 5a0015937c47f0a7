/*
 * Connects a VideoDetailActivity to its layout and its click handler. The one-argument constructor
 * uses the window's decor view as the search root, and the two-argument constructor fills every
 * view field and wires six clickable views to the activity's single onViewClicked method. Each
 * clickable view is also kept in a private field, so unbind can detach its listener after it has
 * nulled the activity's fields. Construct the binding once the content view is in place; unbind
 * exactly once, since a second call throws.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.library.widget.TipLayout;

/**
 * Binds the video detail views and sends clicks on the buy, watch, collect, praise and share
 * views to onViewClicked.
 */
public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  private VideoDetailActivity target;

  /**
   * Kept apart from target.btnWatch because unbind nulls the activity fields first and still needs
   * the view to remove its listener; the other five click-view fields serve the same purpose.
   */
  private View btnWatchClickView;

  private View btnPayClickView;

  private View ivCollectClickView;

  private View ivDianzanClickView;

  private View btnHasPayClickView;

  private View ivShareClickView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Searching from the decor view covers the whole window, so every id below must be present in
    // the activity's window or a required-view error is thrown.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the typed field
    // and kept for unbind, so the field and the listener refer to the same object.
    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The description names both the field and onViewClicked, so an error for a missing id says
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.btn_watch, "field 'btnWatch' and method 'onViewClicked'");
    // castView throws if the view found for this id is not a Button.
    target.btnWatch = Utils.castView(view, R.id.btn_watch, "field 'btnWatch'", Button.class);
    btnWatchClickView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call, so a quick double
    // tap reaches onViewClicked once; because all six views share that handler, it must tell them
    // apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the final constructor parameter, not the field, so the listener still reaches
        // the activity after unbind nulls this.target; unbind removes the listener to break that
        // link.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    // ivCollect, btnHasPay, ivDianzan and ivShare follow the same pattern as btnWatch and btnPay,
    // all calling the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_has_pay, "field 'btnHasPay' and method 'onViewClicked'");
    target.btnHasPay = Utils.castView(view, R.id.btn_has_pay, "field 'btnHasPay'", Button.class);
    btnHasPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dianzan, "field 'ivDianzan' and method 'onViewClicked'");
    target.ivDianzan = Utils.castView(view, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    ivDianzanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three containers are plain fields with no listener, so unbind only nulls them.
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llNoPay = Utils.findRequiredViewAsType(source, R.id.ll_noPay, "field 'llNoPay'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // set to null.
    VideoDetailActivity target = this.target;
    // A second unbind fails at once instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.ivImage = null;
    target.tvVideoTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.flexboxLayout = null;
    target.webView = null;
    target.tvGrade = null;
    target.tvZan = null;
    target.tvSee = null;
    target.tvTime = null;
    target.ivGrade = null;
    target.ivZan = null;
    target.ivSee = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.btnWatch = null;
    target.btnPay = null;
    target.tipLayout = null;
    target.ivCollect = null;
    target.btnHasPay = null;
    target.ivDianzan = null;
    target.ivShare = null;
    target.llVideo = null;
    target.llNoPay = null;
    target.llPrice = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity; these fields are non-null here because a constructed binding has set all
    // six.
    btnWatchClickView.setOnClickListener(null);
    btnWatchClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
    ivCollectClickView.setOnClickListener(null);
    ivCollectClickView = null;
    ivDianzanClickView.setOnClickListener(null);
    ivDianzanClickView = null;
    btnHasPayClickView.setOnClickListener(null);
    btnHasPayClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
  }
}
