/*
 * Fills the name and quantity fields of YizhengDetailYaodanAdapter.ViewHolder from a row view and
 * clears them on unbind. Each lookup throws IllegalStateException naming the field when the id is
 * missing or the view is not a TextView. unbind may run once, and a second call throws.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class YizhengDetailYaodanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YizhengDetailYaodanAdapter.ViewHolder target;

  @UiThread
  public YizhengDetailYaodanAdapter$ViewHolder_ViewBinding(YizhengDetailYaodanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YizhengDetailYaodanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
  }
}
