/*
 * Links each widget of an item_gen_shimulu row to the matching field of
 * GenshiDetailMuLuAdapter2.ViewHolder, and later clears those links. Lookups happen once, in the
 * constructor. unbind then nulls the eight fields and may succeed once; any further call throws.
 */
package com.fenteto.qihuang.ui.zhibo.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class GenshiDetailMuLuAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, so a repeated unbind is caught.
   */
  private GenshiDetailMuLuAdapter2.ViewHolder target;

  @UiThread
  public GenshiDetailMuLuAdapter2$ViewHolder_ViewBinding(GenshiDetailMuLuAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the field name in its message, if the id is missing from
    // source or the view is not of the given class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.btnBofang = Utils.findRequiredViewAsType(source, R.id.btn_bofang, "field 'btnBofang'", Button.class);
    target.btnWeikaibo = Utils.findRequiredViewAsType(source, R.id.btn_weikaibo, "field 'btnWeikaibo'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenshiDetailMuLuAdapter2.ViewHolder target = this.target;
    // The target is taken and nulled before its fields are cleared, so a second unbind throws here
    // rather than clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.btnBofang = null;
    target.btnWeikaibo = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvDay = null;
    target.view = null;
    target.llItem = null;
  }
}
