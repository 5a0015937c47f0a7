/*
 * Binds WenzhengShouhouDetailActivity to its layout. Forty-three view fields are looked up by id
 * and cast, and twelve of those views also get a click listener. Every listener passes the clicked
 * view to the single target.onViewClicked(View), so the activity must tell the buttons apart by
 * view id. Each clickable view is also kept in a private field of this binding, which lets unbind
 * detach the listeners after it has nulled the activity's fields. unbind may run only once, and a
 * second call throws IllegalStateException.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

public class WenzhengShouhouDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it first, which makes a second unbind detectable.
   */
  private WenzhengShouhouDetailActivity target;

  /**
   * Each of the twelve ClickView fields holds one clickable view for unbind. The matching activity
   * fields are already null by the time the listeners are removed.
   */
  private View tvJubaoClickView;

  private View tvZixunClickView;

  private View tvPayClickView;

  private View tvEvaluateClickView;

  private View tvApplyAfterClickView;

  private View tvJubao2ClickView;

  private View tvZhenghouZixunClickView;

  private View tvCancleClickView;

  private View tvChatRecordClickView;

  private View tvApplyAfter2ClickView;

  private View tvCancle2ClickView;

  private View tvJubao3ClickView;

  @UiThread
  public WenzhengShouhouDetailActivity_ViewBinding(WenzhengShouhouDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set for the
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenzhengShouhouDetailActivity_ViewBinding(final WenzhengShouhouDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. It holds the raw lookup, which is then cast into the
    // activity field and saved in the matching ClickView field.
    View view;
    // A typed lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A clickable view is first found untyped, so one reference can be cast for the field and also
    // stored for unbind. The description mentions both the field and the method for a clearer
    // error.
    view = Utils.findRequiredView(source, R.id.tv_jubao, "field 'tvJubao' and method 'onViewClicked'");
    target.tvJubao = Utils.castView(view, R.id.tv_jubao, "field 'tvJubao'", TextView.class);
    tvJubaoClickView = view;
    // After a click, the debouncing listener ignores further clicks on any debounced view until
    // the main thread has run the posted re-enable. Two quick taps on different buttons therefore
    // do not both fire.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked must branch on its id to know which of
        // the twelve buttons was pressed.
        target.onViewClicked(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMiaoshu'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
    target.tvGuahaoTime = Utils.findRequiredViewAsType(source, R.id.tv_guahao_time, "field 'tvGuahaoTime'", TextView.class);
    // tv_zixun follows the same pattern as tv_jubao and shares the same handler.
    view = Utils.findRequiredView(source, R.id.tv_zixun, "field 'tvZixun' and method 'onViewClicked'");
    target.tvZixun = Utils.castView(view, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    tvZixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhengduan = Utils.findRequiredViewAsType(source, R.id.tv_zhengduan, "field 'tvZhengduan'", TextView.class);
    target.tvYaofang = Utils.findRequiredViewAsType(source, R.id.tv_yaofang, "field 'tvYaofang'", TextView.class);
    target.tvFangfa = Utils.findRequiredViewAsType(source, R.id.tv_fangfa, "field 'tvFangfa'", TextView.class);
    target.tvYizhu = Utils.findRequiredViewAsType(source, R.id.tv_yizhu, "field 'tvYizhu'", TextView.class);
    target.tvWenzhengPrice = Utils.findRequiredViewAsType(source, R.id.tv_wenzheng_price, "field 'tvWenzhengPrice'", TextView.class);
    target.tvCopponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coppon_price, "field 'tvCopponPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Pay button. A double tap within one main-loop turn reaches onViewClicked only once, which
    // matters for an action that starts a payment.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLiushui = Utils.findRequiredViewAsType(source, R.id.tv_liushui, "field 'tvLiushui'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tvPayWay'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // The evaluate button also goes to onViewClicked(View) and is told apart by R.id.tv_evaluate.
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five containers and the evaluate-time text are bound as fields only, with no click
    // handling in this binding.
    target.llDaifukuan = Utils.findRequiredViewAsType(source, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    target.llDaiqueren = Utils.findRequiredViewAsType(source, R.id.ll_daiqueren, "field 'llDaiqueren'", LinearLayout.class);
    target.llJinxingzhong = Utils.findRequiredViewAsType(source, R.id.ll_jinxingzhong, "field 'llJinxingzhong'", LinearLayout.class);
    target.llDaipingjia = Utils.findRequiredViewAsType(source, R.id.ll_daipingjia, "field 'llDaipingjia'", LinearLayout.class);
    target.llYiwancheng = Utils.findRequiredViewAsType(source, R.id.ll_yiwancheng, "field 'llYiwancheng'", LinearLayout.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    // The after-sale view comes in two forms and the report view in three, each with or without a
    // numeric suffix in its id. Each one gets its own listener and saved view, and all of them go
    // to the same handler, so the activity must list every id it handles.
    view = Utils.findRequiredView(source, R.id.tv_apply_after, "field 'tvApplyAfter' and method 'onViewClicked'");
    target.tvApplyAfter = Utils.castView(view, R.id.tv_apply_after, "field 'tvApplyAfter'", TextView.class);
    tvApplyAfterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jubao2, "field 'tvJubao2' and method 'onViewClicked'");
    target.tvJubao2 = Utils.castView(view, R.id.tv_jubao2, "field 'tvJubao2'", TextView.class);
    tvJubao2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhenghou_zixun, "field 'tvZhenghouZixun' and method 'onViewClicked'");
    target.tvZhenghouZixun = Utils.castView(view, R.id.tv_zhenghou_zixun, "field 'tvZhenghouZixun'", TextView.class);
    tvZhenghouZixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chat-record button is also routed to the shared handler with its own saved view.
    view = Utils.findRequiredView(source, R.id.tv_chat_record, "field 'tvChatRecord' and method 'onViewClicked'");
    target.tvChatRecord = Utils.castView(view, R.id.tv_chat_record, "field 'tvChatRecord'", TextView.class);
    tvChatRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZhengduanContent = Utils.findRequiredViewAsType(source, R.id.ll_zhengduan_content, "field 'llZhengduanContent'", LinearLayout.class);
    // listView must be the library's NListView class, or the cast throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_after2, "field 'tvApplyAfter2' and method 'onViewClicked'");
    target.tvApplyAfter2 = Utils.castView(view, R.id.tv_apply_after2, "field 'tvApplyAfter2'", TextView.class);
    tvApplyAfter2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other clickable views, the second cancel view is saved so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle2, "field 'tvCancle2' and method 'onViewClicked'");
    target.tvCancle2 = Utils.castView(view, R.id.tv_cancle2, "field 'tvCancle2'", TextView.class);
    tvCancle2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jubao3, "field 'tvJubao3' and method 'onViewClicked'");
    target.tvJubao3 = Utils.castView(view, R.id.tv_jubao3, "field 'tvJubao3'", TextView.class);
    tvJubao3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tipLayout, tvTitle and tvRight are bound last. The order has no effect, since every lookup
    // is independent of the others.
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenzhengShouhouDetailActivity target = this.target;
    // A repeated call throws here. this.target is cleared right after, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All forty-three activity fields are nulled first. The listeners are then removed through the
    // saved views, not through the activity fields.
    target.tvStatus = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvJubao = null;
    target.tvAge = null;
    target.tvAddress = null;
    target.tvMiaoshu = null;
    target.gridView = null;
    target.tvBn = null;
    target.tvYuyueTime = null;
    target.tvGuahaoTime = null;
    target.tvZixun = null;
    target.tvZhengduan = null;
    target.tvYaofang = null;
    target.tvFangfa = null;
    target.tvYizhu = null;
    target.tvWenzhengPrice = null;
    target.tvCopponPrice = null;
    target.tvTotalPrice = null;
    target.tvPay = null;
    target.tvLiushui = null;
    target.tvPayWay = null;
    target.tvBack = null;
    target.tvEvaluate = null;
    target.llDaifukuan = null;
    target.llDaiqueren = null;
    target.llJinxingzhong = null;
    target.llDaipingjia = null;
    target.llYiwancheng = null;
    target.tvEvaluateTime = null;
    target.tvApplyAfter = null;
    target.tvJubao2 = null;
    target.tvZhenghouZixun = null;
    target.tvCancle = null;
    target.tvChatRecord = null;
    target.llZhengduanContent = null;
    target.listView = null;
    target.tvApplyAfter2 = null;
    target.tvCancle2 = null;
    target.tvJubao3 = null;
    target.tipLayout = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Detaching each listener drops the anonymous listener, and with it the captured target, so
    // these views no longer refer to the activity.
    tvJubaoClickView.setOnClickListener(null);
    tvJubaoClickView = null;
    tvZixunClickView.setOnClickListener(null);
    tvZixunClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    tvEvaluateClickView.setOnClickListener(null);
    tvEvaluateClickView = null;
    tvApplyAfterClickView.setOnClickListener(null);
    tvApplyAfterClickView = null;
    tvJubao2ClickView.setOnClickListener(null);
    tvJubao2ClickView = null;
    tvZhenghouZixunClickView.setOnClickListener(null);
    tvZhenghouZixunClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
    tvChatRecordClickView.setOnClickListener(null);
    tvChatRecordClickView = null;
    tvApplyAfter2ClickView.setOnClickListener(null);
    tvApplyAfter2ClickView = null;
    tvCancle2ClickView.setOnClickListener(null);
    tvCancle2ClickView = null;
    tvJubao3ClickView.setOnClickListener(null);
    // After this the binding holds no views and no activity.
    tvJubao3ClickView = null;
  }
}
