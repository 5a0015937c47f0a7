/*
 * Connects each view field of EvaluateAdapter.ViewHolder to the view with the matching id inside
 * one list row, and later clears those fields. ButterKnife.bind in the ViewHolder constructor
 * finds this class by name and runs its constructor, so the holder's fields are filled before the
 * adapter first reads them. The two methods work as a pair: the constructor keeps the holder in
 * target, and unbind uses that reference once and then drops it.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;

public class EvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private EvaluateAdapter.ViewHolder target;

  @UiThread
  public EvaluateAdapter$ViewHolder_ViewBinding(EvaluateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view by id and throws if the view is absent or is not of the
    // named type, so the row layout must contain all seventeen ids below; the quoted text names
    // the field in the failure message.
    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
    target.tvGuahaoTime = Utils.findRequiredViewAsType(source, R.id.tv_guahao_time, "field 'tvGuahaoTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.tvDeleteEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_delete_evaluate, "field 'tvDeleteEvaluate'", TextView.class);
    target.tvSeeEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_see_evaluate, "field 'tvSeeEvaluate'", TextView.class);
    target.llHasEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_has_evaluate, "field 'llHasEvaluate'", LinearLayout.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call hit the check above instead of running
    // the clearing a second time.
    this.target = null;

    // Nulling every field lets the holder release its views; any holder code run afterwards sees
    // null views.
    target.tvBn = null;
    target.tvHint = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvAge = null;
    target.tvDesc = null;
    target.tvYuyueTime = null;
    target.tvGuahaoTime = null;
    target.tvPrice = null;
    target.tvEvaluate = null;
    target.llEvaluate = null;
    target.tvDeleteEvaluate = null;
    target.tvSeeEvaluate = null;
    target.llHasEvaluate = null;
    target.llHint = null;
    target.llItem = null;
  }
}
