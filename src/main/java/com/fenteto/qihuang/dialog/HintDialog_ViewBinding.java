/*
 * Binds a HintDialog's confirm, content and cancel text views by resource id and sends taps on
 * confirm and cancel to the dialog's onViewClicked, which picks the action from the clicked view's
 * id. The two clickable views are also kept here so unbind can clear their listeners. unbind nulls
 * the dialog's fields and listeners and throws if it is called twice.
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

public class HintDialog_ViewBinding implements Unbinder {
  private HintDialog target;

  private View tvConfirmView;
  private View tvCancleView;

  @UiThread
  public HintDialog_ViewBinding(HintDialog target) {
    // Searching the decor view requires the dialog's content view to be set already, otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintDialog_ViewBinding(final HintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The id is spelled tv_cancle, and it must match the id in the layout and in HintDialog's
    // switch for cancel taps to be recognised.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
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
    HintDialog target = this.target;
    // target doubles as the bound flag, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.tvContent = null;
    target.tvCancle = null;

    // Listeners are cleared before the view references are dropped; the views still exist in the
    // dialog after this.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
