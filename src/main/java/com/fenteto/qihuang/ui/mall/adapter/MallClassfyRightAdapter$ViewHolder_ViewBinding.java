/*
 * Fills the title text and the NGridView of a MallClassfyRightAdapter.ViewHolder from one row's
 * views, and clears both fields on unbind.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NGridView;

public class MallClassfyRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallClassfyRightAdapter.ViewHolder target;

  @UiThread
  public MallClassfyRightAdapter$ViewHolder_ViewBinding(MallClassfyRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing from source
    // or the view found has the wrong class.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallClassfyRightAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.gridView = null;
  }
}
