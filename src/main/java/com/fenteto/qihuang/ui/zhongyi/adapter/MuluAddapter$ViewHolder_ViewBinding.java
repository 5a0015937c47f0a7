/*
 * Looks up the content and read-marker text views of one MuluAddapter row by id and stores them in
 * its ViewHolder. unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class MuluAddapter$ViewHolder_ViewBinding implements Unbinder {
  private MuluAddapter.ViewHolder target;

  @UiThread
  public MuluAddapter$ViewHolder_ViewBinding(MuluAddapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvIsRead = Utils.findRequiredViewAsType(source, R.id.tv_isRead, "field 'tvIsRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MuluAddapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvIsRead = null;
  }
}
