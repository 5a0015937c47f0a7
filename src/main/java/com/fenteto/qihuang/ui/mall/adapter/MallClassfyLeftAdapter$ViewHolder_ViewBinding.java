/*
 * Fills the three view fields of a MallClassfyLeftAdapter.ViewHolder from the views in one row,
 * and clears them when the binding is released.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class MallClassfyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallClassfyLeftAdapter.ViewHolder target;

  @UiThread
  public MallClassfyLeftAdapter$ViewHolder_ViewBinding(MallClassfyLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException if source has no child with this id, and the
    // message names the field; findRequiredViewAsType also throws if the view found is not of the
    // given class.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallClassfyLeftAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvContent = null;
    target.llBg = null;
  }
}
