/*
 * Connects a ShopCartActivity to its shopping cart layout and undoes that connection on unbind.
 * The constructor finds each view by id in source, casts it to its field type, and stores it in
 * the activity's field. Three views get a debouncing click listener that forwards the clicked view
 * to the activity's onViewClicked: the check-all row, the delete button and the settle button.
 * Those three views are also kept in this object, so unbind can remove their listeners after it
 * has cleared the activity's fields. Only one unbind is allowed per binding.
 */
package com.fenteto.qihuang.ui.mall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

public class ShopCartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind, which is how a second unbind is
   * detected.
   */
  private ShopCartActivity target;

  /**
   * These three hold the views that carry listeners, so unbind can still reach them after the
   * activity's own fields are nulled.
   */
  private View llCheckAllView;
  private View btnDeleteView;
  private View btnSettleView;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // With no source given, the whole window's decor view is searched, so the layout must already
    // be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    // The raw view is fetched first because it is needed three times: cast into the field, kept
    // for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onViewClicked'");
    target.llCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", LinearLayout.class);
    llCheckAllView = view;
    // The debouncing listener drops a click that comes before the main thread has re-enabled
    // clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on so the single shared handler can tell the three clickable views
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settle, "field 'btnSettle' and method 'onViewClicked'");
    target.btnSettle = Utils.castView(view, R.id.btn_settle, "field 'btnSettle'", Button.class);
    btnSettleView = view;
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
    ShopCartActivity target = this.target;
    // After the first unbind target is null, so a second call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;
    target.ivCheckAll = null;
    target.llCheckAll = null;
    target.tvTotal = null;
    target.btnDelete = null;
    target.btnSettle = null;

    // Removing the listeners drops the anonymous classes, and with them the last references to the
    // activity that the views still hold.
    llCheckAllView.setOnClickListener(null);
    llCheckAllView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSettleView.setOnClickListener(null);
    btnSettleView = null;
  }
}
