/*
 * Binds TimeDialog's date and hour grids from its window and clears both on unbind; their item
 * clicks are set up by the dialog itself. Each binder allows one unbind.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class TimeDialog_ViewBinding implements Unbinder {
  private TimeDialog target;

  @UiThread
  public TimeDialog_ViewBinding(TimeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeDialog_ViewBinding(TimeDialog target, View source) {
    this.target = target;

    target.gridDate = Utils.findRequiredViewAsType(source, R.id.grid_date, "field 'gridDate'", GridView.class);
    target.gridTime = Utils.findRequiredViewAsType(source, R.id.grid_time, "field 'gridTime'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridDate = null;
    target.gridTime = null;
  }
}
