/*
 * Connects MineFragment's fields to views under the root passed in and sends taps on each
 * clickable entry, from iv_message and iv_setting through the ll_ rows to ll_reply, to the
 * fragment's single onViewClicked. Each clickable view is also held in a private field of this
 * binding, because unbind first nulls the fragment's fields and then still needs those views to
 * take their listeners off. Views without a listener, such as llTop, the counter texts and
 * ivGongyi, are only assigned. Only the two-argument constructor exists, so the fragment must
 * supply its own inflated root, and a binding serves one bind and unbind cycle.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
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
import com.library.widget.CircleImageView;

/**
 * Binds the views and clicks of MineFragment; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * Same object as the fragment's ivMessage, kept here because the fragment's field is already
   * null when unbind removes this listener.
   */
  private View viewIvMessage;

  private View viewIvSetting;

  private View viewLlHead;

  /**
   * The fields from here to viewLlReply follow one pattern: one per clickable ll_ view. A new
   * clickable view needs a field here, a block in the constructor and a listener-removal pair in
   * unbind.
   */
  private View viewLlDaifukuan;

  private View viewLlDaifahuo;

  private View viewLlDaishouhuo;

  private View viewLlDaipingjia;

  private View viewLlShouhou;

  private View viewLlMallOrder;

  private View viewLlVideo;

  private View viewLlBook;

  private View viewLlChufang;

  private View viewLlWzDaifukuan;

  private View viewLlWzDaoqueren;

  private View viewLlWzJingxingzhong;

  private View viewLlWzDaipingjia;

  private View viewLlWzShouhou;

  private View viewLlWenzheng;

  private View viewLlZan;

  private View viewLlConcern;

  private View viewLlCollect;

  private View viewLlCoupon;

  private View viewLlApply;

  private View viewLlEvaluate;

  private View viewLlChuangcheng;

  private View viewLlReply;

  /**
   * There is no one-argument form because a fragment has no window of its own; the caller passes
   * the view the fragment inflated, so binding can only happen after inflation. Every lookup is
   * required, so construction stops with an IllegalStateException at the first id the layout
   * lacks.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view while it is cast, stored in both
    // places and given its listener.
    View view;
    // Views without listeners use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    // The debounce state is shared by every DebouncingOnClickListener, so a tap on iv_message
    // followed, before the posted re-enable step runs, by a tap on iv_setting delivers only the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; every listener in this binding calls the same method, so the
        // fragment can only tell the sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // viewDot is bound as a plain View, so no type check is made and any view class with this id
    // is accepted.
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view must be a com.library.widget CircleImageView; a plain ImageView with this id fails
    // the type check.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    // These texts from tv_name through tv_count are stored for the fragment to fill and get no
    // listener here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvConcern = Utils.findRequiredViewAsType(source, R.id.tv_concern, "field 'tvConcern'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The two-step lookup keeps the uncast view for the listener and for viewLlHead; castView only
    // checks that the same object is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    viewLlHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daifukuan, "field 'llDaifukuan' and method 'onViewClicked'");
    target.llDaifukuan = Utils.castView(view, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    viewLlDaifukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daifahuo, "field 'llDaifahuo' and method 'onViewClicked'");
    target.llDaifahuo = Utils.castView(view, R.id.ll_daifahuo, "field 'llDaifahuo'", LinearLayout.class);
    viewLlDaifahuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daishouhuo, "field 'llDaishouhuo' and method 'onViewClicked'");
    // Unlike the other rows, ll_daishouhuo must be a RelativeLayout in the layout; the field type
    // here and the XML element must change together, or castView throws.
    target.llDaishouhuo = Utils.castView(view, R.id.ll_daishouhuo, "field 'llDaishouhuo'", RelativeLayout.class);
    viewLlDaishouhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daipingjia, "field 'llDaipingjia' and method 'onViewClicked'");
    target.llDaipingjia = Utils.castView(view, R.id.ll_daipingjia, "field 'llDaipingjia'", LinearLayout.class);
    viewLlDaipingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouhou, "field 'llShouhou' and method 'onViewClicked'");
    target.llShouhou = Utils.castView(view, R.id.ll_shouhou, "field 'llShouhou'", LinearLayout.class);
    viewLlShouhou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_mall_order, ll_video, ll_book and ll_chufang bind the same way as the rows above and call
    // the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_mall_order, "field 'llMallOrder' and method 'onViewClicked'");
    target.llMallOrder = Utils.castView(view, R.id.ll_mall_order, "field 'llMallOrder'", LinearLayout.class);
    viewLlMallOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    viewLlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_book, "field 'llBook' and method 'onViewClicked'");
    target.llBook = Utils.castView(view, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    viewLlBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chufang, "field 'llChufang' and method 'onViewClicked'");
    target.llChufang = Utils.castView(view, R.id.ll_chufang, "field 'llChufang'", LinearLayout.class);
    viewLlChufang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five ll_wz_ rows that follow are bound exactly like the rows above; only their R.id
    // values separate them inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_wz_daifukuan, "field 'llWzDaifukuan' and method 'onViewClicked'");
    target.llWzDaifukuan = Utils.castView(view, R.id.ll_wz_daifukuan, "field 'llWzDaifukuan'", LinearLayout.class);
    viewLlWzDaifukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wz_daoqueren, "field 'llWzDaoqueren' and method 'onViewClicked'");
    target.llWzDaoqueren = Utils.castView(view, R.id.ll_wz_daoqueren, "field 'llWzDaoqueren'", LinearLayout.class);
    viewLlWzDaoqueren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wz_jingxingzhong, "field 'llWzJingxingzhong' and method 'onViewClicked'");
    target.llWzJingxingzhong = Utils.castView(view, R.id.ll_wz_jingxingzhong, "field 'llWzJingxingzhong'", LinearLayout.class);
    viewLlWzJingxingzhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wz_daipingjia, "field 'llWzDaipingjia' and method 'onViewClicked'");
    target.llWzDaipingjia = Utils.castView(view, R.id.ll_wz_daipingjia, "field 'llWzDaipingjia'", LinearLayout.class);
    viewLlWzDaipingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wz_shouhou, "field 'llWzShouhou' and method 'onViewClicked'");
    target.llWzShouhou = Utils.castView(view, R.id.ll_wz_shouhou, "field 'llWzShouhou'", LinearLayout.class);
    viewLlWzShouhou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining clickable rows, ll_wenzheng through ll_reply, repeat the pattern; ll_zan,
    // ll_concern, ll_collect and ll_coupon are the clickable rows, while tvZan, tvConcern,
    // tvCollect and tvCoupon above are only their texts.
    view = Utils.findRequiredView(source, R.id.ll_wenzheng, "field 'llWenzheng' and method 'onViewClicked'");
    target.llWenzheng = Utils.castView(view, R.id.ll_wenzheng, "field 'llWenzheng'", LinearLayout.class);
    viewLlWenzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    viewLlZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_concern, "field 'llConcern' and method 'onViewClicked'");
    target.llConcern = Utils.castView(view, R.id.ll_concern, "field 'llConcern'", LinearLayout.class);
    viewLlConcern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'onViewClicked'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    viewLlApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    viewLlEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuangcheng, "field 'llChuangcheng' and method 'onViewClicked'");
    target.llChuangcheng = Utils.castView(view, R.id.ll_chuangcheng, "field 'llChuangcheng'", LinearLayout.class);
    viewLlChuangcheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reply, "field 'llReply' and method 'onViewClicked'");
    target.llReply = Utils.castView(view, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    viewLlReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSetting is a LinearLayout field but gets no listener here, unlike iv_setting.
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    // ivGongyi is typed as a plain View, as with viewDot, so its layout element may be of any
    // class.
    target.ivGongyi = Utils.findRequiredView(source, R.id.iv_gongyi, "field 'ivGongyi'");
    // The layout id and the fragment field are both named view; target.view is the fragment's
    // field and has nothing to do with the local variable view used above.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  /**
   * Reads target into a local and clears the field at once, so a repeated call hits the throw
   * below instead of working on already-cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, clickable or not; a field bound
    // there but left out here keeps a view reference after unbind.
    target.llTop = null;
    target.ivMessage = null;
    target.viewDot = null;
    target.ivSetting = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvConcern = null;
    target.tvZan = null;
    target.tvCollect = null;
    target.tvCoupon = null;
    target.tvCount = null;
    target.llHead = null;
    target.llDaifukuan = null;
    target.llDaifahuo = null;
    target.llDaishouhuo = null;
    target.llDaipingjia = null;
    target.llShouhou = null;
    target.llMallOrder = null;
    target.llVideo = null;
    target.llBook = null;
    target.llChufang = null;
    target.llWzDaifukuan = null;
    target.llWzDaoqueren = null;
    target.llWzJingxingzhong = null;
    target.llWzDaipingjia = null;
    target.llWzShouhou = null;
    target.llWenzheng = null;
    target.llZan = null;
    target.llConcern = null;
    target.llCollect = null;
    target.llCoupon = null;
    target.llApply = null;
    target.llEvaluate = null;
    target.llChuangcheng = null;
    target.llReply = null;
    target.llSetting = null;
    target.ivGongyi = null;
    target.view = null;

    // Listeners are removed through this binding's own fields because the fragment's were just
    // nulled; each anonymous listener captures target, so one left attached keeps the fragment
    // reachable from its view.
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewLlHead.setOnClickListener(null);
    viewLlHead = null;
    viewLlDaifukuan.setOnClickListener(null);
    viewLlDaifukuan = null;
    viewLlDaifahuo.setOnClickListener(null);
    viewLlDaifahuo = null;
    // setOnClickListener belongs to View, so the RelativeLayout type of this row needs no special
    // handling.
    viewLlDaishouhuo.setOnClickListener(null);
    viewLlDaishouhuo = null;
    viewLlDaipingjia.setOnClickListener(null);
    viewLlDaipingjia = null;
    viewLlShouhou.setOnClickListener(null);
    viewLlShouhou = null;
    viewLlMallOrder.setOnClickListener(null);
    viewLlMallOrder = null;
    viewLlVideo.setOnClickListener(null);
    viewLlVideo = null;
    viewLlBook.setOnClickListener(null);
    viewLlBook = null;
    viewLlChufang.setOnClickListener(null);
    viewLlChufang = null;
    viewLlWzDaifukuan.setOnClickListener(null);
    viewLlWzDaifukuan = null;
    viewLlWzDaoqueren.setOnClickListener(null);
    viewLlWzDaoqueren = null;
    viewLlWzJingxingzhong.setOnClickListener(null);
    viewLlWzJingxingzhong = null;
    viewLlWzDaipingjia.setOnClickListener(null);
    viewLlWzDaipingjia = null;
    viewLlWzShouhou.setOnClickListener(null);
    viewLlWzShouhou = null;
    viewLlWenzheng.setOnClickListener(null);
    viewLlWenzheng = null;
    viewLlZan.setOnClickListener(null);
    viewLlZan = null;
    viewLlConcern.setOnClickListener(null);
    viewLlConcern = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewLlApply.setOnClickListener(null);
    viewLlApply = null;
    viewLlEvaluate.setOnClickListener(null);
    viewLlEvaluate = null;
    viewLlChuangcheng.setOnClickListener(null);
    viewLlChuangcheng = null;
    viewLlReply.setOnClickListener(null);
    viewLlReply = null;
  }
}
