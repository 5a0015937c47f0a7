/*
 * Connects the tv_confirm view of a ZixunHintDialog2 to its onViewClicked method, and removes that
 * link in unbind. The one-argument constructor searches the dialog window's decor view, so the
 * dialog's content has to be in place before binding. unbind may run only once, because a second
 * call finds target already null.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ZixunHintDialog2_ViewBinding implements Unbinder {
  private ZixunHintDialog2 target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View view7f09054a;

  @UiThread
  public ZixunHintDialog2_ViewBinding(ZixunHintDialog2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZixunHintDialog2_ViewBinding(final ZixunHintDialog2 target, View source) {
    this.target = target;

    View view;
    // Throws when source has no tv_confirm view; the quoted text names this binding in the error.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZixunHintDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
  }
}
