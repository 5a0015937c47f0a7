/*
 * Fills the single image field of YizhengDetailAdapter2.ViewHolder from a row view and clears it
 * on unbind. The lookup throws IllegalStateException if iv_image is missing or not an ImageView,
 * and a second unbind throws as well.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class YizhengDetailAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private YizhengDetailAdapter2.ViewHolder target;

  @UiThread
  public YizhengDetailAdapter2$ViewHolder_ViewBinding(YizhengDetailAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YizhengDetailAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
