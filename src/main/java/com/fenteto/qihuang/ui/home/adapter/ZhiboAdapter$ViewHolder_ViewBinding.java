/*
 * Looks up the child views of one live-room list row and stores them in the fields of a
 * ZhiboAdapter.ViewHolder, then clears them on unbind. Each field is found by id under the row
 * root and cast to its declared type, including the two follow labels that ZhiboAdapter switches
 * between. unbind nulls its own reference first, so a second call throws instead of touching the
 * holder.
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

public class ZhiboAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhiboAdapter.ViewHolder target;

  @UiThread
  public ZhiboAdapter$ViewHolder_ViewBinding(ZhiboAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any of these eight ids is missing from the row layout, or is bound to another view class,
    // construction throws.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvConcern = Utils.findRequiredViewAsType(source, R.id.tv_concern, "field 'tvConcern'", TextView.class);
    target.tvHasConcern = Utils.findRequiredViewAsType(source, R.id.tv_has_concern, "field 'tvHasConcern'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiboAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvId = null;
    target.tvCount = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvConcern = null;
    target.tvHasConcern = null;
    target.llItem = null;
  }
}
