/*
 * Connects SearchKeshiActivity's fields to views found under the activity's decor view, and routes
 * clicks on tv_right, iv_delete_content, tv_search and iv_delete to its onViewClicked. The
 * constructor fills every field at once. unbind reverses this by nulling the fields and then
 * removing the four click listeners through the saved *Clickable references. Each binding can be
 * unbound once; a second call throws.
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

public class SearchKeshiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which treats null here as already unbound.
   */
  private SearchKeshiActivity target;

  /**
   * These four fields hold the clickable views only so that unbind can detach their listeners
   * after the matching target fields are nulled.
   */
  private View tvRightClickable;
  private View ivDeleteContentClickable;
  private View tvSearchClickable;
  private View ivDeleteClickable;

  @UiThread
  public SearchKeshiActivity_ViewBinding(SearchKeshiActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchKeshiActivity_ViewBinding(final SearchKeshiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // names the field in the message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickable = view;
    // The debouncing listener drops clicks that arrive again before the main thread re-enables it,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method with the clicked view, and the activity tells
        // the views apart by id.
        target.onViewClicked(v);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_content, "field 'ivDeleteContent' and method 'onViewClicked'");
    target.ivDeleteContent = Utils.castView(view, R.id.iv_delete_content, "field 'ivDeleteContent'", ImageView.class);
    ivDeleteContentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKeshiActivity target = this.target;
    // Because target is cleared before the fields, any later unbind fails this check instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etContent = null;
    target.ivDeleteContent = null;
    target.llSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.listView = null;

    // Removing the listeners releases the references that the anonymous listeners hold to target.
    tvRightClickable.setOnClickListener(null);
    tvRightClickable = null;
    ivDeleteContentClickable.setOnClickListener(null);
    ivDeleteContentClickable = null;
    tvSearchClickable.setOnClickListener(null);
    tvSearchClickable = null;
    ivDeleteClickable.setOnClickListener(null);
    ivDeleteClickable = null;
  }
}
