/*
 * Looks up the title, try label, divider view and item container of one BookDetailMuluAdapter row
 * by id and stores them in its ViewHolder. unbind nulls all four fields and throws
 * IllegalStateException if called again.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class BookDetailMuluAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookDetailMuluAdapter.ViewHolder target;

  @UiThread
  public BookDetailMuluAdapter$ViewHolder_ViewBinding(BookDetailMuluAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTry = Utils.findRequiredViewAsType(source, R.id.tv_try, "field 'tvTry'", TextView.class);
    // A plain View lookup with no cast, matching the field's View type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailMuluAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTry = null;
    target.view = null;
    target.llItem = null;
  }
}
