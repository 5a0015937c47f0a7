/*
 * Binds the five views of a HomeBookAdapter row and nulls them on unbind: clickable container,
 * rounded cover, title, author and description. Each requested type is a cast target, so the ids
 * must name views of that type or a subclass.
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
import com.library.widget.SelectableRoundedImageView;

/**
 * Finds, and later releases, the views of one HomeBookAdapter row.
 */
public class HomeBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared once by unbind; null means the bindings are gone.
   */
  private HomeBookAdapter.ViewHolder target;

  @UiThread
  public HomeBookAdapter$ViewHolder_ViewBinding(HomeBookAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvContent = null;
  }
}
