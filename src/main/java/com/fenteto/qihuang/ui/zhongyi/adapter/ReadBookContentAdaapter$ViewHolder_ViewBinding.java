/*
 * Fills the title and content TextViews of a ReadBookContentAdaapter.ViewHolder from its row view,
 * and unbind clears both along with the held holder.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Assigns the holder's fields from one row view.
 */
public class ReadBookContentAdaapter$ViewHolder_ViewBinding implements Unbinder {
  private ReadBookContentAdaapter.ViewHolder target;

  @UiThread
  public ReadBookContentAdaapter$ViewHolder_ViewBinding(ReadBookContentAdaapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view there is not a TextView; the quoted
    // field name is used in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadBookContentAdaapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
