/*
 * Wires one tracking-step row to SeeWuliuAdapter's ViewHolder: the constructor finds the date,
 * time, marker view, status and content views in source by id and stores them, and unbind nulls
 * them. Lookup throws on a missing id or a view of another class.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class SeeWuliuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeeWuliuAdapter.ViewHolder target;

  @UiThread
  public SeeWuliuAdapter$ViewHolder_ViewBinding(SeeWuliuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeWuliuAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.view = null;
    target.tvStatus = null;
    target.tvContent = null;
  }
}
