/*
 * Binds the six views of a SearchArticleAdapter row and nulls them on unbind. The views are the
 * clickable container, the rounded cover, and the title, views, likes and date text. The ids match
 * HomeArticleAdapter's because both adapters inflate item_home_article.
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
 * Finds, and later releases, the views of one SearchArticleAdapter row.
 */
public class SearchArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchArticleAdapter.ViewHolder target;

  @UiThread
  public SearchArticleAdapter$ViewHolder_ViewBinding(SearchArticleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The lookup casts to SelectableRoundedImageView, so a plain ImageView at iv_image would fail
    // here when the holder is created.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchArticleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so a second unbind throws instead of nulling the fields
    // again.
    this.target = null;

    target.llItem = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvSee = null;
    target.tvZan = null;
    target.tvTime = null;
  }
}
