/*
 * Only etContent becomes an activity field; the back and clear views are kept here solely for
 * their listeners, which forward to onViewClicked and are removed by unbind.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds ZhongyiSearchResultActivity's search box and sends the back and clear taps to
 * onViewClicked.
 */
public class ZhongyiSearchResultActivity_ViewBinding implements Unbinder {
  private ZhongyiSearchResultActivity target;

  private View tvBackView;

  private View ivDeleteContentView;

  @UiThread
  public ZhongyiSearchResultActivity_ViewBinding(ZhongyiSearchResultActivity target) {
    // Looks up views under the window's decor view, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhongyiSearchResultActivity_ViewBinding(final ZhongyiSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing et_content, or a view that is not an EditText, throws here instead of failing
    // later in initActivity.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // Debounced, so a quick double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_content, "method 'onViewClicked'");
    ivDeleteContentView = view;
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
    ZhongyiSearchResultActivity target = this.target;
    // Only the first unbind gets past this check, because target is nulled just after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivDeleteContentView.setOnClickListener(null);
    ivDeleteContentView = null;
  }
}
