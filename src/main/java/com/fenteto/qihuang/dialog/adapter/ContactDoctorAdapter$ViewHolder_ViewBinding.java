/*
 * Fills the seven view fields of a ContactDoctorAdapter row holder from a row view, and sets them
 * back to null on unbind. Every lookup is required, so a row layout missing any of these ids fails
 * at bind time, with an error naming the field. After unbind the holder's views are gone, and
 * calling unbind again throws.
 */
package com.fenteto.qihuang.dialog.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.CircleImageView;

public class ContactDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactDoctorAdapter.ViewHolder target;

  @UiThread
  public ContactDoctorAdapter$ViewHolder_ViewBinding(ContactDoctorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The class argument types the found view; a view of a different type at that id makes the
    // lookup fail with an error naming ivHead.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.btnZixun = Utils.findRequiredViewAsType(source, R.id.btn_zixun, "field 'btnZixun'", Button.class);
    target.btnWenzheng = Utils.findRequiredViewAsType(source, R.id.btn_wenzheng, "field 'btnWenzheng'", Button.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvNotFirst = Utils.findRequiredViewAsType(source, R.id.tv_not_first, "field 'tvNotFirst'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDoctorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvAge = null;
    target.btnZixun = null;
    target.btnWenzheng = null;
    target.tvFirst = null;
    target.tvNotFirst = null;
  }
}
