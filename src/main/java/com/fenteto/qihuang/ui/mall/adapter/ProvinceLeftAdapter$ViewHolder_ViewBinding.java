/*
 * Fills the marker view, text and background container fields of a ProvinceLeftAdapter.ViewHolder
 * from one row's views, and clears them on unbind.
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

public class ProvinceLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProvinceLeftAdapter.ViewHolder target;

  @UiThread
  public ProvinceLeftAdapter$ViewHolder_ViewBinding(ProvinceLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent; the
    // typed lookups also throw if the class does not match.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceLeftAdapter.ViewHolder target = this.target;
    // A second unbind sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvContent = null;
    target.llBg = null;
  }
}
