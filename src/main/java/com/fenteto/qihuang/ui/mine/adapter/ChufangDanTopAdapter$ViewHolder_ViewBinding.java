/*
 * Binds the two views of a ChufangDanTopAdapter.ViewHolder by id and nulls them on unbind. It
 * belongs on the UI thread, and unbind may run once.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ChufangDanTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChufangDanTopAdapter.ViewHolder target;

  @UiThread
  public ChufangDanTopAdapter$ViewHolder_ViewBinding(ChufangDanTopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // view is looked up untyped, as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChufangDanTopAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.view = null;
  }
}
