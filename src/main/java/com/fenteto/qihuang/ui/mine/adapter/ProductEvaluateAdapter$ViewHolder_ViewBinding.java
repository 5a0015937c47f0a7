/*
 * Wires one product-review order row to its ViewHolder: the constructor finds each child view of
 * source by resource id and stores it in the matching holder field, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor reaches this class by its name, and the
 * holder must declare every field assigned here.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NListView;

public class ProductEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ProductEvaluateAdapter.ViewHolder target;

  @UiThread
  public ProductEvaluateAdapter$ViewHolder_ViewBinding(ProductEvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.tvDeleteEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_delete_evaluate, "field 'tvDeleteEvaluate'", TextView.class);
    target.tvSeeEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_see_evaluate, "field 'tvSeeEvaluate'", TextView.class);
    target.llHasEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_has_evaluate, "field 'llHasEvaluate'", LinearLayout.class);
    // The view field is a plain View, so it is looked up without a type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEvaluateAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBn = null;
    target.listView = null;
    target.tvEvaluate = null;
    target.llEvaluate = null;
    target.tvDeleteEvaluate = null;
    target.tvSeeEvaluate = null;
    target.llHasEvaluate = null;
    target.view = null;
    target.llItem = null;
  }
}
