/*
 * Fills the fragment's three view fields from its inflated layout and clears them again in unbind.
 * A missing id or a mistyped view throws during construction, and a second unbind throws because
 * target is already null.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NListView;

/**
 * Binds the introduction and the goods list of a VideoDetailFragment.
 */
public class VideoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; its null state marks a finished binding.
   */
  private VideoDetailFragment target;

  @UiThread
  public VideoDetailFragment_ViewBinding(VideoDetailFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release its views when they are destroyed while the
    // fragment instance lives on.
    target.webView = null;
    target.llGoods = null;
    target.listView = null;
  }
}
