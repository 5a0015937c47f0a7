/*
 * Binds DashangDialog's amount field and its two tick icons. Clicks on the WeChat row, the Alipay
 * row and the confirm button all go to the one onViewClicked, which tells them apart by view id.
 * The three clickable views are kept only so that unbind can detach their listeners. unbind clears
 * the fields first, then the listeners, and runs once.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class DashangDialog_ViewBinding implements Unbinder {
  private DashangDialog target;

  /**
   * The rows and the button have no field on the dialog; these references exist only for unbind.
   */
  private View llWechatClickTarget;
  private View llAlipayClickTarget;
  private View btnConfirmClickTarget;

  @UiThread
  public DashangDialog_ViewBinding(DashangDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashangDialog_ViewBinding(final DashangDialog target, View source) {
    this.target = target;

    View view;
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    // findRequiredView throws if the layout lacks this id, so all three clickable ids must be
    // present in dialog_dashang.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    llWechatClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    llAlipayClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmClickTarget = view;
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
    DashangDialog target = this.target;
    // Unbinding twice throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.ivWechat = null;
    target.ivAlipay = null;

    // Taking the listeners off ends the anonymous classes' hold on the dialog.
    llWechatClickTarget.setOnClickListener(null);
    llWechatClickTarget = null;
    llAlipayClickTarget.setOnClickListener(null);
    llAlipayClickTarget = null;
    btnConfirmClickTarget.setOnClickListener(null);
    btnConfirmClickTarget = null;
  }
}
