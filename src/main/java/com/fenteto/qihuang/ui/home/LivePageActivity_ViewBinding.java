/*
 * Looks up 31 views of a LivePageActivity, stores them in its fields, and routes clicks on ten of
 * them through one debounced listener each to the single onViewClicked method. Each clickable view
 * is also kept in its own field here, because unbind must detach those listeners after the
 * activity's own fields are cleared. The constructor must run after the layout is set and before
 * the activity touches any field. unbind is then called once to null the activity's fields and
 * remove the listeners.
 */
package com.fenteto.qihuang.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;
import com.library.widget.TipLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the live room's views and sends clicks on ten of them to onViewClicked.
 */
public class LivePageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null afterwards marks the binding as already
   * cleared.
   */
  private LivePageActivity target;

  /**
   * Each ...ClickView field holds a view that got a listener, so unbind can call
   * setOnClickListener(null) on it even after the matching activity field is nulled.
   */
  private View ivBackClickView;

  private View ivYiguangzhuClickView;

  private View ivReportClickView;

  private View ivShareClickView;

  private View ivFinishClickView;

  private View llHeadClickView;

  private View ivGuanzhuClickView;

  private View llChangeClickView;

  private View rlContentClickView;

  private View ivGiftClickView;

  @UiThread
  public LivePageActivity_ViewBinding(LivePageActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePageActivity_ViewBinding(final LivePageActivity target, View source) {
    // target is final in this constructor so the anonymous listeners below can call back into it.
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are two steps, because the uncast view is also
    // needed for the ClickView field and the listener; the description string names both the field
    // and the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been re-enabled on the next main-loop pass, and that state is shared by all such
    // listeners, so two rapid taps, even on different views here, reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    ivFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields, with no listener, take the single findRequiredViewAsType call.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_guanzhu, "field 'ivGuanzhu' and method 'onViewClicked'");
    target.ivGuanzhu = Utils.castView(view, R.id.iv_guanzhu, "field 'ivGuanzhu'", ImageView.class);
    ivGuanzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yiguangzhu, "field 'ivYiguangzhu' and method 'onViewClicked'");
    target.ivYiguangzhu = Utils.castView(view, R.id.iv_yiguangzhu, "field 'ivYiguangzhu'", ImageView.class);
    ivYiguangzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The video surface comes from the Tencent live SDK; the cast fails here if the layout
    // declares another class under this id.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    ivGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tvMinutes'", TextView.class);
    target.tvDoctorJob = Utils.findRequiredViewAsType(source, R.id.tv_doctor_job, "field 'tvDoctorJob'", TextView.class);
    target.tvDoctorName2 = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name2, "field 'tvDoctorName2'", TextView.class);
    target.tvDoctorJob2 = Utils.findRequiredViewAsType(source, R.id.tv_doctor_job2, "field 'tvDoctorJob2'", TextView.class);
    // rlContent is clickable as a whole, so taps anywhere in that layout that child views don't
    // consume reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onViewClicked'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    rlContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
    target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    llChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDashang = Utils.findRequiredViewAsType(source, R.id.tv_dashang, "field 'tvDashang'", TextView.class);
    // The id keeps its mixed case, rL_dashang, and must match the layout exactly.
    target.rLDashang = Utils.findRequiredViewAsType(source, R.id.rL_dashang, "field 'rLDashang'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePageActivity target = this.target;
    // A second call to unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any code that still
    // uses them after unbind gets a NullPointerException.
    target.ivBack = null;
    target.ivReport = null;
    target.ivShare = null;
    target.ivFinish = null;
    target.ivCover = null;
    target.llHead = null;
    target.ivHead = null;
    target.tvDoctorName = null;
    target.ivGuanzhu = null;
    target.ivYiguangzhu = null;
    target.tvCount = null;
    target.videoView = null;
    target.listView = null;
    target.etContent = null;
    target.ivGift = null;
    target.tipLayout = null;
    target.llCourse = null;
    target.tvDate = null;
    target.tvCourseName = null;
    target.tvTime = null;
    target.tvMinutes = null;
    target.tvDoctorJob = null;
    target.tvDoctorName2 = null;
    target.tvDoctorJob2 = null;
    target.rlContent = null;
    target.rlVoice = null;
    target.tvChange = null;
    target.llChange = null;
    target.tvName = null;
    target.tvDashang = null;
    target.rLDashang = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivYiguangzhuClickView.setOnClickListener(null);
    ivYiguangzhuClickView = null;
    ivReportClickView.setOnClickListener(null);
    ivReportClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    ivFinishClickView.setOnClickListener(null);
    ivFinishClickView = null;
    llHeadClickView.setOnClickListener(null);
    llHeadClickView = null;
    ivGuanzhuClickView.setOnClickListener(null);
    ivGuanzhuClickView = null;
    llChangeClickView.setOnClickListener(null);
    llChangeClickView = null;
    rlContentClickView.setOnClickListener(null);
    rlContentClickView = null;
    ivGiftClickView.setOnClickListener(null);
    ivGiftClickView = null;
  }
}
