/*
 * Binds the fragment's list, refresh layout and tip layout fields to views under a given root and
 * clears them on unbind.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class VideoLableFragment_ViewBinding implements Unbinder {
  private VideoLableFragment target;

  @UiThread
  public VideoLableFragment_ViewBinding(VideoLableFragment target, View source) {
    this.target = target;

    // Searches only under the given root view; a missing or mistyped id throws, naming the field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLableFragment target = this.target;
    // Unbinding twice throws, as the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after target is cleared, so the fragment no longer holds these views.
    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
  }
}
