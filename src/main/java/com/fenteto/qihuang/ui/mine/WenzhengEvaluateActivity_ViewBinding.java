/*
 * Connects a WenzhengEvaluateActivity to its layout. The constructor looks up each required view
 * by id, casts it and stores it in the activity's fields, and routes clicks on the publish button
 * to the activity's onViewClicked. unbind reverses this: it nulls every field and detaches the
 * click listener. unbind may run only once per binding, and a second call throws. Views are found
 * only if the activity's content is already in its window, because the lookups search from the
 * window's decor view.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;
import com.library.widget.RatingBar;

public class WenzhengEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, and that null is how a repeated unbind is detected.
   */
  private WenzhengEvaluateActivity target;

  /**
   * Kept so unbind can still remove the publish listener after target.btnPublish has been nulled.
   */
  private View btnPublishClickView;

  @UiThread
  public WenzhengEvaluateActivity_ViewBinding(WenzhengEvaluateActivity target) {
    // Uses the window's decor view as the search root, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenzhengEvaluateActivity_ViewBinding(final WenzhengEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent or the view has another class. The quoted text
    // names the field in that error message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The publish view is looked up untyped first because the same reference serves as the field,
    // the click source and the saved view for unbind.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", LinearLayout.class);
    btnPublishClickView = view;
    // After one click, the debouncing listener ignores further clicks on any debounced view until
    // the main thread runs the posted re-enable. A fast double tap therefore usually publishes
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WenzhengEvaluateActivity target = this.target;
    // A second unbind fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvBn = null;
    target.tvStatus = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvAge = null;
    target.ratingBar = null;
    target.etContent = null;
    target.btnPublish = null;

    // Removal goes through the saved view because target.btnPublish was already cleared above.
    btnPublishClickView.setOnClickListener(null);
    btnPublishClickView = null;
  }
}
