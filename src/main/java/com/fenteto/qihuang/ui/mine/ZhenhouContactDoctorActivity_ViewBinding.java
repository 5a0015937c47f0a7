/*
 * Fills the contact-doctor screen's view fields from the given root view and wires the top-right
 * image to the activity's onViewClicked. Only that image gets a listener; the other views are
 * plain lookups. unbind undoes both, nulling the fields and removing the listener, and may run
 * only once.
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

public class ZhenhouContactDoctorActivity_ViewBinding implements Unbinder {
  private ZhenhouContactDoctorActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View ivRightClickView;

  @UiThread
  public ZhenhouContactDoctorActivity_ViewBinding(ZhenhouContactDoctorActivity target) {
    // Looks up ids in the whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhenhouContactDoctorActivity_ViewBinding(final ZhenhouContactDoctorActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain view first so the listener can be attached, then cast to ImageView for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    // Debounced: a second tap before the main thread has handled the first is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws when its id is missing from the layout or the view has another type.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The chat layout is only stored here; the binding does not set it up.
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", KefuChatLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhenhouContactDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.ivRight = null;
    target.llRight = null;
    target.llTop = null;
    target.chatLayout = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.tvTop = null;

    // The listener captures the activity, so it is removed to stop the view from holding on to the
    // activity.
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
  }
}
