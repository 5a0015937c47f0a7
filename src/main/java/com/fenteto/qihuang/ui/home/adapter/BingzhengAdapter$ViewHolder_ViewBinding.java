/*
 * Finds the single name text view of an item_bingzheng cell, throwing if it is missing or not a
 * TextView, and nulls it on unbind, which may run only once.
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
 * Finds, and later releases, the views of one BingzhengAdapter row.
 */
public class BingzhengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BingzhengAdapter.ViewHolder target;

  @UiThread
  public BingzhengAdapter$ViewHolder_ViewBinding(BingzhengAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the view makes a repeat call throw.
    BingzhengAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
