/*
 * Looks up the seven views of an article row in the row's root view and stores them in the holder;
 * unbind nulls them once and throws on a second call.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SelectableRoundedImageView;

/**
 * Binds the views of ArticleAdapter.ViewHolder; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class ArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding has been released.
   */
  private ArticleAdapter.ViewHolder target;

  /**
   * source is the inflated row; each lookup throws if its id is absent or the view has another
   * type, so item_article must contain every id used here.
   */
  @UiThread
  public ArticleAdapter$ViewHolder_ViewBinding(ArticleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    // The cover is bound as SelectableRoundedImageView to match the holder's field type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.llItem = null;
    target.ivCheck = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvZan = null;
    target.tvSee = null;
    target.tvTime = null;
  }
}
