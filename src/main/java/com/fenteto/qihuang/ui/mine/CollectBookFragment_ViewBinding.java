/*
 * Finds the fragment's list, refresh and tip layouts and the bottom edit bar in the fragment's
 * root view, and stores them in its fields. Both the select-all row and the cancel button go to
 * the one onViewClicked, which tells them apart by view id. unbind may run only once; it nulls the
 * fields and removes both click listeners.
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

/**
 * Binds the views and clicks of CollectBookFragment; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class CollectBookFragment_ViewBinding implements Unbinder {
  private CollectBookFragment target;

  /**
   * Kept, like viewBtnCancle, only so unbind can remove the listener.
   */
  private View viewLlCheck;

  private View viewBtnCancle;

  /**
   * There is no one-argument form here; the caller must pass the fragment's inflated root view.
   */
  @UiThread
  public CollectBookFragment_ViewBinding(final CollectBookFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // findRequiredView throws when the id is absent, so a layout without ll_check fails at bind
    // time, not on the first click.
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    viewLlCheck = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    viewBtnCancle = view;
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
    CollectBookFragment target = this.target;
    // Target was cleared on the first call, so a second unbind throws.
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

    // Removing the listeners means the views no longer reach the fragment through them.
    viewLlCheck.setOnClickListener(null);
    viewLlCheck = null;
    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
  }
}
