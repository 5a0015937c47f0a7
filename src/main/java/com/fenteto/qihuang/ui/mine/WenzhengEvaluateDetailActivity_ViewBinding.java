/*
 * Binds the seven view fields of WenzhengEvaluateDetailActivity by id from the given root, and
 * nulls them again on unbind. No click listeners are set here, so unbind only clears fields. It
 * throws if it has already run.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.TipLayout;

public class WenzhengEvaluateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private WenzhengEvaluateDetailActivity target;

  @UiThread
  public WenzhengEvaluateDetailActivity_ViewBinding(WenzhengEvaluateDetailActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenzhengEvaluateDetailActivity_ViewBinding(WenzhengEvaluateDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another class, and
    // the message names the field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenzhengEvaluateDetailActivity target = this.target;
    // Rejects a second unbind instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvScore = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tipLayout = null;
  }
}
