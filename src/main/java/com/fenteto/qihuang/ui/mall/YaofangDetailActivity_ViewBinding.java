/*
 * Connects a YaofangDetailActivity to its detail layout: 29 views are found by id, cast, and
 * stored in the activity's fields. Eight views get a debouncing click listener that forwards the
 * clicked view to the one onViewClicked method. Seven of the eight also have fields; viewBack has
 * only a listener. Each clicked view is kept in its own holder here, because unbind clears the
 * activity's fields first and then uses these holders to remove the listeners. A second unbind
 * throws.
 */
package com.fenteto.qihuang.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.google.android.material.appbar.AppBarLayout;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

public class YaofangDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means this binding is already cleared.
   */
  private YaofangDetailActivity target;

  /**
   * The eight views with listeners are kept here, because the activity's fields are nulled before
   * the listeners come off, and viewBack has no field at all.
   */
  private View tvBackView;
  private View ivFenleiView;
  private View llZongheView;
  private View llSaleView;
  private View llPriceView;
  private View llScreenView;
  private View ivConcactView;
  private View viewBackView;

  @UiThread
  public YaofangDetailActivity_ViewBinding(YaofangDetailActivity target) {
    // The one-argument form searches the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaofangDetailActivity_ViewBinding(final YaofangDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and throws with the quoted field name if
    // the id is missing or the type differs.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    // The raw view is fetched separately because it is cast into the field, kept for unbind, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops a click that comes before the main thread re-enables clicks,
    // so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and it is the only thing that tells the eight sources of
        // the shared onViewClicked apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The field is typed View, so this is stored without a cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Both gridZhengshu and gridPinpai are library NGridViews, while gridGoods below is a plain
    // GridView.
    target.gridZhengshu = Utils.findRequiredViewAsType(source, R.id.grid_zhengshu, "field 'gridZhengshu'", NGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_fenlei, "field 'ivFenlei' and method 'onViewClicked'");
    target.ivFenlei = Utils.castView(view, R.id.iv_fenlei, "field 'ivFenlei'", ImageView.class);
    ivFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zonghe, "field 'llZonghe' and method 'onViewClicked'");
    target.llZonghe = Utils.castView(view, R.id.ll_zonghe, "field 'llZonghe'", LinearLayout.class);
    llZongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'llSale' and method 'onViewClicked'");
    target.llSale = Utils.castView(view, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    llSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three icons are stored but get no listener here; clicks come through the ll rows
    // above.
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.ivSale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'ivSale'", ImageView.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.gridGoods = Utils.findRequiredViewAsType(source, R.id.grid_goods, "field 'gridGoods'", GridView.class);
    target.llWindow = Utils.findRequiredViewAsType(source, R.id.ll_window, "field 'llWindow'", LinearLayout.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_minPrice, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_maxPrice, "field 'etMaxPrice'", EditText.class);
    target.gridPinpai = Utils.findRequiredViewAsType(source, R.id.grid_pinpai, "field 'gridPinpai'", NGridView.class);
    // btnReset and btnConfirm are bound as LinearLayouts and get no listener in this binding.
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", LinearLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_concact, "field 'ivConcact' and method 'onViewClicked'");
    target.ivConcact = Utils.castView(view, R.id.iv_concact, "field 'ivConcact'", ImageView.class);
    ivConcactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the error text, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.viewBack, "method 'onViewClicked'");
    // This holder is the only reference to the viewBack view, needed so unbind can take its
    // listener off.
    viewBackView = view;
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
    YaofangDetailActivity target = this.target;
    // The first unbind nulls target, so repeating unbind fails here instead of touching views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 29 fields are cleared before the listeners come off, which is why the clickable views
    // are read from the holders below.
    target.ivImage = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.appBarLayout = null;
    target.llTop = null;
    target.view = null;
    target.etContent = null;
    target.gridZhengshu = null;
    target.ivFenlei = null;
    target.llZonghe = null;
    target.llSale = null;
    target.llPrice = null;
    target.llScreen = null;
    target.ivPrice = null;
    target.ivSale = null;
    target.ivScreen = null;
    target.refreshLayout = null;
    target.tipLayout = null;
    target.gridGoods = null;
    target.llWindow = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.gridPinpai = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.ivConcact = null;

    // Each listener captures the activity, so removing it lets the activity be freed even if a
    // view outlives it.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivFenleiView.setOnClickListener(null);
    ivFenleiView = null;
    llZongheView.setOnClickListener(null);
    llZongheView = null;
    llSaleView.setOnClickListener(null);
    llSaleView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    ivConcactView.setOnClickListener(null);
    ivConcactView = null;
    viewBackView.setOnClickListener(null);
    viewBackView = null;
  }
}
