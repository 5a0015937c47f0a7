/*
 * Runs inside ButterKnife.bind(holder, view) from the holder's constructor. It stores the row's
 * four views, typed, in the holder's fields, and unbind sets those fields back to null once.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Finds, and later releases, the views of one YizhengListAdapter row.
 */
public class YizhengListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private YizhengListAdapter.ViewHolder target;

  @UiThread
  public YizhengListAdapter$ViewHolder_ViewBinding(YizhengListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws IllegalStateException,
    // naming the quoted field.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YizhengListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvContent = null;
    target.tvReply = null;
    target.tvTime = null;
  }
}
