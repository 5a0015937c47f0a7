/*
 * Connects the view fields of MyVideoAdapter.ViewHoler to the child views of one inflated row, and
 * releases them again. The constructor looks up each field's view id under the given source view
 * and stores the result on the target holder. unbind later nulls the same twenty fields and drops
 * the holder, and it may run only once per binding object.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.library.widget.SelectableRoundedImageView;

public class MyVideoAdapter$ViewHoler_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, so a null value here
   * marks a binding that has already been released.
   */
  private MyVideoAdapter.ViewHoler target;

  @UiThread
  public MyVideoAdapter$ViewHoler_ViewBinding(MyVideoAdapter.ViewHoler target, View source) {
    this.target = target;

    target.tvBn = Utils.findRequiredViewAsType(source, R.id.tv_bn, "field 'tvBn'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.llDaifukuan = Utils.findRequiredViewAsType(source, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.llHasBuy = Utils.findRequiredViewAsType(source, R.id.ll_has_buy, "field 'llHasBuy'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    // This field needs no cast, so it uses findRequiredView, which still fails when the id is
    // absent.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoAdapter.ViewHoler target = this.target;
    // A second unbind call finds the target already null and throws rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the holder's views, so for the rest of this method the
    // holder stays reachable only through the local copy.
    this.target = null;

    target.tvBn = null;
    target.tvStatus = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvType = null;
    target.ivGrade = null;
    target.tvGrade = null;
    target.ivZan = null;
    target.tvZan = null;
    target.ivSee = null;
    target.tvSee = null;
    target.tvTotalPrice = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.llDaifukuan = null;
    target.tvEvaluate = null;
    target.llHasBuy = null;
    target.llItem = null;
    target.flexboxLayout = null;
    target.view = null;
  }
}
