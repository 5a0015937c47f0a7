/*
 * Looks up the eight views of a ShopCartAdapter row inside the row's view and assigns them to the
 * holder's fields, then nulls all eight on unbind. Each lookup requires the id to exist and the
 * view to have the named type, or the constructor throws.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SelectableRoundedImageView;

public class ShopCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.ViewHolder target;

  @UiThread
  public ShopCartAdapter$ViewHolder_ViewBinding(ShopCartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    // iv_image must be a SelectableRoundedImageView to match the holder field's type; a plain
    // ImageView there makes this lookup throw.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.ivJian = null;
    target.tvCount = null;
    target.ivAdd = null;
  }
}
