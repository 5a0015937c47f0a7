/*
 * Connects CollectMallFragment's annotated fields and click handler to views found by id under the
 * given root view, and undoes that in unbind. The constructor looks up each required view and
 * keeps ll_check and btn_cancle in view7f0902ab and view7f0900a4 so their listeners can be removed
 * later. Both listeners forward to the same onViewClicked, which tells the views apart by id.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class CollectMallFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CollectMallFragment target;

  private View view7f0902ab;

  private View view7f0900a4;

  @UiThread
  public CollectMallFragment_ViewBinding(final CollectMallFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the view is missing or has another type, so a
    // layout mismatch surfaces when the view is created.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    view7f0902ab = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectMallFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
    target.ivCheck = null;
    target.tvCheck = null;
    target.llCheck = null;
    target.btnCancle = null;
    target.llBottom = null;

    // The listeners are removed as well as the fields, so the views no longer hold references back
    // to the fragment.
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
