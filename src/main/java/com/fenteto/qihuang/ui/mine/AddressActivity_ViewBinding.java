/*
 * Binds AddressActivity's six views and routes clicks on btn_add to its onViewClicked. unbind
 * nulls the fields and detaches that click listener. The add button's view is kept in viewBtnAdd
 * because unbind still needs it after the target's fields are gone.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.TipLayout;

/**
 * Binds the views and clicks of AddressActivity; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View viewBtnAdd;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Roots the lookups at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    // btn_add is first found as a plain View so that one object carries both the field and the
    // click listener, then cast to LinearLayout; a wrong type throws.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", LinearLayout.class);
    viewBtnAdd = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // double tap does not open two add screens.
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
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.listView = null;
    target.tipLayout = null;
    target.btnAdd = null;

    // Removing the listener stops later taps from calling into the unbound activity.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
