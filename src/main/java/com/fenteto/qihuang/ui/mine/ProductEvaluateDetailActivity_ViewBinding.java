/*
 * Binds the views of a ProductEvaluateDetailActivity to its fields and clears them again. The
 * one-argument constructor searches the activity's window decor view. The two-argument constructor
 * looks up each required id under the given root and casts it to the field's type. unbind nulls
 * every field so the activity no longer holds view references, and a second unbind call throws.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

public class ProductEvaluateDetailActivity_ViewBinding implements Unbinder {
  private ProductEvaluateDetailActivity target;

  @UiThread
  public ProductEvaluateDetailActivity_ViewBinding(ProductEvaluateDetailActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductEvaluateDetailActivity_ViewBinding(ProductEvaluateDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw at
    // once instead of leaving the field null.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEvaluateDetailActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot, so a second call finds null and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvContent = null;
    target.tvTime = null;
    target.gridView = null;
    target.tipLayout = null;
  }
}
