/*
 * Connects SpecCartDialog's view fields and click handler to the views of its layout, and can undo
 * this later. The constructor looks up each field's id under a root view, failing when a required
 * view is absent or has the wrong type. It gives each of the four clickable views a debouncing
 * listener that forwards to onViewClicked. unbind clears the dialog's fields, removes those
 * listeners and may run only once.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class SpecCartDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check in unbind depends on this to reject a second call.
   */
  private SpecCartDialog target;

  /**
   * unbind nulls the dialog's own fields before it uses these, so the listeners are removed
   * through these copies of the clickable views.
   */
  private View ivJianView;
  private View ivAddView;
  private View btnAddtoCartView;
  private View btnConfirmView;

  /**
   * Searches the dialog's whole decor view, so the content view must already be set.
   */
  @UiThread
  public SpecCartDialog_ViewBinding(SpecCartDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecCartDialog_ViewBinding(final SpecCartDialog target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The id is first looked up as a plain View so the same object can get a listener and be kept
    // for unbind; it is then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    ivJianView = view;
    // Debounced, so rapid repeated taps do not each reach onViewClicked, which chooses the action
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCount has no click handler, so a single typed lookup binds it.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addto_cart, "field 'btnAddtoCart' and method 'onViewClicked'");
    target.btnAddtoCart = Utils.castView(view, R.id.btn_addto_cart, "field 'btnAddtoCart'", Button.class);
    btnAddtoCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SpecCartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvStore = null;
    target.listView = null;
    target.ivJian = null;
    target.tvCount = null;
    target.ivAdd = null;
    target.btnAddtoCart = null;
    target.btnConfirm = null;

    // Removing each listener stops a later tap from reaching the dialog, whose view fields are now
    // null.
    ivJianView.setOnClickListener(null);
    ivJianView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btnAddtoCartView.setOnClickListener(null);
    btnAddtoCartView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
