/*
 * Fills the text and ivXiala fields of an OnlineMallTopAdapter.ViewHolder from one row's views,
 * and clears them on unbind.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class OnlineMallTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnlineMallTopAdapter.ViewHolder target;

  @UiThread
  public OnlineMallTopAdapter$ViewHolder_ViewBinding(OnlineMallTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not of the
    // given class.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivXiala = Utils.findRequiredViewAsType(source, R.id.iv_xiala, "field 'ivXiala'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineMallTopAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivXiala = null;
  }
}
