/*
 * Fills the five views of a SeeEvaluateAdapter.ViewHolder (avatar, name, time, content and image
 * grid) from one comment row, and unbind nulls them all and drops the holder.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;

/**
 * Assigns the holder's fields from one comment row.
 */
public class SeeEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeeEvaluateAdapter.ViewHolder target;

  @UiThread
  public SeeEvaluateAdapter$ViewHolder_ViewBinding(SeeEvaluateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup also checks the view's class, so the row's avatar must be a CircleImageView and
    // its grid an NGridView, or binding throws with the quoted field name.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeEvaluateAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.gridView = null;
  }
}
