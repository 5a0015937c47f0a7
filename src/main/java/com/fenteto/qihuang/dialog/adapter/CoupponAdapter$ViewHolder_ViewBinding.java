/*
 * Looks up the six views of a CoupponAdapter row holder in a row view and stores them in the
 * holder, then clears the holder's fields in unbind. Each lookup is required and typed, so a
 * missing id or a view of the wrong class fails at bind time with the field named in the error.
 * unbind throws if it has already run.
 */
package com.fenteto.qihuang.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class CoupponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoupponAdapter.ViewHolder target;

  @UiThread
  public CoupponAdapter$ViewHolder_ViewBinding(CoupponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    // llBg is bound as well, so the row layout must contain ll_bg even though holderView does not
    // touch it.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a second unbind fail at the check above.
    this.target = null;

    target.tvCount = null;
    target.tvLimit = null;
    target.tvType = null;
    target.tvTime = null;
    target.ivCheck = null;
    target.llBg = null;
  }
}
