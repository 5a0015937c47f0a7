/*
 * Wires ChooseOtherAddrDialog's list, progress bar, sliding view and three radio buttons from its
 * window, and routes their clicks. The province, city and district buttons all go to onRadioClick
 * with the tapped view, so that method must tell them apart by id. Back and cancel both go to
 * onBackClick. Each clickable view is kept so that unbind can take its listener off again, and
 * unbind may run only once after binding.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ChooseOtherAddrDialog_ViewBinding implements Unbinder {
  private ChooseOtherAddrDialog target;

  /**
   * These views are held only so unbind can detach their listeners; the back and cancel icons have
   * no field on the dialog at all.
   */
  private View rbProvinceClickTarget;
  private View rbCityClickTarget;
  private View rbDistrictClickTarget;
  private View ivBackClickTarget;
  private View ivCancleClickTarget;

  @UiThread
  public ChooseOtherAddrDialog_ViewBinding(ChooseOtherAddrDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseOtherAddrDialog_ViewBinding(final ChooseOtherAddrDialog target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.moveView = Utils.findRequiredViewAsType(source, R.id.moveView, "field 'moveView'", View.class);
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.rbProvince, "field 'rbProvince' and method 'onRadioClick'");
    target.rbProvince = Utils.castView(view, R.id.rbProvince, "field 'rbProvince'", RadioButton.class);
    rbProvinceClickTarget = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap reaches onRadioClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbCity, "field 'rbCity' and method 'onRadioClick'");
    target.rbCity = Utils.castView(view, R.id.rbCity, "field 'rbCity'", RadioButton.class);
    rbCityClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDistrict, "field 'rbDistrict' and method 'onRadioClick'");
    target.rbDistrict = Utils.castView(view, R.id.rbDistrict, "field 'rbDistrict'", RadioButton.class);
    rbDistrictClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioClick(p0);
      }
    });
    // ivBack and ivCancle share one handler, so both icons act as back.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancle, "method 'onBackClick'");
    ivCancleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseOtherAddrDialog target = this.target;
    // Calling unbind a second time throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressbar = null;
    target.moveView = null;
    target.rbProvince = null;
    target.rbCity = null;
    target.rbDistrict = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog, which they capture
    // through target.
    rbProvinceClickTarget.setOnClickListener(null);
    rbProvinceClickTarget = null;
    rbCityClickTarget.setOnClickListener(null);
    rbCityClickTarget = null;
    rbDistrictClickTarget.setOnClickListener(null);
    rbDistrictClickTarget = null;
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    ivCancleClickTarget.setOnClickListener(null);
    ivCancleClickTarget = null;
  }
}
