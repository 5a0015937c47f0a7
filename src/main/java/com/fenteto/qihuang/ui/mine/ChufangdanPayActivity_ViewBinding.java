/*
 * Connects ChufangdanPayActivity's annotated fields and its click handler to the views of its
 * layout, and removes those links again on unbind. The constructor looks up each view by id inside
 * the source view and assigns it to the matching activity field. It routes the four clickable
 * views to the single onViewClicked method, which tells them apart by view id. Those four views
 * are also kept here, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

public class ChufangdanPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private ChufangdanPayActivity target;

  /**
   * The four click targets are held here because unbind nulls the activity's own fields before it
   * removes the listeners.
   */
  private View addressClick;

  private View couponClick;

  private View payClick;

  private View emptyClick;

  @UiThread
  public ChufangdanPayActivity_ViewBinding(ChufangdanPayActivity target) {
    // Binding against the window's decor view lets any id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChufangdanPayActivity_ViewBinding(final ChufangdanPayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the layout lacks the id or the
    // view has another type, so the layout and the field declarations must agree.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Views that also take clicks are looked up once without a type, then cast for the field, and
    // that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    addressClick = view;
    // ButterKnife's debouncing listener drops a click that arrives right after one it has just
    // handled, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    couponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPostfee = Utils.findRequiredViewAsType(source, R.id.tv_postfee, "field 'tvPostfee'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    emptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.tvFuzhengFee = Utils.findRequiredViewAsType(source, R.id.tv_fuzheng_fee, "field 'tvFuzhengFee'", TextView.class);
    target.tvZhengsuo = Utils.findRequiredViewAsType(source, R.id.tv_zhengsuo, "field 'tvZhengsuo'", TextView.class);
    target.llZhengsuo = Utils.findRequiredViewAsType(source, R.id.ll_zhengsuo, "field 'llZhengsuo'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.llFuzhengFee = Utils.findRequiredViewAsType(source, R.id.ll_fuzheng_fee, "field 'llFuzhengFee'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChufangdanPayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.listView = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvPostfee = null;
    target.etRemark = null;
    target.tvTotalCount = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.btnPay = null;
    target.llEmpty = null;
    target.tipLayout = null;
    target.tvFuzhengFee = null;
    target.tvZhengsuo = null;
    target.llZhengsuo = null;
    target.rlTitleBar = null;
    target.llFuzhengFee = null;

    // Clearing the listeners stops these views from holding a reference back to the activity
    // through the anonymous click handlers.
    addressClick.setOnClickListener(null);
    addressClick = null;
    couponClick.setOnClickListener(null);
    couponClick = null;
    payClick.setOnClickListener(null);
    payClick = null;
    emptyClick.setOnClickListener(null);
    emptyClick = null;
  }
}
