/*
 * Finds GoodsDetailActivity's views in the given root and assigns them to the activity's fields.
 * Eleven of them get a debounced click listener that calls onViewClicked with the tapped view, so
 * the activity can switch on its id. Every clickable view is also kept in a private field of this
 * binding. unbind works in two passes: it nulls all the activity fields, then removes each
 * listener through the kept reference. It throws if called a second time.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.widget.MyBannerLayout;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

/**
 * Binds GoodsDetailActivity's views and sends the share, collect, comments, cart, consult,
 * service, prescription, buy, add-to-cart, clinic and spec taps to onViewClicked.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run, which marks the binding as used up.
   */
  private GoodsDetailActivity target;

  /**
   * One field per view that got a listener, so unbind can detach listeners without going through
   * the activity's fields, which it has already nulled by then.
   */
  private View llCollectView;

  private View llSeeMoreView;

  private View rlShopCartView;

  private View tvZixunView;

  private View tvKefuView;

  private View ivShareView;

  private View btnApplyChufangView;

  private View btnBuynowView;

  private View btnAddtoCartView;

  private View btnZhengsuoView;

  /**
   * Last of the eleven kept views; each is set once in the constructor and nulled in unbind.
   */
  private View llSpecView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Resolves every id against the window's decor view, so the activity's views must already be
    // in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    // Stored first so unbind can reach the activity later; the parameter is final because the
    // listeners below capture it.
    this.target = target;

    // Reused for each view that needs both a field and a listener, holding the raw View between
    // lookup and cast.
    View view;
    // A plain lookup finds the view and checks its type in one step, and throws with the quoted
    // field name if either fails.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", MyBannerLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Views that get a listener are looked up untyped first; the description names both the field
    // and onViewClicked, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    // The cast checks the type separately, so the same View object can go to the activity field as
    // its declared type and to the untyped binding field.
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    // The listener calls onViewClicked with the clicked view; the debouncing base class drops
    // clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A failed lookup throws at once, so the views after it are left unassigned.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    // Typed as NGridView, so the layout's view with this id must be that class or a subclass.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_see_more, "field 'llSeeMore' and method 'onViewClicked'");
    target.llSeeMore = Utils.castView(view, R.id.ll_see_more, "field 'llSeeMore'", LinearLayout.class);
    llSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvShopcartCount = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_count, "field 'tvShopcartCount'", TextView.class);
    // This one is a RelativeLayout; castView fails if the layout uses another container type for
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_shop_cart, "field 'rlShopCart' and method 'onViewClicked'");
    target.rlShopCart = Utils.castView(view, R.id.rl_shop_cart, "field 'rlShopCart'", RelativeLayout.class);
    rlShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    // TextViews can take clicks too; this one and the next both go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_zixun, "field 'tvZixun' and method 'onViewClicked'");
    target.tvZixun = Utils.castView(view, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    tvZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // The share icon follows the same steps: field, kept reference, then listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCanAfter = Utils.findRequiredViewAsType(source, R.id.tv_canAfter, "field 'tvCanAfter'", TextView.class);
    // Buttons are handled the same way; onViewClicked receives the button itself as the view.
    view = Utils.findRequiredView(source, R.id.btn_apply_chufang, "field 'btnApplyChufang' and method 'onViewClicked'");
    target.btnApplyChufang = Utils.castView(view, R.id.btn_apply_chufang, "field 'btnApplyChufang'", Button.class);
    btnApplyChufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoChufang = Utils.findRequiredViewAsType(source, R.id.ll_no_chufang, "field 'llNoChufang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_buynow, "field 'btnBuynow' and method 'onViewClicked'");
    target.btnBuynow = Utils.castView(view, R.id.btn_buynow, "field 'btnBuynow'", Button.class);
    btnBuynowView = view;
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
    // Typed lookups for views the activity only reads or fills, with no click handling here.
    target.ivZhengsuo = Utils.findRequiredViewAsType(source, R.id.iv_zhengsuo, "field 'ivZhengsuo'", SelectableRoundedImageView.class);
    target.tvZhengsuoName = Utils.findRequiredViewAsType(source, R.id.tv_zhengsuo_name, "field 'tvZhengsuoName'", TextView.class);
    target.llZhengsuo = Utils.findRequiredViewAsType(source, R.id.ll_zhengsuo, "field 'llZhengsuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_zhengsuo, "field 'btnZhengsuo' and method 'onViewClicked'");
    target.btnZhengsuo = Utils.castView(view, R.id.btn_zhengsuo, "field 'btnZhengsuo'", Button.class);
    btnZhengsuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener attached; the constructor ends with two views that take no clicks.
    view = Utils.findRequiredView(source, R.id.ll_spec, "field 'llSpec' and method 'onViewClicked'");
    target.llSpec = Utils.castView(view, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    llSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    GoodsDetailActivity target = this.target;
    // Guards against a second call, which would otherwise find the kept views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so even a failure later in this method leaves the binding
    // marked as cleared.
    this.target = null;

    // Dropping every view reference lets the activity outlive its views without holding them.
    target.bannerLayout = null;
    target.tvName = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvCount = null;
    target.llCollect = null;
    // Only the field is cleared; the WebView itself is not stopped or destroyed here.
    target.webView = null;
    target.tipLayout = null;
    target.ivCollect = null;
    target.ivHead = null;
    target.tvEvaluateName = null;
    target.tvTime = null;
    target.tvEvaluateContent = null;
    target.gridView = null;
    target.tvEvaluateCount = null;
    target.llSeeMore = null;
    target.tvCollect = null;
    target.tvShopcartCount = null;
    target.rlShopCart = null;
    target.tvLabel = null;
    target.tvZixun = null;
    target.tvKefu = null;
    target.tvBack = null;
    target.ivShare = null;
    target.tvCanAfter = null;
    target.btnApplyChufang = null;
    target.llNoChufang = null;
    target.btnBuynow = null;
    target.btnAddtoCart = null;
    target.ivZhengsuo = null;
    target.tvZhengsuoName = null;
    target.llZhengsuo = null;
    target.btnZhengsuo = null;
    target.llSpec = null;
    target.tvSpec = null;
    // Last activity field; from here on only the binding's own references are touched.
    target.llComment = null;

    // Each listener is removed before its reference is dropped, which breaks the listener's hold
    // on the activity.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llSeeMoreView.setOnClickListener(null);
    llSeeMoreView = null;
    rlShopCartView.setOnClickListener(null);
    rlShopCartView = null;
    tvZixunView.setOnClickListener(null);
    tvZixunView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    btnApplyChufangView.setOnClickListener(null);
    btnApplyChufangView = null;
    btnBuynowView.setOnClickListener(null);
    btnBuynowView = null;
    btnAddtoCartView.setOnClickListener(null);
    btnAddtoCartView = null;
    btnZhengsuoView.setOnClickListener(null);
    btnZhengsuoView = null;
    // llSpec is the last of the eleven pairs; a new clickable view needs a pair of lines here as
    // well as a field and a listener in the constructor.
    llSpecView.setOnClickListener(null);
    llSpecView = null;
  }
}
