/*
 * Binds GuideActivity's pager and start button from a root view, with a debounced listener on the
 * button that calls onViewClicked. unbind may run only once; it clears both fields and removes
 * that listener so the button no longer refers to the activity.
 */
package com.fenteto.qihuang.ui.auth;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View btnStartClickTarget;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Roots the lookups at the decor view, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    // The start button is found once and then used as the field, the click target and the listener
    // host.
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartClickTarget = view;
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
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnStart = null;

    btnStartClickTarget.setOnClickListener(null);
    btnStartClickTarget = null;
  }
}
