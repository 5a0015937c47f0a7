/*
 * Wires SearchGenshiActivity's views from a root view. Most are plain lookups. Six views also get
 * a click listener that forwards to the activity's single onViewClicked, which must tell them
 * apart by id: ivJilu, the four cells llTuijuan, llBaoming, llPrice and llScreen, and tvCancle.
 * unbind reverses this: it nulls every field in the activity, then removes the six listeners and
 * forgets the views it kept for them.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Binds the course list, its search box and the sort and filter bar, and sends their clicks
 * to onViewClicked.
 */
public class SearchGenshiActivity_ViewBinding implements Unbinder {
  private SearchGenshiActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View ivJiluClickView;

  private View llTuijuanClickView;

  private View llBaomingClickView;

  private View llPriceClickView;

  private View llScreenClickView;

  private View tvCancleClickView;

  /**
   * The root is the window's decor view, so the activity's content view must already be set before
   * binding.
   */
  @UiThread
  public SearchGenshiActivity_ViewBinding(SearchGenshiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it to call onViewClicked.
   */
  @UiThread
  public SearchGenshiActivity_ViewBinding(final SearchGenshiActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView followed by castView makes the same checks as findRequiredViewAsType, and
    // keeps the raw View so a listener can be attached to it.
    view = Utils.findRequiredView(source, R.id.iv_jilu, "field 'ivJilu' and method 'onViewClicked'");
    target.ivJilu = Utils.castView(view, R.id.iv_jilu, "field 'ivJilu'", ImageView.class);
    ivJiluClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The iv_ icons next to the cells are only looked up. Clicks come from the ll_ views, not from
    // the icons.
    target.ivTuijuan = Utils.findRequiredViewAsType(source, R.id.iv_tuijuan, "field 'ivTuijuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tuijuan, "field 'llTuijuan' and method 'onViewClicked'");
    target.llTuijuan = Utils.castView(view, R.id.ll_tuijuan, "field 'llTuijuan'", LinearLayout.class);
    llTuijuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBaoming = Utils.findRequiredViewAsType(source, R.id.iv_baoming, "field 'ivBaoming'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_baoming, "field 'llBaoming' and method 'onViewClicked'");
    target.llBaoming = Utils.castView(view, R.id.ll_baoming, "field 'llBaoming'", LinearLayout.class);
    llBaomingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    llScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the list, refresh, tip and search-row views are plain lookups; tvCancle is the
    // only clickable view in this part.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivDeleteContent = Utils.findRequiredViewAsType(source, R.id.iv_delete_content, "field 'ivDeleteContent'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGenshiActivity target = this.target;
    // This check runs before anything is cleared, so a second unbind throws without touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.ivJilu = null;
    target.ivTuijuan = null;
    target.llTuijuan = null;
    target.ivBaoming = null;
    target.llBaoming = null;
    target.ivPrice = null;
    target.llPrice = null;
    target.ivScreen = null;
    target.llScreen = null;
    target.llTop = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
    target.etContent = null;
    target.tvCancle = null;
    target.llSearch = null;
    target.ivDeleteContent = null;
    target.tvContent = null;

    // Removing the listeners means these views stop holding the activity through the captured
    // target.
    ivJiluClickView.setOnClickListener(null);
    ivJiluClickView = null;
    llTuijuanClickView.setOnClickListener(null);
    llTuijuanClickView = null;
    llBaomingClickView.setOnClickListener(null);
    llBaomingClickView = null;
    llPriceClickView.setOnClickListener(null);
    llPriceClickView = null;
    llScreenClickView.setOnClickListener(null);
    llScreenClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
  }
}
