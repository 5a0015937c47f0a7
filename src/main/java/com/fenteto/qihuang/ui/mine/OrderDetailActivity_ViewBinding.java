/*
 * Looks up each widget of the order detail screen by resource id, stores it in the matching field
 * of an OrderDetailActivity, and sends taps on eleven of those views to the activity's single
 * onViewClicked method. The constructor does all lookups and listener wiring at once. unbind
 * reverses both: it clears the activity fields, then detaches the listeners through the view
 * references this object kept. Construct it only after the activity's layout is in place, and call
 * unbind at most once, since a second call throws.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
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

/**
 * Holds the activity only between construction and unbind, so a null target means the bindings
 * were already cleared.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; unbind uses it as the flag that tells
   * a first call from a repeated one.
   */
  private OrderDetailActivity target;

  /**
   * Each of these eleven fields keeps the raw view that got a click listener, so unbind can remove
   * that listener without going back through the activity fields it has just nulled.
   */
  private View llWuliuView;

  private View tvCancleView;

  private View tvPayView;

  private View tvCancle2View;

  private View tvHintFahuoView;

  private View tvSeeWuliuView;

  private View tvConfirmView;

  private View tvApplyAfterView;

  private View tvEvaluateView;

  private View tvApplyAfter2View;

  private View llJigouView;

  /**
   * Binds against the activity's whole window, so the content view must already be set or every
   * required lookup fails.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a view of the wrong class, stops binding with an exception that
   * quotes the field description string. No partial cleanup follows, because nothing here catches
   * it.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, holding each one just long enough to cast it, keep it and
    // attach its listener.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWuliuContent = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_content, "field 'tvWuliuContent'", TextView.class);
    target.tvWuliuTime = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_time, "field 'tvWuliuTime'", TextView.class);
    // Clickable views take three steps: a plain lookup, a checked cast into the activity field,
    // and a copy into this object's own field for later listener removal.
    view = Utils.findRequiredView(source, R.id.ll_wuliu, "field 'llWuliu' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and fails with the "field 'llWuliu'"
    // text if the layout declares another type.
    target.llWuliu = Utils.castView(view, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    llWuliuView = view;
    // The debouncing listener ignores a repeat tap that comes in before it re-enables itself, so a
    // double tap on, for example, the pay button reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same method with the tapped view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Plain fields use the single-step lookup and cast because they get no listener and need no
    // extra reference here.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvZonge = Utils.findRequiredViewAsType(source, R.id.tv_zonge, "field 'tvZonge'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPostfee = Utils.findRequiredViewAsType(source, R.id.tv_postfee, "field 'tvPostfee'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tvPayWay'", TextView.class);
    target.tvLiushui = Utils.findRequiredViewAsType(source, R.id.tv_liushui, "field 'tvLiushui'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvFahuoTime = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_time, "field 'tvFahuoTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // This starts the action buttons, which alternate with the containers that group them: cancel
    // and pay come before the llDaifukuan container, a second cancel and tvHintFahuo before
    // llDaifahuo, and so on down to llFinish.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDaifukuan = Utils.findRequiredViewAsType(source, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle2, "field 'tvCancle2' and method 'onViewClicked'");
    target.tvCancle2 = Utils.castView(view, R.id.tv_cancle2, "field 'tvCancle2'", TextView.class);
    tvCancle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_fahuo, "field 'tvHintFahuo' and method 'onViewClicked'");
    target.tvHintFahuo = Utils.castView(view, R.id.tv_hint_fahuo, "field 'tvHintFahuo'", TextView.class);
    tvHintFahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDaifahuo = Utils.findRequiredViewAsType(source, R.id.ll_daifahuo, "field 'llDaifahuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_see_wuliu, "field 'tvSeeWuliu' and method 'onViewClicked'");
    target.tvSeeWuliu = Utils.castView(view, R.id.tv_see_wuliu, "field 'tvSeeWuliu'", TextView.class);
    tvSeeWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDaishouhuo = Utils.findRequiredViewAsType(source, R.id.ll_daishouhuo, "field 'llDaishouhuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_after, "field 'tvApplyAfter' and method 'onViewClicked'");
    target.tvApplyAfter = Utils.castView(view, R.id.tv_apply_after, "field 'tvApplyAfter'", TextView.class);
    tvApplyAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDaipingjia = Utils.findRequiredViewAsType(source, R.id.ll_daipingjia, "field 'llDaipingjia'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_after2, "field 'tvApplyAfter2' and method 'onViewClicked'");
    target.tvApplyAfter2 = Utils.castView(view, R.id.tv_apply_after2, "field 'tvApplyAfter2'", TextView.class);
    tvApplyAfter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    // NListView and TipLayout are matched by class just like the platform widgets, so changing
    // their type in the layout breaks the bind at this point.
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.tvFuxun = Utils.findRequiredViewAsType(source, R.id.tv_fuxun, "field 'tvFuxun'", TextView.class);
    target.llFuxun = Utils.findRequiredViewAsType(source, R.id.ll_fuxun, "field 'llFuxun'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jigou, "field 'llJigou' and method 'onViewClicked'");
    target.llJigou = Utils.castView(view, R.id.ll_jigou, "field 'llJigou'", LinearLayout.class);
    llJigouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJigou = Utils.findRequiredViewAsType(source, R.id.tv_jigou, "field 'tvJigou'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // viewOrderTime is the only field kept as a plain View, so no cast is checked and any widget
    // type with this id is accepted.
    target.viewOrderTime = Utils.findRequiredView(source, R.id.view_order_time, "field 'viewOrderTime'");
  }

  /**
   * Subclasses that override this must call super, so the activity fields and listeners here are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    OrderDetailActivity target = this.target;
    // A second unbind fails fast at this check instead of dereferencing the already-null listener
    // views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means that even if a later step throws, a retry hits
    // the check above.
    this.target = null;

    // After this block the activity's view fields are all null, so any activity code that touches
    // them after unbind gets a NullPointerException.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvBn = null;
    target.tvStatus = null;
    target.tvWuliuContent = null;
    target.tvWuliuTime = null;
    target.llWuliu = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.listView = null;
    target.tvRemark = null;
    target.tvZonge = null;
    target.tvCoupon = null;
    target.tvPostfee = null;
    target.tvTotalPrice = null;
    target.tvPayWay = null;
    target.tvLiushui = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvFahuoTime = null;
    target.tvFinishTime = null;
    target.llTime = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.llDaifukuan = null;
    target.tvCancle2 = null;
    target.tvHintFahuo = null;
    target.llDaifahuo = null;
    target.tvSeeWuliu = null;
    target.tvConfirm = null;
    target.llDaishouhuo = null;
    target.tvApplyAfter = null;
    target.tvEvaluate = null;
    target.llDaipingjia = null;
    target.tvApplyAfter2 = null;
    target.llFinish = null;
    target.tipLayout = null;
    target.tvFuxun = null;
    target.llFuxun = null;
    target.llJigou = null;
    target.tvJigou = null;
    target.rlTitleBar = null;
    target.viewOrderTime = null;

    // The listeners are anonymous classes that capture the final target parameter, so each view
    // would keep a reference to the activity until its listener is removed here.
    llWuliuView.setOnClickListener(null);
    llWuliuView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvCancle2View.setOnClickListener(null);
    tvCancle2View = null;
    tvHintFahuoView.setOnClickListener(null);
    tvHintFahuoView = null;
    tvSeeWuliuView.setOnClickListener(null);
    tvSeeWuliuView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvApplyAfterView.setOnClickListener(null);
    tvApplyAfterView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvApplyAfter2View.setOnClickListener(null);
    tvApplyAfter2View = null;
    // llJigou is the last of the eleven click views. Any click view added to the constructor also
    // needs its retained field cleared here, or its listener keeps holding the activity.
    llJigouView.setOnClickListener(null);
    llJigouView = null;
  }
}
