/*
 * Connects ContactDoctorActivity's annotated view fields to views found by id in its window and
 * routes taps on iv_right to onViewClicked. The constructor fills all seven fields and attaches
 * the one click listener. unbind later nulls those fields and detaches the listener, so the
 * activity's view fields are null after it runs.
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
import com.fenteto.qihuang.chat.KefuChatLayout;

public class ContactDoctorActivity_ViewBinding implements Unbinder {
  private ContactDoctorActivity target;

  /**
   * Holds the iv_right view so unbind can detach its click listener.
   */
  private View view7f090245;

  @UiThread
  public ContactDoctorActivity_ViewBinding(ContactDoctorActivity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDoctorActivity_ViewBinding(final ContactDoctorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the typed lookups also fail if the view
    // has another type.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f090245 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", KefuChatLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDoctorActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.chatLayout = null;
    target.llRight = null;
    target.tvTop = null;
    target.llTop = null;

    view7f090245.setOnClickListener(null);
    view7f090245 = null;
  }
}
