/*
 * Sets GoodsScreenAdapter.ViewHolder.tvContent from a cell view and clears it on unbind; the
 * holder's constructor reaches this class through ButterKnife.bind.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class GoodsScreenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsScreenAdapter.ViewHolder target;

  @UiThread
  public GoodsScreenAdapter$ViewHolder_ViewBinding(GoodsScreenAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsScreenAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
