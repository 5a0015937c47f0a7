/*
 * Finds each view of a ChuanchenAdapter.ViewHolder by id in the row and writes it into the
 * holder's fields, then clears those fields again on unbind. The constructor must run on the UI
 * thread, and unbind may be called only once.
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
import com.library.widget.SelectableRoundedImageView;

public class ChuanchenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChuanchenAdapter.ViewHolder target;

  @UiThread
  public ChuanchenAdapter$ViewHolder_ViewBinding(ChuanchenAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field text is used in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.llDaifukuan = Utils.findRequiredViewAsType(source, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuanchenAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so that any later call trips the check above.
    this.target = null;

    // Once the fields are nulled, the holder no longer references the row's views.
    target.tvStatus = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.llDaifukuan = null;
    target.llItem = null;
  }
}
