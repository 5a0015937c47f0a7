/*
 * Binds ContactDoctorDialog's listView from its window and clears it on unbind. Each binder
 * handles one bind and one unbind.
 */
package com.fenteto.qihuang.dialog;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;

public class ContactDoctorDialog_ViewBinding implements Unbinder {
  private ContactDoctorDialog target;

  @UiThread
  public ContactDoctorDialog_ViewBinding(ContactDoctorDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDoctorDialog_ViewBinding(ContactDoctorDialog target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDoctorDialog target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
