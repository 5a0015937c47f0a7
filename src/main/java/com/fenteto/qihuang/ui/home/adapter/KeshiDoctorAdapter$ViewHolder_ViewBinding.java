/*
 * Connects a KeshiDoctorAdapter.ViewHolder to the views of one doctor row and later releases them.
 * The constructor finds fifteen views in source by id and stores each in the matching holder
 * field; these include two FlexboxLayout containers and two buttons. unbind nulls those fields and
 * the stored holder. Binding and unbinding form a one-time pair, and this object cannot be unbound
 * again afterwards.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.library.widget.CircleImageView;

public class KeshiDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeshiDoctorAdapter.ViewHolder target;

  /**
   * The annotation requires this to be called on the main thread.
   */
  @UiThread
  public KeshiDoctorAdapter$ViewHolder_ViewBinding(KeshiDoctorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in source with the stated class, or the lookup throws. The quoted field
    // name is the one reported in that error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvGoodat = Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'tvGoodat'", TextView.class);
    target.tvChufangCount = Utils.findRequiredViewAsType(source, R.id.tv_chufang_count, "field 'tvChufangCount'", TextView.class);
    target.tvCoutWenzheng = Utils.findRequiredViewAsType(source, R.id.tv_cout_wenzheng, "field 'tvCoutWenzheng'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.flexboxLayout2 = Utils.findRequiredViewAsType(source, R.id.flexboxLayout2, "field 'flexboxLayout2'", FlexboxLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // Both status buttons are bound, and the adapter shows exactly one of them per row.
    target.btnZaixian = Utils.findRequiredViewAsType(source, R.id.btn_zaixian, "field 'btnZaixian'", Button.class);
    target.btnLixian = Utils.findRequiredViewAsType(source, R.id.btn_lixian, "field 'btnLixian'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeshiDoctorAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views. Any later read of these fields through the
    // holder gets null.
    target.ivImage = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvAge = null;
    target.flexboxLayout = null;
    target.tvAddress = null;
    target.tvJianjie = null;
    target.tvGoodat = null;
    target.tvChufangCount = null;
    target.tvCoutWenzheng = null;
    target.tvPoint = null;
    target.flexboxLayout2 = null;
    target.llItem = null;
    target.btnZaixian = null;
    target.btnLixian = null;
  }
}
