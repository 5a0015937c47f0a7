/*
 * Looks up seven views of a SearchActivity and routes clicks on four of them to its onViewClicked.
 * tv_search and iv_delete are stored in fields and get listeners. iv_delete_content and tv_cancle
 * only get listeners. Each of the four clickable views is kept here, so unbind can detach its
 * listener after nulling the activity's fields.
 */
package com.fenteto.qihuang.ui.home;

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
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds the search box, the hot words and the history list of a SearchActivity, and sends
 * clicks on the search, clear and cancel views to onViewClicked.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These four fields keep the clickable views, including the two that have no activity field, so
   * unbind can still remove their listeners.
   */
  private View tvSearchClickView;

  private View ivDeleteClickView;

  private View ivDeleteContentClickView;

  private View tvCancleClickView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no view given, the window decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // target is final so the anonymous listeners can call it.
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // The description names the field and the method, and it appears in the exception if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    // ButterKnife's debouncing listener lets one click through and ignores others until the next
    // main-loop pass, so a quick double tap on search opens the results once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Only a listener is bound here: the view is required to exist but is never cast or stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_delete_content, "method 'onViewClicked'");
    ivDeleteContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel view is bound the same way, so a layout without tv_cancle fails here even though
    // no field refers to it.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleClickView = view;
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
    SearchActivity target = this.target;
    // Throws if unbind already ran, because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven activity fields are nulled; the two views without fields are handled below.
    target.etContent = null;
    target.llSearch = null;
    target.tvSearch = null;
    target.llHot = null;
    target.flexboxLayout = null;
    target.ivDelete = null;
    target.listView = null;

    // Each of the four listeners is removed so the views stop holding the activity through the
    // anonymous classes.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    ivDeleteContentClickView.setOnClickListener(null);
    ivDeleteContentClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
  }
}
