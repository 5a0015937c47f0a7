/*
 * Binds the one content TextView of a GridYearAdapter row and releases it on unbind. The lookup
 * uses the same tv_content id as GridStatusAdapter.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Finds, and later releases, the views of one GridYearAdapter row.
 */
public class GridYearAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridYearAdapter.ViewHolder target;

  @UiThread
  public GridYearAdapter$ViewHolder_ViewBinding(GridYearAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field first lets unbind detect a repeated call and still clear the holder it
    // had.
    GridYearAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
