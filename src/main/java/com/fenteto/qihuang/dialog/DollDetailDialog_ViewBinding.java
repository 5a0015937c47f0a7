/*
 * Binds a DollDetailDialog's four text views by resource id and routes clicks on its confirm and
 * cancel views to the dialog's onViewClicked. The constructor finds each view inside the source
 * view, casts it to TextView, and throws if a required view is missing. It keeps references to the
 * two clickable views so unbind can detach their listeners. unbind clears the dialog's fields and
 * those listeners, and may run only once per binding.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class DollDetailDialog_ViewBinding implements Unbinder {
  private DollDetailDialog target;

  private View tvConfirmView;
  private View tvCancelView;

  @UiThread
  public DollDetailDialog_ViewBinding(DollDetailDialog target) {
    // With no explicit source, the search runs in the dialog window's decor view, so the dialog's
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DollDetailDialog_ViewBinding(final DollDetailDialog target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener ignores a click that comes before the previous one has been
    // re-enabled on the main thread, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DollDetailDialog target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvConfirm = null;
    target.mTvTitle = null;
    target.mTvCancel = null;

    // Removing the listeners releases the anonymous listeners, which capture the dialog.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
