/*
 * Copies the four views of a CollectMallAdapter.ViewHolder out of the row into the holder and
 * clears them on unbind. The constructor belongs on the UI thread, and unbind may be called once.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.SelectableRoundedImageView;

/**
 * Binds the views of CollectMallAdapter.ViewHolder; written by hand in the form of
 * ButterKnife's generated bindings.
 */
public class CollectMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectMallAdapter.ViewHolder target;

  @UiThread
  public CollectMallAdapter$ViewHolder_ViewBinding(CollectMallAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is of another class; the quoted
    // field name labels the error.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectMallAdapter.ViewHolder target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's hold on the row's views.
    target.ivCheck = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
