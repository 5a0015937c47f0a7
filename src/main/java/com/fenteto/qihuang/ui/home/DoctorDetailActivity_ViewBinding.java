/*
 * Binds the activity's layout views to its fields and sends each clickable view's clicks to one
 * handler on the activity. The constructor looks up every view by its resource id in the given
 * root, casts it to the field's type and stores it on the activity. For 21 of those views it also
 * attaches a click listener that forwards to onViewClicked, and keeps a reference to the view
 * here. unbind reverses both steps: it nulls every activity field, then removes each listener and
 * drops the kept view references. The object shares the activity's fields with it, so construction
 * must finish before the activity reads them, and unbind may run only once.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

/**
 * Holds the bound activity plus one kept view per click listener, so unbind can detach exactly the
 * listeners the constructor attached.
 */
public class DoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses a null value here to detect a
   * second call.
   */
  private DoctorDetailActivity target;

  /**
   * Each of these 21 fields holds a view that got a forwarding click listener; unbind clears its
   * listener before dropping the reference, so the list must stay in step with the listeners set
   * below.
   */
  private View ivShareClickView;
  private View llZizhiClickView;
  private View tvDetailClickView;
  private View ivConcernClickView;
  private View btnHasConcernClickView;
  private View tvZhengshuClickView;
  private View rlArticleWenzhengClickView;
  private View rlVoiceWenzhengClickView;
  private View rlVideoWenzhengClickView;
  private View tvFreeAskClickView;
  private View llAskClickView;
  private View llYizhengSeemoreClickView;
  private View tvJigouClickView;
  private View llEvaluateSeemoreClickView;
  private View ivConcern2ClickView;
  private View btnHasConcern2ClickView;
  private View tvChuangchengSeemoreClickView;
  private View llAfterZixunClickView;
  private View llFuzhengClickView;
  private View ivKefuClickView;
  private View ivTopClickView;

  /**
   * Binds against the activity's window decor view, so every id below is searched across the whole
   * window content; the window must already hold the inflated layout, otherwise the required
   * lookups fail.
   */
  @UiThread
  public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
    // Stored first so unbind can find the activity; the lookups that follow write into the
    // activity's fields directly.
    this.target = target;

    // Scratch variable reused for every clickable view; after each block it points at the view
    // just handled, and only the copies in the ClickView fields outlive the constructor.
    View view;
    // A required lookup throws IllegalStateException with the quoted field text when the id is
    // absent or the view is not a TextView, so a layout change that removes or retypes a view
    // fails here rather than later with a null field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are found first and cast second, so the same untyped view serves both as the
    // field value and as the listener host; the description names both the field and the handler
    // so the error message points at both.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // Kept so unbind can later clear this listener; without it the anonymous listener, which
    // captures target, would stay attached.
    ivShareClickView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a
    // double tap on this view, or on several bound views in quick succession, reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked must tell the 21 views apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Both buttons are bound as plain fields with no listener; showing one or the other is up to
    // the activity.
    target.btnZaixian = Utils.findRequiredViewAsType(source, R.id.btn_zaixian, "field 'btnZaixian'", Button.class);
    target.btnLixian = Utils.findRequiredViewAsType(source, R.id.btn_lixian, "field 'btnLixian'", Button.class);
    target.ivZizhi = Utils.findRequiredViewAsType(source, R.id.iv_zizhi, "field 'ivZizhi'", ImageView.class);
    target.tvZizhi = Utils.findRequiredViewAsType(source, R.id.tv_zizhi, "field 'tvZizhi'", TextView.class);
    // Declared as LinearLayout; if the layout changes this id to another container type, castView
    // throws instead of assigning.
    view = Utils.findRequiredView(source, R.id.ll_zizhi, "field 'llZizhi' and method 'onViewClicked'");
    target.llZizhi = Utils.castView(view, R.id.ll_zizhi, "field 'llZizhi'", LinearLayout.class);
    llZizhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvGoodat = Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'tvGoodat'", TextView.class);
    // A text view used as a tap target follows the same find, cast, keep, listen sequence as the
    // image and layout targets.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCountChufang = Utils.findRequiredViewAsType(source, R.id.tv_count_chufang, "field 'tvCountChufang'", TextView.class);
    target.tvCountWenzheng = Utils.findRequiredViewAsType(source, R.id.tv_count_wenzheng, "field 'tvCountWenzheng'", TextView.class);
    // Bound as CircleImageView, so the layout element for this id must be that class or a
    // subclass.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_concern, "field 'ivConcern' and method 'onViewClicked'");
    target.ivConcern = Utils.castView(view, R.id.iv_concern, "field 'ivConcern'", ImageView.class);
    ivConcernClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second tap target next to the image above; both forward to the same handler, which
    // receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.btn_has_concern, "field 'btnHasConcern' and method 'onViewClicked'");
    target.btnHasConcern = Utils.castView(view, R.id.btn_has_concern, "field 'btnHasConcern'", Button.class);
    btnHasConcernClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhengshu, "field 'tvZhengshu' and method 'onViewClicked'");
    target.tvZhengshu = Utils.castView(view, R.id.tv_zhengshu, "field 'tvZhengshu'", TextView.class);
    tvZhengshuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up with no cast, so any View subclass satisfies it; only a missing id fails.
    target.viewArtilce = Utils.findRequiredView(source, R.id.view_artilce, "field 'viewArtilce'");
    target.tvArticlePrice = Utils.findRequiredViewAsType(source, R.id.tv_article_price, "field 'tvArticlePrice'", TextView.class);
    // Each of the three price rows pairs an untyped view, a price TextView and a clickable
    // RelativeLayout; the same triple repeats for voice and video below.
    view = Utils.findRequiredView(source, R.id.rl_article_wenzheng, "field 'rlArticleWenzheng' and method 'onViewClicked'");
    target.rlArticleWenzheng = Utils.castView(view, R.id.rl_article_wenzheng, "field 'rlArticleWenzheng'", RelativeLayout.class);
    rlArticleWenzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewVoice = Utils.findRequiredView(source, R.id.view_voice, "field 'viewVoice'");
    target.tvVoicePrice = Utils.findRequiredViewAsType(source, R.id.tv_voice_price, "field 'tvVoicePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_voice_wenzheng, "field 'rlVoiceWenzheng' and method 'onViewClicked'");
    target.rlVoiceWenzheng = Utils.castView(view, R.id.rl_voice_wenzheng, "field 'rlVoiceWenzheng'", RelativeLayout.class);
    rlVoiceWenzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_video_wenzheng, "field 'rlVideoWenzheng' and method 'onViewClicked'");
    target.rlVideoWenzheng = Utils.castView(view, R.id.rl_video_wenzheng, "field 'rlVideoWenzheng'", RelativeLayout.class);
    rlVideoWenzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Clicks here and on the container below both reach onViewClicked, which tells them apart only
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_free_ask, "field 'tvFreeAsk' and method 'onViewClicked'");
    target.tvFreeAsk = Utils.castView(view, R.id.tv_free_ask, "field 'tvFreeAsk'", TextView.class);
    tvFreeAskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYizheng = Utils.findRequiredViewAsType(source, R.id.tv_yizheng, "field 'tvYizheng'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ask, "field 'llAsk' and method 'onViewClicked'");
    target.llAsk = Utils.castView(view, R.id.ll_ask, "field 'llAsk'", LinearLayout.class);
    llAskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlYizheng = Utils.findRequiredViewAsType(source, R.id.rl_yizheng, "field 'rlYizheng'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_yizheng_seemore, "field 'llYizhengSeemore' and method 'onViewClicked'");
    target.llYizhengSeemore = Utils.castView(view, R.id.ll_yizheng_seemore, "field 'llYizhengSeemore'", LinearLayout.class);
    llYizhengSeemoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Assigns the activity field named view, not the local variable of the same name; the local is
    // reassigned on the next line and this field keeps the lookup made here.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tv_jigou, "field 'tvJigou' and method 'onViewClicked'");
    target.tvJigou = Utils.castView(view, R.id.tv_jigou, "field 'tvJigou'", TextView.class);
    tvJigouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The evaluation block binds seven display fields and a container, none of them clickable;
    // only the see-more row after them gets a listener.
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.ivEvaluateAvart = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_avart, "field 'ivEvaluateAvart'", CircleImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_name, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    target.tvEvaulateGrade = Utils.findRequiredViewAsType(source, R.id.tv_evaulate_grade, "field 'tvEvaulateGrade'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate_seemore, "field 'llEvaluateSeemore' and method 'onViewClicked'");
    target.llEvaluateSeemore = Utils.castView(view, R.id.ll_evaluate_seemore, "field 'llEvaluateSeemore'", LinearLayout.class);
    llEvaluateSeemoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    // A second image and button pair on separate ids; their kept views are separate fields, so
    // unbind clears all four listeners.
    view = Utils.findRequiredView(source, R.id.iv_concern2, "field 'ivConcern2' and method 'onViewClicked'");
    target.ivConcern2 = Utils.castView(view, R.id.iv_concern2, "field 'ivConcern2'", ImageView.class);
    ivConcern2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_has_concern2, "field 'btnHasConcern2' and method 'onViewClicked'");
    target.btnHasConcern2 = Utils.castView(view, R.id.btn_has_concern2, "field 'btnHasConcern2'", Button.class);
    btnHasConcern2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; the shown code only stores it for the activity to show or hide.
    target.llNoZhibo = Utils.findRequiredViewAsType(source, R.id.ll_no_zhibo, "field 'llNoZhibo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chuangcheng_seemore, "field 'tvChuangchengSeemore' and method 'onViewClicked'");
    target.tvChuangchengSeemore = Utils.castView(view, R.id.tv_chuangcheng_seemore, "field 'tvChuangchengSeemore'", TextView.class);
    tvChuangchengSeemoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as NListView, so the layout element for this id must be that class or a subclass; it
    // gets no click listener here.
    target.listChuangcheng = Utils.findRequiredViewAsType(source, R.id.list_chuangcheng, "field 'listChuangcheng'", NListView.class);
    target.llNochuangcheng = Utils.findRequiredViewAsType(source, R.id.ll_nochuangcheng, "field 'llNochuangcheng'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_after_zixun, "field 'llAfterZixun' and method 'onViewClicked'");
    target.llAfterZixun = Utils.castView(view, R.id.ll_after_zixun, "field 'llAfterZixun'", LinearLayout.class);
    llAfterZixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFuzhengFee = Utils.findRequiredViewAsType(source, R.id.tv_fuzheng_fee, "field 'tvFuzhengFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fuzheng, "field 'llFuzheng' and method 'onViewClicked'");
    target.llFuzheng = Utils.castView(view, R.id.ll_fuzheng, "field 'llFuzheng'", LinearLayout.class);
    llFuzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as TipLayout with no listener; any interaction it has comes from the activity, not
    // from this binding.
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    ivKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row around the text bound earlier gets no listener of its own; only the inner text view
    // is wired to the click handler.
    target.lrJigou = Utils.findRequiredViewAsType(source, R.id.lr_jigou, "field 'lrJigou'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The last clickable view; its field and kept reference are set before the listener, matching
    // every other block, so unbind always finds a non-null view to clear.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last four lookups are plain fields; an id missing from the layout still throws here
    // even though it is the end of the constructor.
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.viewArtilceGray = Utils.findRequiredView(source, R.id.view_artilce_gray, "field 'viewArtilceGray'");
    target.viewVoiceGray = Utils.findRequiredView(source, R.id.view_voice_gray, "field 'viewVoiceGray'");
    target.viewVideoGray = Utils.findRequiredView(source, R.id.view_video_gray, "field 'viewVideoGray'");
  }

  /**
   * Subclasses that override this must call super, or the activity keeps its views and the
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first and the fields below cleared through the
    // local.
    DoctorDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once, for example
    // when the activity is torn down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity fields, so even if a later step throws, a repeat call still
    // fails with the already-cleared message instead of redoing partial work.
    this.target = null;

    // All 69 view fields set by the constructor are nulled, so the activity no longer references
    // the view tree after unbinding; reading any of them afterwards yields null.
    target.tvBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.tvName = null;
    target.btnZaixian = null;
    target.btnLixian = null;
    target.ivZizhi = null;
    target.tvZizhi = null;
    target.llZizhi = null;
    target.tvJob = null;
    target.flexboxLayout = null;
    target.tvAddress = null;
    target.tvJianjie = null;
    target.tvGoodat = null;
    target.tvDetail = null;
    target.tvCountChufang = null;
    target.tvCountWenzheng = null;
    target.ivHead = null;
    target.ivConcern = null;
    target.btnHasConcern = null;
    target.tvAge = null;
    target.tvZhengshu = null;
    target.viewArtilce = null;
    target.tvArticlePrice = null;
    target.rlArticleWenzheng = null;
    target.viewVoice = null;
    target.tvVoicePrice = null;
    target.rlVoiceWenzheng = null;
    target.viewVideo = null;
    target.tvVideoPrice = null;
    target.rlVideoWenzheng = null;
    target.tvRemark = null;
    target.tvFreeAsk = null;
    target.tvYizheng = null;
    target.tvAsk = null;
    target.tvContent = null;
    target.llAsk = null;
    target.rlYizheng = null;
    target.llYizhengSeemore = null;
    // Clears the activity field named view; it is one of the plain lookups and has no kept click
    // view.
    target.view = null;
    target.tvJigou = null;
    target.tvEvaluateCount = null;
    target.tvGrade = null;
    target.ivEvaluateAvart = null;
    target.tvEvaluateName = null;
    target.tvEvaluateTime = null;
    target.tvEvaulateGrade = null;
    target.tvEvaluateContent = null;
    target.llEvaluate = null;
    target.llEvaluateSeemore = null;
    target.gridView = null;
    target.ivConcern2 = null;
    target.btnHasConcern2 = null;
    target.llNoZhibo = null;
    target.tvChuangchengSeemore = null;
    target.listChuangcheng = null;
    target.llNochuangcheng = null;
    target.llAfterZixun = null;
    target.tvFuzhengFee = null;
    target.llFuzheng = null;
    target.tipLayout = null;
    target.ivKefu = null;
    target.lrJigou = null;
    target.scrollView = null;
    target.ivTop = null;
    target.rlTitleBar = null;
    target.viewArtilceGray = null;
    target.viewVoiceGray = null;
    target.viewVideoGray = null;

    // Listeners are removed after the fields are cleared; each anonymous listener holds target, so
    // detaching it lets the views drop their path back to the activity.
    ivShareClickView.setOnClickListener(null);
    // Nulled right after its listener is cleared, so every kept view is used exactly once here and
    // a repeated unbind stops at the target check above before reaching these lines.
    ivShareClickView = null;
    llZizhiClickView.setOnClickListener(null);
    llZizhiClickView = null;
    tvDetailClickView.setOnClickListener(null);
    tvDetailClickView = null;
    ivConcernClickView.setOnClickListener(null);
    ivConcernClickView = null;
    btnHasConcernClickView.setOnClickListener(null);
    btnHasConcernClickView = null;
    tvZhengshuClickView.setOnClickListener(null);
    tvZhengshuClickView = null;
    rlArticleWenzhengClickView.setOnClickListener(null);
    rlArticleWenzhengClickView = null;
    rlVoiceWenzhengClickView.setOnClickListener(null);
    rlVoiceWenzhengClickView = null;
    rlVideoWenzhengClickView.setOnClickListener(null);
    rlVideoWenzhengClickView = null;
    tvFreeAskClickView.setOnClickListener(null);
    tvFreeAskClickView = null;
    llAskClickView.setOnClickListener(null);
    llAskClickView = null;
    llYizhengSeemoreClickView.setOnClickListener(null);
    llYizhengSeemoreClickView = null;
    tvJigouClickView.setOnClickListener(null);
    tvJigouClickView = null;
    llEvaluateSeemoreClickView.setOnClickListener(null);
    llEvaluateSeemoreClickView = null;
    // The second concern pair is cleared separately from the first, so each of the four views
    // loses its own listener.
    ivConcern2ClickView.setOnClickListener(null);
    ivConcern2ClickView = null;
    btnHasConcern2ClickView.setOnClickListener(null);
    btnHasConcern2ClickView = null;
    tvChuangchengSeemoreClickView.setOnClickListener(null);
    tvChuangchengSeemoreClickView = null;
    llAfterZixunClickView.setOnClickListener(null);
    llAfterZixunClickView = null;
    llFuzhengClickView.setOnClickListener(null);
    llFuzhengClickView = null;
    ivKefuClickView.setOnClickListener(null);
    ivKefuClickView = null;
    // The last of the 21 kept views; after this line no listener set in the constructor remains
    // attached and this object holds no views.
    ivTopClickView.setOnClickListener(null);
    ivTopClickView = null;
  }
}
