/*
 * Looks up the six annotated views of a NationDoctorActivity, checked by id and type, and nulls
 * them again on unbind. The activity's reload, refresh and load-more handlers use refreshLayout
 * and tipLayout, so a failed lookup here stops the activity before those handlers can run on
 * missing views.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

/**
 * Binds the title bar, the topic detail and the paged doctor list of a NationDoctorActivity.
 */
public class NationDoctorActivity_ViewBinding implements Unbinder {
  private NationDoctorActivity target;

  @UiThread
  public NationDoctorActivity_ViewBinding(NationDoctorActivity target) {
    // The window's decor view is used as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationDoctorActivity_ViewBinding(NationDoctorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // for example if web_view were not a WebView.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationDoctorActivity target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so a request callback that arrives later and
    // touches them would fail.
    target.tvBack = null;
    target.tvTitle = null;
    target.webView = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
