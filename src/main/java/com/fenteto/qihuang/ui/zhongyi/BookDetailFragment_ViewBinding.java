/*
 * Binds BookDetailFragment's author and description views from the fragment's root view and clears
 * them on unbind, which may run only once.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds BookDetailFragment's author and description texts.
 */
public class BookDetailFragment_ViewBinding implements Unbinder {
  private BookDetailFragment target;

  /**
   * The caller must supply the root view; there is no form of the constructor that finds one from
   * the target.
   */
  @UiThread
  public BookDetailFragment_ViewBinding(BookDetailFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailFragment target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
  }
}
