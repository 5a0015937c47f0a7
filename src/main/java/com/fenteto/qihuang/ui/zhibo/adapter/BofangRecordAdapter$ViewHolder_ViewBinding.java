/*
 * Fills the image, title and time fields of a BofangRecordAdapter row holder from the row view,
 * and clears them on unbind. Each lookup throws at bind time if the row layout lacks the id or
 * holds a different view type there.
 */
package com.fenteto.qihuang.ui.zhibo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SelectableRoundedImageView;

/**
 * Finds, and later releases, the views of one BofangRecordAdapter row.
 */
public class BofangRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BofangRecordAdapter.ViewHolder target;

  @UiThread
  public BofangRecordAdapter$ViewHolder_ViewBinding(BofangRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BofangRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
