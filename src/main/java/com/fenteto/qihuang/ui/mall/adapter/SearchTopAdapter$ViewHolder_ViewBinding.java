/*
 * Fills the text and marker view fields of a SearchTopAdapter.ViewHolder from one row's views, and
 * clears both on unbind.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class SearchTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTopAdapter.ViewHolder target;

  @UiThread
  public SearchTopAdapter$ViewHolder_ViewBinding(SearchTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or, for the typed lookup,
    // the view has another class.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.view = null;
  }
}
