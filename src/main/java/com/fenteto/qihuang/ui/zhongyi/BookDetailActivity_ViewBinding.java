/*
 * Binds BookDetailActivity's views from a root view into the activity's fields. Six of them
 * (share, has-paid, like, collect, pay and watch) also get a debounced listener that passes the
 * tap to onViewClicked, which picks the action by the view's id. The binding keeps those six views
 * so that unbind can detach their listeners after nulling every field. unbind may be called only
 * once.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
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
import com.google.android.material.appbar.AppBarLayout;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

/**
 * Binds BookDetailActivity's views and sends the read, share, pay, trial-read, collect and like
 * taps to onViewClicked.
 */
public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on that null to reject a second call.
   */
  private BookDetailActivity target;

  /**
   * These six fields exist only for unbind; the activity's own fields for the same views are
   * cleared before the listeners are removed.
   */
  private View ivShareView;

  private View btnHasPayView;

  private View ivDianzanView;

  private View ivCollectView;

  private View btnPayView;

  private View btnWatchView;

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // Binds against the decor view, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if iv_share is missing from source, using the quoted text in its
    // message; castView then checks the type before the field is set.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // A debounced listener ignores a tap that comes right after one it just handled, so a double
    // tap on any of the six clickable views fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener, such as the cover, names and price, only receive data from
    // the activity.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // llNoPay and btnHasPay are looked up separately; this binding does not decide which of them
    // is visible.
    target.llNoPay = Utils.findRequiredViewAsType(source, R.id.ll_noPay, "field 'llNoPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_has_pay, "field 'btnHasPay' and method 'onViewClicked'");
    target.btnHasPay = Utils.castView(view, R.id.btn_has_pay, "field 'btnHasPay'", Button.class);
    btnHasPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    // ivZan and ivSee are only stored; the tappable like control is ivDianzan, bound below.
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_dianzan, "field 'ivDianzan' and method 'onViewClicked'");
    target.ivDianzan = Utils.castView(view, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    ivDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_watch, "field 'btnWatch' and method 'onViewClicked'");
    target.btnWatch = Utils.castView(view, R.id.btn_watch, "field 'btnWatch'", Button.class);
    btnWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    // Bound last; because every lookup here is required, a missing appBarLayout still makes the
    // constructor throw after the earlier fields are set.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.ivImage = null;
    target.tvBookName = null;
    target.tvName = null;
    target.tvPoint = null;
    target.tvPrice = null;
    target.llNoPay = null;
    target.btnHasPay = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivSee = null;
    target.tvZan = null;
    target.tvSee = null;
    target.ivZan = null;
    target.ivDianzan = null;
    target.ivCollect = null;
    target.btnPay = null;
    target.btnWatch = null;
    target.tipLayout = null;
    target.tvJianjie = null;
    target.appBarLayout = null;

    // Each listener reaches the activity through target, so removing the listeners drops the
    // views' hold on the activity even if the views live on.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    btnHasPayView.setOnClickListener(null);
    btnHasPayView = null;
    ivDianzanView.setOnClickListener(null);
    ivDianzanView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnWatchView.setOnClickListener(null);
    btnWatchView = null;
  }
}
