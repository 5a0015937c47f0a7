/*
 * Binds CoupponDialog's listView and its 不使用 text, and sends the text's clicks to onViewClicked,
 * which chooses -1. Row clicks are set up by the dialog itself. unbind clears both fields, removes
 * the text's listener and works once.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class CoupponDialog_ViewBinding implements Unbinder {
  private CoupponDialog target;

  private View tvNoUseClickTarget;

  @UiThread
  public CoupponDialog_ViewBinding(CoupponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoupponDialog_ViewBinding(final CoupponDialog target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_use, "field 'tvNoUse' and method 'onViewClicked'");
    target.tvNoUse = Utils.castView(view, R.id.tv_no_use, "field 'tvNoUse'", TextView.class);
    tvNoUseClickTarget = view;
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
    CoupponDialog target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvNoUse = null;

    tvNoUseClickTarget.setOnClickListener(null);
    tvNoUseClickTarget = null;
  }
}
