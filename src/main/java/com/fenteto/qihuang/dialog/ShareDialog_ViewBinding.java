/*
 * Binds ShareDialog's text, layout and list fields to views in the dialog's decor view and sends
 * clicks on the four platform cells to the single onViewClicked, which tells them apart by view
 * id. Each clickable view is also kept in a field here, so unbind can detach its listener after
 * clearing the dialog's fields.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View llWechatView;

  private View llCircleView;

  private View llQqView;

  private View llQqZoneView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // The decor view is the lookup root, so the layout must be set before binding, as both dialog
    // constructors do.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class, and the
    // message names the field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // The cell view is kept here as well as in the dialog, so unbind can still reach it after
    // clearing the dialog's reference.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    // Debouncing ignores a quick repeat tap, so one touch starts one share; all four listeners
    // pass the tapped view to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'llCircle' and method 'onViewClicked'");
    target.llCircle = Utils.castView(view, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    llCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qqZone, "field 'llQqZone' and method 'onViewClicked'");
    target.llQqZone = Utils.castView(view, R.id.ll_qqZone, "field 'llQqZone'", LinearLayout.class);
    llQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The coupon header and list must be bound before the coupon reply arrives, since its
    // callbacks write to them; binding runs in the constructor before that request starts.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // The target reference is cleared first, so a later unbind fails at once instead of clearing
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCount = null;
    target.tvLimit = null;
    target.tvType = null;
    target.tvTime = null;
    target.llBg = null;
    target.llWechat = null;
    target.llCircle = null;
    target.llQq = null;
    target.llQqZone = null;
    target.llTop = null;
    target.listView = null;

    // Removing the listeners means the cells no longer reach the dialog through their click
    // callbacks.
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llCircleView.setOnClickListener(null);
    llCircleView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llQqZoneView.setOnClickListener(null);
    llQqZoneView = null;
  }
}
