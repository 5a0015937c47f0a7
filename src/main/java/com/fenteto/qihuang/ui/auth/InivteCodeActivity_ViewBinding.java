/*
 * Wires InivteCodeActivity's view fields and click handler to views found by id under a root view,
 * and undoes that wiring in unbind. The constructor looks up each view as required and casts it to
 * the field's type. It routes clicks on tv_right and btn_confirm through debouncing listeners to
 * target.onViewClicked. The two clickable views are kept so unbind can detach their listeners, and
 * unbind works once only.
 */
package com.fenteto.qihuang.ui.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class InivteCodeActivity_ViewBinding implements Unbinder {
  private InivteCodeActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View tvRightView;
  private View btnConfirmView;

  @UiThread
  public InivteCodeActivity_ViewBinding(InivteCodeActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InivteCodeActivity_ViewBinding(final InivteCodeActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws with this description if the id is not in the layout; the text names both the field
    // and the method because this one view serves both.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap does not start two sign-in requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    InivteCodeActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etCode = null;
    target.btnConfirm = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
