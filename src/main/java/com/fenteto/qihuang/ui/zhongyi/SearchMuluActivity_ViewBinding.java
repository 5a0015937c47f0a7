/*
 * Looks up the search box and list in the activity's layout, stores them in its fields, and routes
 * taps on the back and clear views to onViewClicked through debounced listeners; unbind reverses
 * all of it.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds SearchMuluActivity's search box and chapter list and sends the back and clear taps to
 * onViewClicked.
 */
public class SearchMuluActivity_ViewBinding implements Unbinder {
  private SearchMuluActivity target;

  /**
   * Kept only so unbind can detach its listener, because the back view has no field in the
   * activity.
   */
  private View tvBackView;

  private View ivDeleteContentView;

  @UiThread
  public SearchMuluActivity_ViewBinding(SearchMuluActivity target) {
    // With no view given, this searches the whole window, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMuluActivity_ViewBinding(final SearchMuluActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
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
    SearchMuluActivity target = this.target;
    // A second unbind fails here, because the first one clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.listView = null;

    // Detaching the listeners lets the anonymous listeners, which hold the activity, be dropped
    // along with the views.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivDeleteContentView.setOnClickListener(null);
    ivDeleteContentView = null;
  }
}
