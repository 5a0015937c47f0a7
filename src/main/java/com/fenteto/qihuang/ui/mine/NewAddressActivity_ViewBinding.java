/*
 * Connects NewAddressActivity's annotated fields to the views in its layout and routes clicks on
 * the save button, the area row and the default row to its onViewClicked. The constructor looks up
 * each view by id and keeps the three clickable ones. Later, unbind uses them to detach their
 * listeners and also nulls every bound field; unbind may run only once.
 */
package com.fenteto.qihuang.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class NewAddressActivity_ViewBinding implements Unbinder {
  private NewAddressActivity target;

  private View view7f0905bb;

  private View view7f090297;

  private View view7f0902bf;

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddressActivity_ViewBinding(final NewAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0905bb = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // processed, then forwards the click to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivDefualt = Utils.findRequiredViewAsType(source, R.id.iv_defualt, "field 'ivDefualt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_defualt, "field 'llDefualt' and method 'onViewClicked'");
    target.llDefualt = Utils.castView(view, R.id.ll_defualt, "field 'llDefualt'", LinearLayout.class);
    view7f0902bf = view;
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
    NewAddressActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.llArea = null;
    target.etContent = null;
    target.ivDefualt = null;
    target.llDefualt = null;

    // Listeners are removed from the stored views so those views no longer hold a reference to the
    // activity.
    view7f0905bb.setOnClickListener(null);
    view7f0905bb = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
  }
}
