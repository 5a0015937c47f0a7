/*
 * Connects `HudongZhiboActivity`'s view fields to the views in its layout and routes clicks on the
 * sort icon and cancel text to `onViewClicked`. The constructor looks each view up by id, casts it
 * and assigns it to the activity's field. `unbind` clears those fields and detaches both click
 * listeners, and may only be called once.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.view.View;
import android.widget.EditText;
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
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class HudongZhiboActivity_ViewBinding implements Unbinder {
  private HudongZhiboActivity target;

  /**
   * These are kept so `unbind` can remove their listeners after the activity's own fields have
   * been cleared.
   */
  private View ivSortClickView;

  private View tvCancleClickView;

  @UiThread
  public HudongZhiboActivity_ViewBinding(HudongZhiboActivity target) {
    // The window's decor view covers the activity's whole hierarchy, so every id can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HudongZhiboActivity_ViewBinding(final HudongZhiboActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A required lookup throws if the id is missing from the layout, so a mismatch fails at bind
    // time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    ivSortClickView = view;
    // The debouncing listener drops repeated clicks that arrive too close together, so a double
    // tap opens the menu or finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivDeleteContent = Utils.findRequiredViewAsType(source, R.id.iv_delete_content, "field 'ivDeleteContent'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HudongZhiboActivity target = this.target;
    // `target` is cleared below, so a second call lands here and throws instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.ivSort = null;
    target.refreshLayout = null;
    target.tipLayout = null;
    target.etContent = null;
    target.ivDeleteContent = null;
    target.llSearch = null;
    target.tvCancle = null;
    target.gridView = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    ivSortClickView.setOnClickListener(null);
    ivSortClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
  }
}
