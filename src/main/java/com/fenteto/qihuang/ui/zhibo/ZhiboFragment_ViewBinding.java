/*
 * Fills ZhiboFragment's six view fields from the fragment's root view and hooks the two "more"
 * links to onViewClicked. unbind nulls the fields and unhooks the links. The links have no field
 * in the fragment, so their views are kept only here, for unbind to use.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.NListView;

/**
 * Binds the search box and the live and course sections of a ZhiboFragment, and sends clicks
 * on the two "more" links to onViewClicked.
 */
public class ZhiboFragment_ViewBinding implements Unbinder {
  private ZhiboFragment target;

  /**
   * Kept only so unbind can remove its listener; the fragment has no field for this view.
   */
  private View llZhiboMoreClickView;

  private View llChuangchengMoreClickView;

  @UiThread
  public ZhiboFragment_ViewBinding(final ZhiboFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view's type differs from the
    // field's.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.gridZhibo = Utils.findRequiredViewAsType(source, R.id.grid_zhibo, "field 'gridZhibo'", NGridView.class);
    target.llNoZhibo = Utils.findRequiredViewAsType(source, R.id.ll_no_zhibo, "field 'llNoZhibo'", LinearLayout.class);
    target.listChuangcheng = Utils.findRequiredViewAsType(source, R.id.list_chuangcheng, "field 'listChuangcheng'", NListView.class);
    target.llNochuangcheng = Utils.findRequiredViewAsType(source, R.id.ll_nochuangcheng, "field 'llNochuangcheng'", LinearLayout.class);
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_zhibo_more, "method 'onViewClicked'");
    llZhiboMoreClickView = view;
    // Clicks that arrive before the listener has re-enabled itself are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuangcheng_more, "method 'onViewClicked'");
    llChuangchengMoreClickView = view;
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
    ZhiboFragment target = this.target;
    // A second unbind throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.refreshLayout = null;
    target.gridZhibo = null;
    target.llNoZhibo = null;
    target.listChuangcheng = null;
    target.llNochuangcheng = null;

    // Clearing the listeners removes the reference to the fragment that each view held through the
    // captured target.
    llZhiboMoreClickView.setOnClickListener(null);
    llZhiboMoreClickView = null;
    llChuangchengMoreClickView.setOnClickListener(null);
    llChuangchengMoreClickView = null;
  }
}
