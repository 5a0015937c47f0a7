/*
 * Fills ZhiboSearchResultActivity's etContent from a root view and forwards clicks on
 * iv_delete_content and tv_cancle to onViewClicked. unbind nulls etContent and removes both
 * listeners.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds the search box of a ZhiboSearchResultActivity and sends clicks on its clear and
 * cancel views to onViewClicked.
 */
public class ZhiboSearchResultActivity_ViewBinding implements Unbinder {
  private ZhiboSearchResultActivity target;

  /**
   * The two clickable views have no field in the activity, so these are the only references unbind
   * can use to reach them.
   */
  private View ivDeleteContentClickView;

  private View tvCancleClickView;

  /**
   * Binding from the decor view requires the activity's content view to be set already.
   */
  @UiThread
  public ZhiboSearchResultActivity_ViewBinding(ZhiboSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiboSearchResultActivity_ViewBinding(final ZhiboSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // This throws at bind time if et_content is missing or is not an EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_content, "method 'onViewClicked'");
    ivDeleteContentClickView = view;
    // A click is dropped while an earlier one is still waiting to re-enable the listener, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ZhiboSearchResultActivity target = this.target;
    // A second unbind fails here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    ivDeleteContentClickView.setOnClickListener(null);
    ivDeleteContentClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
  }
}
