/*
 * Fills the five view fields of WenzhengActivity from their layout ids and clears them in unbind.
 * Each lookup throws if its view is missing or has the wrong type. A second unbind call throws.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NGridView;

public class WenzhengActivity_ViewBinding implements Unbinder {
  private WenzhengActivity target;

  @UiThread
  public WenzhengActivity_ViewBinding(WenzhengActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenzhengActivity_ViewBinding(WenzhengActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.gridBingzheng = Utils.findRequiredViewAsType(source, R.id.grid_bingzheng, "field 'gridBingzheng'", NGridView.class);
    target.gridKeshi = Utils.findRequiredViewAsType(source, R.id.grid_keshi, "field 'gridKeshi'", NGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenzhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.gridBingzheng = null;
    target.gridKeshi = null;
  }
}
