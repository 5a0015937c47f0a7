/*
 * Looks up the five TextViews of a coupon-centre row and stores them in
 * LingQuanAdapter.ViewHolder: the amount, the condition, the coupon kind, the validity and the
 * take button. unbind clears all five and can run only once.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds the views of LingQuanAdapter.ViewHolder; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class LingQuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LingQuanAdapter.ViewHolder target;

  @UiThread
  public LingQuanAdapter$ViewHolder_ViewBinding(LingQuanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is missing from the row or is not a
    // TextView, so item_ling_quan must contain all five ids.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LingQuanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the check above.
    this.target = null;

    target.tvCount = null;
    target.tvLimit = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvGet = null;
  }
}
