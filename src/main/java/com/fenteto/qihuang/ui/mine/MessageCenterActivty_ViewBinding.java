/*
 * Fills MessageCenterActivty's view fields from a root view and sends taps on ll_system and
 * ll_kefu to the activity's one onViewClicked, which must tell them apart by the tapped view's id.
 * The two clickable views are also kept in fields here, so unbind can still remove their listeners
 * after it has nulled the activity's fields. A binding serves one bind and unbind cycle.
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

/**
 * Binds the views and clicks of MessageCenterActivty; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class MessageCenterActivty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private MessageCenterActivty target;

  private View viewLlSystem;

  private View viewLlKefu;

  @UiThread
  public MessageCenterActivty_ViewBinding(MessageCenterActivty target) {
    // Uses the window's decor view as the search root, so this must run after the content view is
    // set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivty_ViewBinding(final MessageCenterActivty target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // findRequiredView throws IllegalStateException with this description if the id is absent;
    // castView throws the same kind if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_system, "field 'llSystem' and method 'onViewClicked'");
    target.llSystem = Utils.castView(view, R.id.ll_system, "field 'llSystem'", LinearLayout.class);
    viewLlSystem = view;
    // DebouncingOnClickListener ignores any debounced click until the re-enable step posted by the
    // previous click has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    viewLlKefu = view;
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
    MessageCenterActivty target = this.target;
    // A second unbind stops here, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llSystem = null;
    target.tvCount = null;
    target.llKefu = null;

    // The anonymous listener captures target, so it must be removed or the view keeps the activity
    // reachable.
    viewLlSystem.setOnClickListener(null);
    viewLlSystem = null;
    viewLlKefu.setOnClickListener(null);
    viewLlKefu = null;
  }
}
