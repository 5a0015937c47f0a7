/*
 * Connects a HomeZhiboAdapter.ViewHolder to the views of one inflated row and later releases them.
 * The constructor looks up six views in the row by id and stores them in the holder's fields.
 * unbind clears the same fields and the stored holder, and works only once per binding.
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

public class HomeZhiboAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeZhiboAdapter.ViewHolder target;

  @UiThread
  public HomeZhiboAdapter$ViewHolder_ViewBinding(HomeZhiboAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the row layout must contain all six views.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeZhiboAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws. The holder reference is dropped before
    // its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvId = null;
    target.tvCount = null;
    target.tvTitle = null;
    target.tvName = null;
    target.llItem = null;
  }
}
