/*
 * Connects a KeshiTopAdapter.ViewHolder to the text and arrow views of one row, and clears them in
 * unbind. Lookups happen once in the constructor. unbind works only once and throws if called
 * again.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class KeshiTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeshiTopAdapter.ViewHolder target;

  @UiThread
  public KeshiTopAdapter$ViewHolder_ViewBinding(KeshiTopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong view class makes the lookup throw.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivXiala = Utils.findRequiredViewAsType(source, R.id.iv_xiala, "field 'ivXiala'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeshiTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivXiala = null;
  }
}
