/*
 * Connects GenshiDetailActivity to its layout. The constructor finds each view by id and stores it
 * in the activity's field; for five views it also installs a debounced listener that forwards the
 * click to onViewClicked. unbind undoes both steps, nulling the fields and removing the listeners,
 * and it may run only once. The activity tells clicks apart by the view passed to onViewClicked.
 * Every id here must exist in its layout with the listed class.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.library.widget.CircleImageView;
import com.library.widget.TipLayout;

/**
 * Binds the course detail views and sends clicks on the sign-up, reminder, share and doctor
 * views to onViewClicked.
 */
public class GenshiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees null and throws.
   */
  private GenshiDetailActivity target;

  /**
   * The five click views are kept apart from the activity's fields so that unbind can remove their
   * listeners even after it has nulled those fields. btn_cancle_hint has no field at all, so this
   * is its only reference.
   */
  private View btnCancleHintClickView;

  private View btnBaomingClickView;

  private View btnHintClickView;

  private View ivShareClickView;

  private View llDoctorClickView;

  @UiThread
  public GenshiDetailActivity_ViewBinding(GenshiDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be inside the activity's
    // window. The content view must already be set before this runs, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenshiDetailActivity_ViewBinding(final GenshiDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once as a plain View, cast to the field's
    // class, remembered for unbind and then given its listener.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // The description names both the field and the method, so a missing iv_share is reported with
    // both in the IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive in the same frame, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJieshuCount = Utils.findRequiredViewAsType(source, R.id.tv_jieshu_count, "field 'tvJieshuCount'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvZhiboCount = Utils.findRequiredViewAsType(source, R.id.tv_zhibo_count, "field 'tvZhiboCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSay = Utils.findRequiredViewAsType(source, R.id.tv_say, "field 'tvSay'", TextView.class);
    // Same pattern as iv_share: the doctor row both fills llDoctor and forwards its clicks.
    view = Utils.findRequiredView(source, R.id.ll_doctor, "field 'llDoctor' and method 'onViewClicked'");
    target.llDoctor = Utils.castView(view, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    llDoctorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The sign-up button forwards its clicks to the same onViewClicked, which tells the buttons
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_baoming, "field 'btnBaoming' and method 'onViewClicked'");
    target.btnBaoming = Utils.castView(view, R.id.btn_baoming, "field 'btnBaoming'", Button.class);
    btnBaomingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBaoming = Utils.findRequiredViewAsType(source, R.id.ll_baoming, "field 'llBaoming'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_hint, "field 'btnHint' and method 'onViewClicked'");
    target.btnHint = Utils.castView(view, R.id.btn_hint, "field 'btnHint'", Button.class);
    btnHintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSetHint = Utils.findRequiredViewAsType(source, R.id.ll_set_hint, "field 'llSetHint'", LinearLayout.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHasBaoming = Utils.findRequiredViewAsType(source, R.id.tv_has_baoming, "field 'tvHasBaoming'", TextView.class);
    target.llHasHint = Utils.findRequiredViewAsType(source, R.id.ll_has_hint, "field 'llHasHint'", LinearLayout.class);
    // This view is bound for its click only, so the activity has no field for it and unbind clears
    // only its listener.
    view = Utils.findRequiredView(source, R.id.btn_cancle_hint, "method 'onViewClicked'");
    btnCancleHintClickView = view;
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
    GenshiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvBack = null;
    target.ivShare = null;
    target.ivImage = null;
    target.tipLayout = null;
    target.ivHead = null;
    target.tvType = null;
    target.tvBiaoti = null;
    target.tvJianjie = null;
    target.tvName = null;
    target.tvJieshuCount = null;
    target.appBarLayout = null;
    target.tvZhiboCount = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvSay = null;
    target.llDoctor = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvCount = null;
    target.btnBaoming = null;
    target.llBaoming = null;
    target.btnHint = null;
    target.llSetHint = null;
    target.ivGrade = null;
    target.tvTitle = null;
    target.tvHasBaoming = null;
    target.llHasHint = null;

    // Removing the listeners drops their references to the activity, which they hold through the
    // captured target; each stored view is then nulled.
    btnCancleHintClickView.setOnClickListener(null);
    btnCancleHintClickView = null;
    btnBaomingClickView.setOnClickListener(null);
    btnBaomingClickView = null;
    btnHintClickView.setOnClickListener(null);
    btnHintClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    llDoctorClickView.setOnClickListener(null);
    llDoctorClickView = null;
  }
}
