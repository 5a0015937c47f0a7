/*
 * Binds VideoEvaluateActivity's view fields to views looked up by id under a source view, and
 * routes clicks on the publish row to the activity's onViewClicked. The constructor fills each
 * listed field in order, and unbind later nulls them all and detaches the click listener. The two
 * must run in that order, and unbind only once.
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
import com.library.widget.RatingBar;
import com.library.widget.SelectableRoundedImageView;

public class VideoEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared, which is how a second
   * unbind call is detected.
   */
  private VideoEvaluateActivity target;

  /**
   * Kept apart from target.llPublish so unbind can still remove the click listener after the
   * activity's fields have been nulled.
   */
  private View llPublishView;

  @UiThread
  public VideoEvaluateActivity_ViewBinding(VideoEvaluateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoEvaluateActivity_ViewBinding(final VideoEvaluateActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    View view;
    // Looked up untyped first so the same view can be both cast into the field and given a click
    // listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.ll_publish, "field 'llPublish' and method 'onViewClicked'");
    target.llPublish = Utils.castView(view, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
    llPublishView = view;
    // The debouncing listener ignores taps that arrive in quick succession after one is accepted,
    // so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the exception above instead of running
    // the nulling twice.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivImage = null;
    target.tvTitleName = null;
    target.tvType = null;
    target.ivGrade = null;
    target.tvGrade = null;
    target.ivZan = null;
    target.tvZan = null;
    target.ivSee = null;
    target.tvSee = null;
    target.tvTotalPrice = null;
    target.ratingBar = null;
    target.llPublish = null;
    target.tvBn = null;
    target.view = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    llPublishView.setOnClickListener(null);
    llPublishView = null;
  }
}
