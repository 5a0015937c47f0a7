/*
 * Binds a ProtocalDialog's content, cancel and confirm text views by resource id and sends taps on
 * cancel and confirm to the dialog's onViewClicked. The clickable views are kept here so unbind
 * can detach their listeners. unbind nulls every bound field, clears both listeners, and throws if
 * called a second time.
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

public class ProtocalDialog_ViewBinding implements Unbinder {
  private ProtocalDialog target;

  private View tvCancleView;
  private View tvConfirmView;

  @UiThread
  public ProtocalDialog_ViewBinding(ProtocalDialog target) {
    // The decor-view lookup requires the dialog's content view to be set already; otherwise the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocalDialog_ViewBinding(final ProtocalDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The ids must exist in the layout with these spellings, or findRequiredView throws, naming
    // the field and method in its message.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    ProtocalDialog target = this.target;
    // target is set to null on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCancle = null;
    target.tvConfirm = null;

    // Detaching the listeners drops the anonymous listeners that capture the dialog before the
    // view references are released.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
