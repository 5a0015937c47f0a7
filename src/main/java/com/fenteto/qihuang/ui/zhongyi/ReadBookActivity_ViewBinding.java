/*
 * Looks up ReadBookActivity's views under a root view and stores them in the activity's fields,
 * throwing if an id is missing or a view has the wrong type. These include the title, listView
 * with its refresh layout, the drawer with menuListViewR, listShuqian, the web view and llBottom.
 * Eight views get debounced listeners that all call onViewClicked, which separates them by id:
 * ivShare, ivSearch, ivBiaoqian, llMulu, llShuqian, llVoice, rlBook and tv_back. Those eight are
 * also kept here so unbind can detach their listeners after it has nulled the fields.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;

/**
 * Binds ReadBookActivity's views and sends the back, share, catalogue, search, bookmark and
 * read-aloud taps to onViewClicked.
 */
public class ReadBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here makes a second unbind throw.
   */
  private ReadBookActivity target;

  /**
   * Kept only for unbind, one per clickable view; tvBackView is the only one with no matching
   * field in the activity.
   */
  private View ivShareView;

  private View ivSearchView;

  private View ivBiaoqianView;

  private View llMuluView;

  private View llShuqianView;

  private View llVoiceView;

  private View rlBookView;

  private View tvBackView;

  @UiThread
  public ReadBookActivity_ViewBinding(ReadBookActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadBookActivity_ViewBinding(final ReadBookActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_title is absent or is not a TextView; the quoted text names the field in that
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped so the same View serves as the cast field, the stored reference for unbind
    // and the listener's host.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along; onViewClicked decides what to do from its id.
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_biaoqian, "field 'ivBiaoqian' and method 'onViewClicked'");
    target.ivBiaoqian = Utils.castView(view, R.id.iv_biaoqian, "field 'ivBiaoqian'", ImageView.class);
    ivBiaoqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuListViewR = Utils.findRequiredViewAsType(source, R.id.menu_listView_r, "field 'menuListViewR'", ListView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", LinearLayout.class);
    // Bound as the AndroidX DrawerLayout, so a layout declaring another class under drawer_layout
    // fails here.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mulu, "field 'llMulu' and method 'onViewClicked'");
    target.llMulu = Utils.castView(view, R.id.ll_mulu, "field 'llMulu'", LinearLayout.class);
    llMuluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shuqian, "field 'llShuqian' and method 'onViewClicked'");
    target.llShuqian = Utils.castView(view, R.id.ll_shuqian, "field 'llShuqian'", LinearLayout.class);
    llShuqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onViewClicked'");
    target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    llVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlShuqian = Utils.findRequiredViewAsType(source, R.id.rl_shuqian, "field 'rlShuqian'", LinearLayout.class);
    target.listShuqian = Utils.findRequiredViewAsType(source, R.id.list_shuqian, "field 'listShuqian'", ListView.class);
    // The web view is only bound here; nothing in this binding configures it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_book, "field 'rlBook' and method 'onViewClicked'");
    target.rlBook = Utils.castView(view, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
    rlBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_back is wanted only for its click, so the description mentions just the method and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the fields be cleared through it after this.target is nulled.
    ReadBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields set in the constructor are cleared; tv_back has no field to null.
    target.tvTitle = null;
    target.ivShare = null;
    target.listView = null;
    target.refreshLayout = null;
    target.ivSearch = null;
    target.ivBiaoqian = null;
    target.menuListViewR = null;
    target.rlRight = null;
    target.drawerLayout = null;
    target.llMulu = null;
    target.llShuqian = null;
    target.llVoice = null;
    target.llBottom = null;
    target.rlShuqian = null;
    target.listShuqian = null;
    target.webView = null;
    target.rlBook = null;

    // Each of the eight listeners is removed before its reference is dropped.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBiaoqianView.setOnClickListener(null);
    ivBiaoqianView = null;
    llMuluView.setOnClickListener(null);
    llMuluView = null;
    llShuqianView.setOnClickListener(null);
    llShuqianView = null;
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    rlBookView.setOnClickListener(null);
    rlBookView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
