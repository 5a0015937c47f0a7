/*
 * Connects TopAdapter.ViewHolder to the tv_content text and iv_xiala image of a row view, and
 * later clears both fields. The constructor must run before unbind, and unbind succeeds once.
 */
package com.fenteto.qihuang.ui.zhibo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class TopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopAdapter.ViewHolder target;

  @UiThread
  public TopAdapter$ViewHolder_ViewBinding(TopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Throws if iv_xiala is missing or not an ImageView, so the row layout must have both ids.
    target.ivXiala = Utils.findRequiredViewAsType(source, R.id.iv_xiala, "field 'ivXiala'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopAdapter.ViewHolder target = this.target;
    // Nulling target first means any later unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivXiala = null;
  }
}
