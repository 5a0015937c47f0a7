/*
 * Connects WenzhengAfterDetailActivity's annotated fields and its click handler to views in the
 * layout. The constructor looks up each view by id under a source view, checks its type and stores
 * it in the activity. It also gives the ll_detail row a debounced click listener that forwards to
 * onViewClicked. unbind reverses this once: it clears each field and the listener, and a second
 * call throws.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

public class WenzhengAfterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private WenzhengAfterDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View llDetailView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content is
   * reachable.
   */
  @UiThread
  public WenzhengAfterDetailActivity_ViewBinding(WenzhengAfterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenzhengAfterDetailActivity_ViewBinding(final WenzhengAfterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type, so layout and field types must stay in step.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
    target.tvGuahaoTime = Utils.findRequiredViewAsType(source, R.id.tv_guahao_time, "field 'tvGuahaoTime'", TextView.class);
    target.ivZixun = Utils.findRequiredViewAsType(source, R.id.iv_zixun, "field 'ivZixun'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    // The row has no field in the activity. It is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onViewClicked'");
    llDetailView = view;
    // Debouncing drops a tap that arrives while an earlier one is still being handled, so a fast
    // double tap reaches onViewClicked once.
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
    WenzhengAfterDetailActivity target = this.target;
    // target is copied to a local and cleared before the fields, so a second call finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvHint = null;
    target.rlHint = null;
    target.tvBn = null;
    target.tvStatus = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvHospital = null;
    target.tvAge = null;
    target.tvDesc = null;
    target.tvYuyueTime = null;
    target.tvGuahaoTime = null;
    target.ivZixun = null;
    target.tvPrice = null;
    target.checkbox = null;
    target.tvContent = null;
    target.gridView = null;
    target.llRefuseReason = null;
    target.tipLayout = null;
    target.tvRefuseReason = null;

    // Removing the listener drops the row view's reference to the activity through it.
    llDetailView.setOnClickListener(null);
    llDetailView = null;
  }
}
