/*
 * Looks up the fragment's recyclerView and tipLayout in the given root view, and nulls both on
 * unbind so the fragment drops them.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.TipLayout;

/**
 * Binds the lesson list of a GenshiDetailMuLuFragment.
 */
public class GenshiDetailMuLuFragment_ViewBinding implements Unbinder {
  private GenshiDetailMuLuFragment target;

  @UiThread
  public GenshiDetailMuLuFragment_ViewBinding(GenshiDetailMuLuFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the fragment never
    // runs with a null list or tip view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenshiDetailMuLuFragment target = this.target;
    // Clearing this.target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tipLayout = null;
  }
}
