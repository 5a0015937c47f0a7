/*
 * Fills the view fields of YaofangClassfyActivity by looking each one up by id in a root view and
 * requiring that it exists and has the expected type; unbind sets those fields back to null.
 */
package com.fenteto.qihuang.ui.mall;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class YaofangClassfyActivity_ViewBinding implements Unbinder {
  private YaofangClassfyActivity target;

  @UiThread
  public YaofangClassfyActivity_ViewBinding(YaofangClassfyActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaofangClassfyActivity_ViewBinding(YaofangClassfyActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.listLeft = Utils.findRequiredViewAsType(source, R.id.list_left, "field 'listLeft'", ListView.class);
    target.listRight = Utils.findRequiredViewAsType(source, R.id.list_right, "field 'listRight'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaofangClassfyActivity target = this.target;
    // A second unbind throws, because the first call nulls target before resetting each view field
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.listLeft = null;
    target.listRight = null;
  }
}
