/*
 * Looks up the ListView and tip layout of MallChildFragment by id into its fields and nulls them
 * on unbind, which that fragment calls from onDestroyView. Unbinding twice throws.
 */
package com.fenteto.qihuang.ui.mall;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.TipLayout;

public class MallChildFragment_ViewBinding implements Unbinder {
  private MallChildFragment target;

  @UiThread
  public MallChildFragment_ViewBinding(MallChildFragment target, View source) {
    this.target = target;

    // Here the same listView id must name a plain ListView, not the RecyclerView that the other
    // mall fragment's binding expects.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tipLayout = null;
  }
}
