/*
 * Looks up each of KeshiActivity's bound views by id, writes them into its package-visible fields
 * and wires the two click views to onViewClicked. The clickable views are kept so unbind can
 * detach their listeners, and unbind can run only once.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

/**
 * Binds KeshiActivity's views by id and routes tv_right and ll_search clicks to onViewClicked.
 * unbind() clears them.
 */
public class KeshiActivity_ViewBinding implements Unbinder {
  private KeshiActivity target;

  /**
   * Kept only so unbind can remove the click listener of tv_right; the same for the field below
   * with ll_search.
   */
  private View view7f0905bb;

  private View view7f090330;

  @UiThread
  public KeshiActivity_ViewBinding(KeshiActivity target) {
    // Uses the activity's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeshiActivity_ViewBinding(final KeshiActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string goes into the exception message if the id is missing or of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0905bb = view;
    // DebouncingOnClickListener is used for tv_right and for ll_search, so a quick second tap on
    // either one does not start a second screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeshiActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etContent = null;
    target.llSearch = null;
    target.gridview = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;

    // Removing the listeners drops their references to the activity held by the views.
    view7f0905bb.setOnClickListener(null);
    view7f0905bb = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
  }
}
