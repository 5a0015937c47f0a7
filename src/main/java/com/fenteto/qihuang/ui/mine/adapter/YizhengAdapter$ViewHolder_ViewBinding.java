/*
 * Fills the nine view fields of YizhengAdapter.ViewHolder from a consultation row and clears them
 * on unbind. ButterKnife.bind locates this class by the holder's binary name plus _ViewBinding and
 * runs the constructor. unbind is allowed once and throws on a second call, because target is
 * already null. The ids and classes here must agree with the holder's @BindView fields and the row
 * layout, or the lookup throws IllegalStateException naming the field in quotes.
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

public class YizhengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YizhengAdapter.ViewHolder target;

  @UiThread
  public YizhengAdapter$ViewHolder_ViewBinding(YizhengAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDashang = Utils.findRequiredViewAsType(source, R.id.tv_dashang, "field 'tvDashang'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YizhengAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivHead = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.tvDashang = null;
    target.tvFinish = null;
    target.llBottom = null;
    target.llItem = null;
  }
}
