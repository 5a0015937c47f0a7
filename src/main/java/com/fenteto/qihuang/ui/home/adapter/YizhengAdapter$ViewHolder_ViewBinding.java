/*
 * Runs inside ButterKnife.bind(holder, view) from the holder's constructor. It looks up each of
 * the six ids in the row view and stores the typed view in the holder's matching field. unbind
 * reverses this once.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;

/**
 * Finds, and later releases, the views of one YizhengAdapter row.
 */
public class YizhengAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings are already gone.
   */
  private YizhengAdapter.ViewHolder target;

  @UiThread
  public YizhengAdapter$ViewHolder_ViewBinding(YizhengAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every view is required: a missing id, or a view of another type, throws
    // IllegalStateException, and the quoted text names the field in that message.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvDashang = Utils.findRequiredViewAsType(source, R.id.tv_dashang, "field 'tvDashang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YizhengAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvReply = null;
    target.tvDashang = null;
  }
}
