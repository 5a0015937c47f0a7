package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ChuangchengPayActivity_ViewBinding implements Unbinder {
  private ChuangchengPayActivity target;

  private View llApilayClickView;

  private View llWechatClickView;

  private View btnPayClickView;

  @UiThread
  public ChuangchengPayActivity_ViewBinding(ChuangchengPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuangchengPayActivity_ViewBinding(final ChuangchengPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivApilay = Utils.findRequiredViewAsType(source, R.id.iv_apilay, "field 'ivApilay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_apilay, "field 'llApilay' and method 'onViewClicked'");
    target.llApilay = Utils.castView(view, R.id.ll_apilay, "field 'llApilay'", LinearLayout.class);
    llApilayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayClickView = view;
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
    ChuangchengPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.ivApilay = null;
    target.llApilay = null;
    target.ivWechat = null;
    target.llWechat = null;
    target.btnPay = null;

    llApilayClickView.setOnClickListener(null);
    llApilayClickView = null;
    llWechatClickView.setOnClickListener(null);
    llWechatClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
  }
}
