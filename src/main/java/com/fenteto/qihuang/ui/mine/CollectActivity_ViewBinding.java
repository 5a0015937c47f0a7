/*
 * Looks up CollectActivity's title-bar views, grid and fragment container in a root view and
 * stores them in the activity's fields. It then sends clicks on the right title button to the
 * activity's onViewClicked. The binder keeps the activity and the clicked view so that unbind,
 * called once when the activity is done, can null every field and remove the listener.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds the views and clicks of CollectActivity; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewTvRight;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // With no root given, the activity's whole window decor view is searched, so every id must be
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.gridView = null;
    target.fragment = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
