/*
 * Fills the fragment's webView field from the given root view when bound, and nulls it again on
 * unbind so the fragment no longer holds the view.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds the introduction view of a GenshiDetailFragment.
 */
public class GenshiDetailFragment_ViewBinding implements Unbinder {
  private GenshiDetailFragment target;

  @UiThread
  public GenshiDetailFragment_ViewBinding(GenshiDetailFragment target, View source) {
    this.target = target;

    // This throws at bind time if the layout has no R.id.web_view or that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenshiDetailFragment target = this.target;
    // Clearing this.target before the field means a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
