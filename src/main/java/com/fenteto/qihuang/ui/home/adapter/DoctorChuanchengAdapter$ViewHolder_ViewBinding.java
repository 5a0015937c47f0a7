/*
 * Finds the six views of an item_chuancheng row for a DoctorChuanchengAdapter holder, from the row
 * layout to the sign-up count, and clears them on unbind, which may run only once.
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
import com.library.widget.SelectableRoundedImageView;

/**
 * Finds, and later releases, the views of one DoctorChuanchengAdapter row.
 */
public class DoctorChuanchengAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind.
   */
  private DoctorChuanchengAdapter.ViewHolder target;

  @UiThread
  public DoctorChuanchengAdapter$ViewHolder_ViewBinding(DoctorChuanchengAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row view with the stated type or the lookup throws, naming the
    // quoted field.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Held in a local so the views can be cleared after the field is nulled; that order makes a
    // second call throw rather than clear again.
    DoctorChuanchengAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvCount = null;
  }
}
