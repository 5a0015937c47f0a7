/*
 * Looks up a book row's check mark, cover, title and author in the row's root view and stores them
 * in the holder; unbind nulls them and may run only once.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SelectableRoundedImageView;

/**
 * Binds the views of BookAdapter.ViewHolder; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class BookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; any later unbind call throws.
   */
  private BookAdapter.ViewHolder target;

  /**
   * source is the inflated row; a missing id or a view of another type makes the lookup throw.
   */
  @UiThread
  public BookAdapter$ViewHolder_ViewBinding(BookAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind stops at the check above.
    this.target = null;

    // Releasing these references lets the row's views be freed even while the holder itself stays
    // reachable.
    target.ivCheck = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvAuthor = null;
  }
}
