/*
 * Binds VideoFragment2's fields to views found by id under the source view, and sends clicks on
 * the select-all row and the cancel button to the fragment's single onViewClicked, which tells
 * them apart by view id. unbind reverses this by nulling the fields and removing both click
 * listeners, and it may run only once.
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

public class VideoFragment2_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private VideoFragment2 target;

  /**
   * Raw views are kept so their listeners can still be removed in unbind after the fragment's
   * fields are nulled.
   */
  private View llCheckView;

  private View btnCancleView;

  @UiThread
  public VideoFragment2_ViewBinding(final VideoFragment2 target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    View view;
    // Found untyped so the same view is both cast into llCheck and given the click listener; a
    // missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    // Debounced, so rapid repeat taps after an accepted one are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the select-all row; both listeners call the one handler.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    btnCancleView = view;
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
    VideoFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind throws above instead of running again.
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
    target.ivCheck = null;
    target.tvCheck = null;
    target.llCheck = null;
    target.btnCancle = null;
    target.llBottom = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}
