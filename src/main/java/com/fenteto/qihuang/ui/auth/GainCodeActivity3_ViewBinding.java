/*
 * Looks up GainCodeActivity3's phone label, resend link and code input from a root view, and
 * attaches a debounced click listener that forwards to onViewClicked. unbind nulls the three
 * fields and detaches that listener. It is valid only once, because target is cleared first and
 * checked on entry.
 */
package com.fenteto.qihuang.ui.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.paydialog.PayPassView;

public class GainCodeActivity3_ViewBinding implements Unbinder {
  private GainCodeActivity3 target;

  private View tvResendClickTarget;

  @UiThread
  public GainCodeActivity3_ViewBinding(GainCodeActivity3 target) {
    // Defaults the root to the decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GainCodeActivity3_ViewBinding(final GainCodeActivity3 target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The resend view is fetched once and used both for the field and for the listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payPassView = Utils.findRequiredViewAsType(source, R.id.paydialog_linear, "field 'payPassView'", PayPassView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GainCodeActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvResend = null;
    target.payPassView = null;

    tvResendClickTarget.setOnClickListener(null);
    tvResendClickTarget = null;
  }
}
