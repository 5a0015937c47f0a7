/*
 * Looks up the child views of one clinic list row and stores them in the fields of a
 * ZhengsuoAdapter.ViewHolder, then clears them again on unbind. The constructor finds each view by
 * id under the given root and casts it to the field's declared type. unbind drops its own target
 * reference before nulling the fields, so it works once per binding.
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
import com.library.widget.SelectableRoundedImageView;

public class ZhengsuoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhengsuoAdapter.ViewHolder target;

  @UiThread
  public ZhengsuoAdapter$ViewHolder_ViewBinding(ZhengsuoAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any of these six ids is missing from the row layout, or belongs to a view of another
    // class, this typed lookup throws.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhengsuoAdapter.ViewHolder target = this.target;
    // A second call ends up here because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.llItem = null;
  }
}
