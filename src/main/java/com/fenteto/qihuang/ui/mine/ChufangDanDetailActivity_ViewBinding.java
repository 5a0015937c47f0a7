/*
 * Looks up each view of the prescription detail screen by its resource id and stores it in the
 * matching field of ChufangDanDetailActivity, then clears those fields on unbind. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one searches any
 * given root view. The activity's layout must be set before binding, since every lookup is
 * required. Unbind works once; a second call throws.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;
import com.library.widget.NListView;
import com.library.widget.TipLayout;

public class ChufangDanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and null afterwards marks the binding as cleared, which
   * the check in unbind relies on.
   */
  private ChufangDanDetailActivity target;

  @UiThread
  public ChufangDanDetailActivity_ViewBinding(ChufangDanDetailActivity target) {
    // Delegates with the decor view as the search root, so every id must exist somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChufangDanDetailActivity_ViewBinding(ChufangDanDetailActivity target, View view) {
    this.target = target;

    // Each lookup uses ButterKnife's required variant. A missing id or a view of another class
    // raises an error whose message contains the quoted field description, instead of leaving the
    // field null.
    target.tvBack = Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'listView'", NListView.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(view, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.tvGuomin = Utils.findRequiredViewAsType(view, R.id.tv_guomin, "field 'tvGuomin'", TextView.class);
    target.tvJibing = Utils.findRequiredViewAsType(view, R.id.tv_jibing, "field 'tvJibing'", TextView.class);
    // The cast target is the library's NGridView, as with NListView above, so the layout must
    // declare those classes for the lookup to succeed.
    target.gridView = Utils.findRequiredViewAsType(view, R.id.gridView, "field 'gridView'", NGridView.class);
    target.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(view, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.llDoctor = Utils.findRequiredViewAsType(view, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llRefuseReason = Utils.findRequiredViewAsType(view, R.id.ll_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(view, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(view, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // This field is looked up without a type, so any View class is accepted for it.
    target.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
    target.ivSignature = Utils.findRequiredViewAsType(view, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChufangDanDetailActivity target = this.target;
    // A second unbind stops here with IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, so using any of them after unbind throws NullPointerException.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvTime = null;
    target.listView = null;
    target.tvName = null;
    target.tvBirthday = null;
    target.tvSex = null;
    target.tvIdCard = null;
    target.tvGuomin = null;
    target.tvJibing = null;
    target.gridView = null;
    target.ivHead = null;
    target.tvDoctorName = null;
    target.llDoctor = null;
    target.tvReason = null;
    target.llRefuseReason = null;
    target.tipLayout = null;
    target.tvStatus = null;
    target.rlTitleBar = null;
    target.view = null;
    target.ivSignature = null;
  }
}
