/*
 * Fills each view field of SeasonActivity from its layout id and clears those fields again. The
 * one-argument constructor searches the activity's whole window. The two-argument constructor
 * looks up every id with findRequiredViewAsType, which throws if a view is missing or has the
 * wrong type. unbind nulls all nine fields and can succeed only once per binding.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

public class SeasonActivity_ViewBinding implements Unbinder {
  private SeasonActivity target;

  @UiThread
  public SeasonActivity_ViewBinding(SeasonActivity target) {
    // The decor view is the root of the whole window, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeasonActivity_ViewBinding(SeasonActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.gridBingzheng = Utils.findRequiredViewAsType(source, R.id.grid_bingzheng, "field 'gridBingzheng'", NGridView.class);
    target.llTuijuanDoctor = Utils.findRequiredViewAsType(source, R.id.ll_tuijuan_doctor, "field 'llTuijuanDoctor'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so the binding keeps no reference to the
    // activity.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.webView = null;
    target.gridBingzheng = null;
    target.llTuijuanDoctor = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
