/*
 * Connects CommentBingzhengActivity's six view fields to views found by id under a root view; the
 * single-argument constructor uses the window's decor view as that root. No click handlers are
 * attached, so unbind only nulls the fields. A second call to unbind throws an
 * IllegalStateException because the target has already been cleared.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NGridView;

public class CommentBingzhengActivity_ViewBinding implements Unbinder {
  private CommentBingzhengActivity target;

  @UiThread
  public CommentBingzhengActivity_ViewBinding(CommentBingzhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentBingzhengActivity_ViewBinding(CommentBingzhengActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has a different type,
    // so the activity never sees a null field after binding.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.llTuijuanDoctor = Utils.findRequiredViewAsType(source, R.id.ll_tuijuan_doctor, "field 'llTuijuanDoctor'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentBingzhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.webView = null;
    target.llTuijuanDoctor = null;
    target.gridView = null;
  }
}
