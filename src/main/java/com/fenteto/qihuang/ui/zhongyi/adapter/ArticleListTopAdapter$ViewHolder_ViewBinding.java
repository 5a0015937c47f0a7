/*
 * Looks up the text view and the marker view of one ArticleListTopAdapter row by id and stores
 * them in its ViewHolder. unbind nulls both fields and throws IllegalStateException if called a
 * second time.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ArticleListTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleListTopAdapter.ViewHolder target;

  @UiThread
  public ArticleListTopAdapter$ViewHolder_ViewBinding(ArticleListTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // A plain View lookup with no cast, because the field is typed View and the adapter only
    // toggles its visibility.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.view = null;
  }
}
