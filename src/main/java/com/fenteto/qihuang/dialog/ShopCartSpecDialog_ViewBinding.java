/*
 * Wires the dialog to its layout. The constructor looks up each view by id in the source view and
 * stores it in the dialog's fields, then gives four views click listeners that all forward to
 * onViewClicked. unbind undoes this: it nulls every field, removes the listeners, and can succeed
 * only once, since a second call throws.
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

/**
 * Binds the dialog's fields by view id and routes clicks on iv_jian, iv_add, btn_addto_cart and
 * btn_confirm to onViewClicked.
 */
public class ShopCartSpecDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and tested there to refuse a second unbind.
   */
  private ShopCartSpecDialog target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the dialog's
   * fields are nulled.
   */
  private View ivJianView;
  private View ivAddView;
  private View btnAddToCartView;
  private View btnConfirmView;

  @UiThread
  public ShopCartSpecDialog_ViewBinding(ShopCartSpecDialog target) {
    // Uses the window's decor view as the root, so binding must happen after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartSpecDialog_ViewBinding(final ShopCartSpecDialog target, View source) {
    this.target = target;

    // The quoted description goes into the exception thrown when the id is missing or the view has
    // another type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    View view;
    // Found and cast in separate steps because the same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    ivJianView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // reset has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addto_cart, "field 'btnAddtoCart' and method 'onViewClicked'");
    target.btnAddtoCart = Utils.castView(view, R.id.btn_addto_cart, "field 'btnAddtoCart'", Button.class);
    btnAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartSpecDialog target = this.target;
    // A second call finds the target already null and throws.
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

    // Removing the listeners stops the views from keeping a reference to the dialog through the
    // anonymous classes.
    ivJianView.setOnClickListener(null);
    ivJianView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btnAddToCartView.setOnClickListener(null);
    btnAddToCartView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
