/*
 * Assigns the fragment's lesson list and tip layout from its inflated view and nulls them on
 * unbind. A missing id or a wrong view class throws during construction, and a repeated unbind
 * throws.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.TipLayout;

/**
 * Binds the lesson list of a VideoDetailMuLuFragment.
 */
public class VideoDetailMuLuFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private VideoDetailMuLuFragment target;

  @UiThread
  public VideoDetailMuLuFragment_ViewBinding(VideoDetailMuLuFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailMuLuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields are cleared; the views themselves are left untouched.
    target.listView = null;
    target.tipLayout = null;
  }
}
