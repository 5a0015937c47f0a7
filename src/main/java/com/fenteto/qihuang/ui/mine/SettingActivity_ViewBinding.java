/*
 * Binds the settings screen's views into SettingActivity and sends taps on the ll_ rows and on
 * tv_kefu, tv_address, tv_change_psw, tv_change_phone and tv_bind to the activity's single
 * onViewClicked, which has to branch on the tapped view's id. Each clickable view is also saved in
 * a field here, because unbind nulls the activity's fields first and then still needs the views to
 * remove their listeners. ivTuisong, the title bar texts, tvVersion and tvCash are only assigned.
 * A binding serves one bind and unbind cycle.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

/**
 * Binds the views and clicks of SettingActivity; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor, cleared by unbind; null marks the binding as already released.
   */
  private SettingActivity target;

  /**
   * One field per clickable view, twelve from here to viewTvBind; each refers to the same object
   * as the matching activity field but is still set after unbind nulls that field.
   */
  private View viewLlNotify;

  private View viewLlFeedback;

  private View viewLlHelpCenter;

  private View viewLlAbout;

  private View viewLlClearCash;

  private View viewLlUpdate;

  private View viewLlLogout;

  private View viewTvKefu;

  private View viewTvAddress;

  private View viewTvChangePsw;

  private View viewTvChangePhone;

  private View viewTvBind;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as root, so setContentView must have run first or a required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast and its listener setup.
    View view;
    // ivTuisong is only stored; no listener is attached to it here.
    target.ivTuisong = Utils.findRequiredViewAsType(source, R.id.iv_tuisong, "field 'ivTuisong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onViewClicked'");
    target.llNotify = Utils.castView(view, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    viewLlNotify = view;
    // The debounce state is shared by all these listeners, so a tap on ll_notify and a second tap
    // on any other bound view before the posted re-enable step runs do not both reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the tapped view to the same method, so the id is all that
        // tells the rows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    viewLlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center, "field 'llHelpCenter' and method 'onViewClicked'");
    target.llHelpCenter = Utils.castView(view, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    viewLlHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    viewLlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id reads ll_clear_cash and the field llClearCash; the text shown next to it is bound
    // separately as tvCash.
    view = Utils.findRequiredView(source, R.id.ll_clear_cash, "field 'llClearCash' and method 'onViewClicked'");
    target.llClearCash = Utils.castView(view, R.id.ll_clear_cash, "field 'llClearCash'", LinearLayout.class);
    viewLlClearCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    viewLlUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    viewLlLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar views sit in the middle of the bind order; each lookup is independent, so the
    // order does not matter, but every id must exist.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // tvBack gets no listener from this binding.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // tv_kefu is a TextView with a listener, so it takes the same two-step lookup as the ll_ rows,
    // and castView checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_psw, "field 'tvChangePsw' and method 'onViewClicked'");
    target.tvChangePsw = Utils.castView(view, R.id.tv_change_psw, "field 'tvChangePsw'", TextView.class);
    viewTvChangePsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tvChangePhone' and method 'onViewClicked'");
    target.tvChangePhone = Utils.castView(view, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    viewTvChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    viewTvBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCash is only assigned, with no listener.
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Stops a second unbind, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is cleared here, clickable or not, so the
    // activity holds no view after unbind.
    target.ivTuisong = null;
    target.llNotify = null;
    target.llFeedback = null;
    target.llHelpCenter = null;
    target.llAbout = null;
    target.llClearCash = null;
    target.llUpdate = null;
    target.llLogout = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvVersion = null;
    target.tvBack = null;
    target.tvKefu = null;
    target.tvAddress = null;
    target.tvChangePsw = null;
    target.tvChangePhone = null;
    target.tvBind = null;
    target.tvCash = null;

    // Listeners are removed through this binding's fields because the activity's fields were just
    // nulled; each anonymous listener captures target, so a view left with one keeps the activity
    // reachable.
    viewLlNotify.setOnClickListener(null);
    viewLlNotify = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
    viewLlHelpCenter.setOnClickListener(null);
    viewLlHelpCenter = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewLlClearCash.setOnClickListener(null);
    viewLlClearCash = null;
    viewLlUpdate.setOnClickListener(null);
    viewLlUpdate = null;
    viewLlLogout.setOnClickListener(null);
    viewLlLogout = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvChangePsw.setOnClickListener(null);
    viewTvChangePsw = null;
    viewTvChangePhone.setOnClickListener(null);
    viewTvChangePhone = null;
    viewTvBind.setOnClickListener(null);
    viewTvBind = null;
  }
}
