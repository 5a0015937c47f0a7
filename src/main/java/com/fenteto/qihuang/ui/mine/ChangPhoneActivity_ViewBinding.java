/*
 * Connects ChangPhoneActivity's fields to the views of its layout and sends clicks on the four
 * action views to onViewClicked; unbind undoes both. The constructor looks up each view under
 * source and stores it in the activity's field. For clickable views it also keeps its own
 * reference so the listener can be removed later. unbind is meant to run once after binding: it
 * nulls the activity's fields and then clears each listener, and a second call throws.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds the views and clicks of ChangPhoneActivity; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class ChangPhoneActivity_ViewBinding implements Unbinder {
  private ChangPhoneActivity target;

  private View viewTvOldCode;

  private View viewBtnNext;

  private View viewTvNewCode;

  private View viewBtnConfirm;

  @UiThread
  public ChangPhoneActivity_ViewBinding(ChangPhoneActivity target) {
    // With no root given, lookups start at the window's decor view, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangPhoneActivity_ViewBinding(final ChangPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // given text names the field in the error.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llOld'", LinearLayout.class);
    target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", EditText.class);
    target.etOldCode = Utils.findRequiredViewAsType(source, R.id.et_old_code, "field 'etOldCode'", EditText.class);
    // Clickable views are found first and cast afterwards, so one lookup serves both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_old_code, "field 'tvOldCode' and method 'onViewClicked'");
    target.tvOldCode = Utils.castView(view, R.id.tv_old_code, "field 'tvOldCode'", TextView.class);
    viewTvOldCode = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so a quick double tap starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etNewCode = Utils.findRequiredViewAsType(source, R.id.et_new_code, "field 'etNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_new_code, "field 'tvNewCode' and method 'onViewClicked'");
    target.tvNewCode = Utils.castView(view, R.id.tv_new_code, "field 'tvNewCode'", TextView.class);
    viewTvNewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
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
    ChangPhoneActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llOld = null;
    target.etOldPhone = null;
    target.etOldCode = null;
    target.tvOldCode = null;
    target.btnNext = null;
    target.llNew = null;
    target.etNewPhone = null;
    target.etNewCode = null;
    target.tvNewCode = null;
    target.btnConfirm = null;

    // Each listener holds the final target captured in the constructor, so removing it releases
    // the activity even if the view outlives this binding.
    viewTvOldCode.setOnClickListener(null);
    viewTvOldCode = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvNewCode.setOnClickListener(null);
    viewTvNewCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
