/*
 * Fills the six view fields of a LingQuanActivity and sends taps on tv_right, the take-all text,
 * to its onViewClicked through a debouncing listener. unbind nulls the fields, removes that
 * listener and clears target, after which a second unbind throws. The one-argument constructor
 * searches the decor view, so the content view must already be set.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.TipLayout;

/**
 * Binds the views and clicks of LingQuanActivity; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class LingQuanActivity_ViewBinding implements Unbinder {
  private LingQuanActivity target;

  /**
   * The tv_right view is kept so unbind can remove the listener, which holds the activity.
   */
  private View viewTvRight;

  @UiThread
  public LingQuanActivity_ViewBinding(LingQuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LingQuanActivity_ViewBinding(final LingQuanActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found as a plain View first because the same view is both cast into tvRight and given the
    // listener; a missing tv_right throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LingQuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tipLayout = null;

    // This runs after the fields are nulled, so it goes through the saved view rather than
    // target.tvRight.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
