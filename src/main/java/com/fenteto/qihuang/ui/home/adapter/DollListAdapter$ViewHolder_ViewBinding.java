/*
 * Fills the name and content views of a DollListAdapter.ViewHolder from a row view, then clears
 * them on unbind. ButterKnife.bind in the holder finds this class by the holder's binary name plus
 * "_ViewBinding".
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Finds, and later releases, the views of one DollListAdapter row.
 */
public class DollListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private DollListAdapter.ViewHolder target;

  @UiThread
  public DollListAdapter$ViewHolder_ViewBinding(DollListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no tv_name view, so the field is never left null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
  }
}
