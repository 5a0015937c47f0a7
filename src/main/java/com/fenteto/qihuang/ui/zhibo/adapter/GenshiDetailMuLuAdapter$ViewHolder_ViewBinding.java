/*
 * Links each widget of an item_gen_shimulu row to the matching field of
 * GenshiDetailMuLuAdapter.ViewHolder, and later clears those links. The constructor must run
 * first, with the row view as source. unbind may then succeed once, after which all eight view
 * fields of the holder are null.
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

public class GenshiDetailMuLuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private GenshiDetailMuLuAdapter.ViewHolder target;

  @UiThread
  public GenshiDetailMuLuAdapter$ViewHolder_ViewBinding(GenshiDetailMuLuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and throws, naming the field in its message, if the
    // view is absent or of another class. The layout must therefore contain all eight ids.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.btnBofang = Utils.findRequiredViewAsType(source, R.id.btn_bofang, "field 'btnBofang'", Button.class);
    target.btnWeikaibo = Utils.findRequiredViewAsType(source, R.id.btn_weikaibo, "field 'btnWeikaibo'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenshiDetailMuLuAdapter.ViewHolder target = this.target;
    // Reading the target and nulling it before the fields are cleared makes any later unbind stop
    // here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.btnBofang = null;
    target.btnWeikaibo = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.view = null;
    target.llItem = null;
    target.tvDay = null;
  }
}
