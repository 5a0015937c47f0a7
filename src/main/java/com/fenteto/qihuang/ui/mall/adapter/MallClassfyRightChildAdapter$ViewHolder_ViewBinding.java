/*
 * Fills the image, name and tappable container fields of a MallClassfyRightChildAdapter.ViewHolder
 * from one grid tile's views, and nulls them on unbind.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SquareImageView;

public class MallClassfyRightChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallClassfyRightChildAdapter.ViewHolder target;

  @UiThread
  public MallClassfyRightChildAdapter$ViewHolder_ViewBinding(
      MallClassfyRightChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException, with
    // the field named in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SquareImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallClassfyRightChildAdapter.ViewHolder target = this.target;
    // Guards against releasing twice: after the first unbind target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.llItem = null;
  }
}
