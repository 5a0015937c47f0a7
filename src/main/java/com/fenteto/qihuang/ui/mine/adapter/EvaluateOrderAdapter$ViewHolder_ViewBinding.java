/*
 * Ties the seven view fields of EvaluateOrderAdapter.ViewHolder to the views in one goods row, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor locates and runs this
 * class, so the fields are set before holderView reads them.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.NGridView;
import com.library.widget.SelectableRoundedImageView;

public class EvaluateOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateOrderAdapter.ViewHolder target;

  @UiThread
  public EvaluateOrderAdapter$ViewHolder_ViewBinding(EvaluateOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws here, and the message names the field.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NGridView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.gridView = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvSpec = null;
    target.tvPrice = null;
  }
}
