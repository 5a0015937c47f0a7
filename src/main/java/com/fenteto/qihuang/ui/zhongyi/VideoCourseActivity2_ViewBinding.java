/*
 * Binds the activity's six view fields to their views by id and clears them again on unbind.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoCourseActivity2_ViewBinding implements Unbinder {
  private VideoCourseActivity2 target;

  @UiThread
  public VideoCourseActivity2_ViewBinding(VideoCourseActivity2 target) {
    // Searches the window's decor view, which holds the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseActivity2_ViewBinding(VideoCourseActivity2 target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.llYizheng = Utils.findRequiredViewAsType(source, R.id.ll_yizheng, "field 'llYizheng'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseActivity2 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call fails before touching the fields.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.videoPlayer = null;
    target.llYizheng = null;
    target.listView = null;
  }
}
