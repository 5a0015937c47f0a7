/*
 * Connects a VoiceRecogineDialog to its views: it fills the dialog's tvHint and sends taps on
 * tv_stop to the dialog's onViewClicked. The binding keeps the stop view so that unbind can clear
 * tvHint and detach that listener. After unbind the dialog no longer gets stop taps, and a second
 * unbind throws.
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

public class VoiceRecogineDialog_ViewBinding implements Unbinder {
  private VoiceRecogineDialog target;

  private View tvStopClickTarget;

  @UiThread
  public VoiceRecogineDialog_ViewBinding(VoiceRecogineDialog target) {
    // Binds against the whole window, so both ids are searched through the dialog's entire view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceRecogineDialog_ViewBinding(final VoiceRecogineDialog target, View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_stop, "method 'onViewClicked'");
    tvStopClickTarget = view;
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
    VoiceRecogineDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;

    tvStopClickTarget.setOnClickListener(null);
    tvStopClickTarget = null;
  }
}
