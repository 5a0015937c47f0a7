/*
 * Binds SpecDialog's view fields and clicks. The constructors look up each view by id in the given
 * root, which by default is the dialog window's decor view, and cast it to the field's type. The
 * minus, plus, add-to-cart and confirm views get DebouncingOnClickListener instances that forward
 * to onViewClicked. Their references are kept so that unbind can detach the listeners, and unbind
 * clears every field and throws if it is called a second time.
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

public class SpecDialog_ViewBinding implements Unbinder {
  private SpecDialog target;

  private View ivJianView;
  private View ivAddView;
  private View btnAddtoCartView;
  private View btnConfirmView;

  /**
   * Used when binding the dialog itself; the decor view holds the layout set by setContentView, so
   * that layout must already be in place.
   */
  @UiThread
  public SpecDialog_ViewBinding(SpecDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecDialog_ViewBinding(final SpecDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the root, and the quoted field text
    // names what was missing.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Each clickable view is found once: the same View is cast for the field, stored for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    ivJianView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables after the current
    // event, so a quick double tap does not change the count twice or call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SpecDialog target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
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

    // Removing the listeners means these views no longer reference the dialog through the
    // forwarding listeners.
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
