/*
 * Looks up the six views of an item_doctor row inside the given row view and stores them in the
 * holder, then nulls them all when unbind runs; a second unbind throws.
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
import com.library.widget.CircleImageView;

/**
 * Finds, and later releases, the views of one ArticleTuijuanAdapter row.
 */
public class ArticleTuijuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that null is the already-cleared flag.
   */
  private ArticleTuijuanAdapter.ViewHolder target;

  @UiThread
  public ArticleTuijuanAdapter$ViewHolder_ViewBinding(ArticleTuijuanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must be present in the row view with the stated type, or the lookup throws with the
    // quoted field name in its message.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvGoodat = Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'tvGoodat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the views can still be cleared after the field is nulled.
    ArticleTuijuanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvOnline = null;
    target.tvGoodat = null;
  }
}
