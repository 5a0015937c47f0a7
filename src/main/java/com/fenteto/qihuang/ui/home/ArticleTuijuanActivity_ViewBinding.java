/*
 * Assigns ArticleTuijuanActivity's six bound views from a root view by id, with no click handlers,
 * and sets them back to null in unbind.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.widget.BannerLayout;
import com.library.widget.NListView;

public class ArticleTuijuanActivity_ViewBinding implements Unbinder {
  private ArticleTuijuanActivity target;

  /**
   * Defaults the root to the window's decor view, so the activity's layout has to be set first.
   */
  @UiThread
  public ArticleTuijuanActivity_ViewBinding(ArticleTuijuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleTuijuanActivity_ViewBinding(ArticleTuijuanActivity target, View source) {
    this.target = target;

    // Each lookup throws through Utils if the id is missing or the view has another type, naming
    // the field in the message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", BannerLayout.class);
    target.llTuijuanDoctor = Utils.findRequiredViewAsType(source, R.id.ll_tuijuan_doctor, "field 'llTuijuanDoctor'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleTuijuanActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.bannerLayout = null;
    target.llTuijuanDoctor = null;
    target.listView = null;
  }
}
