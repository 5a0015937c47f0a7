/*
 * Connects the fields of MyWenzhengAfterAdapter.ViewHoler to the child views of one inflated row,
 * and releases them again. The constructor looks up each id under the source view and assigns the
 * result to the target holder. unbind nulls the same fifteen fields once and rejects a second
 * call.
 */
package com.fenteto.qihuang.ui.mine.adapter;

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

public class MyWenzhengAfterAdapter$ViewHoler_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, which uses null as its
   * already-cleared marker.
   */
  private MyWenzhengAfterAdapter.ViewHoler target;

  @UiThread
  public MyWenzhengAfterAdapter$ViewHoler_ViewBinding(MyWenzhengAfterAdapter.ViewHoler target,
      View source) {
    this.target = target;

    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
    target.tvGuahaoTime = Utils.findRequiredViewAsType(source, R.id.tv_guahao_time, "field 'tvGuahaoTime'", TextView.class);
    target.ivZixun = Utils.findRequiredViewAsType(source, R.id.iv_zixun, "field 'ivZixun'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWenzhengAfterAdapter.ViewHoler target = this.target;
    // Clearing the target before nulling the fields makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned, in the same order, so the holder no
    // longer references the row's views.
    target.tvBn = null;
    target.tvStatus = null;
    target.view = null;
    target.tvHint = null;
    target.rlHint = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvHospital = null;
    target.tvAge = null;
    target.tvDesc = null;
    target.tvYuyueTime = null;
    target.tvGuahaoTime = null;
    target.ivZixun = null;
    target.tvPrice = null;
    target.llItem = null;
  }
}
