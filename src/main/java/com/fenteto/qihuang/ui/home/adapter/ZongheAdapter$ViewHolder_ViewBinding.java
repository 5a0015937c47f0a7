/*
 * Runs inside ButterKnife.bind(holder, view) from the holder's constructor. It stores the row's
 * text view and tick image in the holder, and unbind clears both fields once.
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

/**
 * Finds, and later releases, the views of one ZongheAdapter row.
 */
public class ZongheAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private ZongheAdapter.ViewHolder target;

  @UiThread
  public ZongheAdapter$ViewHolder_ViewBinding(ZongheAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required; if either id is missing or has the wrong type,
    // IllegalStateException is thrown with the quoted field name.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZongheAdapter.ViewHolder target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivCheck = null;
  }
}
