/*
 * Points ReadDialog's @BindView fields at views in the dialog's decor view and sends taps on the
 * bottom bar to onViewClicked; ButterKnife.bind in the dialog constructor creates it, and unbind
 * undoes both.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ReadDialog_ViewBinding implements Unbinder {
  private ReadDialog target;

  private View llBottomView;

  @UiThread
  public ReadDialog_ViewBinding(ReadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadDialog_ViewBinding(final ReadDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout or names a view of another
    // type, so setContentView must run before binding.
    target.gridModel = Utils.findRequiredViewAsType(source, R.id.grid_model, "field 'gridModel'", GridView.class);
    target.gridTime = Utils.findRequiredViewAsType(source, R.id.grid_time, "field 'gridTime'", GridView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = view;
    // The debouncing listener ignores a rapid repeat click, so one touch cannot toggle reading
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadDialog target = this.target;
    // A second unbind throws; after the first, the dialog's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridModel = null;
    target.gridTime = null;
    target.ivImage = null;
    target.tvStart = null;
    target.llBottom = null;

    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
