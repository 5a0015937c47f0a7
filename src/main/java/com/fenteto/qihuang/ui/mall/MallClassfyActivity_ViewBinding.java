/*
 * Binds and releases MallClassfyActivity's five views with ButterKnife. The constructor looks each
 * view up by id in a root view and stores it in the activity's fields, and unbind nulls those
 * fields again.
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

public class MallClassfyActivity_ViewBinding implements Unbinder {
  private MallClassfyActivity target;

  @UiThread
  public MallClassfyActivity_ViewBinding(MallClassfyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallClassfyActivity_ViewBinding(MallClassfyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.listLeft = Utils.findRequiredViewAsType(source, R.id.list_left, "field 'listLeft'", ListView.class);
    target.listRight = Utils.findRequiredViewAsType(source, R.id.list_right, "field 'listRight'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallClassfyActivity target = this.target;
    // A second unbind throws; the target reference is cleared first so the bindings are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.listLeft = null;
    target.listRight = null;
  }
}
