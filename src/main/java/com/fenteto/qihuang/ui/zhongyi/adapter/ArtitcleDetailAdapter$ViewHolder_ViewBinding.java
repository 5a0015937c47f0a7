/*
 * Looks up the avatar, name, time and content views of one ArtitcleDetailAdapter row by id and
 * stores them in its ViewHolder. Each lookup fails if the id is missing or has the wrong type.
 * unbind nulls all four fields and throws IllegalStateException on a repeated call.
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

public class ArtitcleDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArtitcleDetailAdapter.ViewHolder target;

  @UiThread
  public ArtitcleDetailAdapter$ViewHolder_ViewBinding(ArtitcleDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a CircleImageView in the row layout, or this cast lookup fails when the
    // row is bound.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtitcleDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
