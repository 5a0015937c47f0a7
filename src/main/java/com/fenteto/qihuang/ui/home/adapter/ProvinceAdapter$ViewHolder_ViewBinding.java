/*
 * Connects a ProvinceAdapter.ViewHolder to a row's text view and its background layout, and
 * releases both in unbind. The constructor does all the lookups. A second unbind throws because
 * the stored holder is already null.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProvinceAdapter.ViewHolder target;

  @UiThread
  public ProvinceAdapter$ViewHolder_ViewBinding(ProvinceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The id here is ll_Bg with a capital B, and it must match the layout exactly for the lookup
    // to succeed.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_Bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.llBg = null;
  }
}
