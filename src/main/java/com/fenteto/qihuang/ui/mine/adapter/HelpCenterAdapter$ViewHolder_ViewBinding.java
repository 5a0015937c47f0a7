/*
 * Resolves the tv_title TextView of a help-centre row into the holder's tvTitle field and clears
 * it again on unbind.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds the views of HelpCenterAdapter.ViewHolder; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class HelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.ViewHolder target;

  @UiThread
  public HelpCenterAdapter$ViewHolder_ViewBinding(HelpCenterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming tvTitle, if tv_title is missing from the row or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind finds target null and throws instead of quietly doing nothing.
    this.target = null;

    // Only the holder's reference is dropped; the row view itself is left untouched.
    target.tvTitle = null;
  }
}
