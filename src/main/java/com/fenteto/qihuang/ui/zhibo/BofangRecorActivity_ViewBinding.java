/*
 * Fills the activity's view fields by looking up each layout id in a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, so it
 * only finds views once the activity's content view is set. unbind works once: a second call
 * throws because target is already null.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteto.qihuang.R;
import com.library.widget.TipLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * 播放记录
 */
public class BofangRecorActivity_ViewBinding implements Unbinder {
    private BofangRecorActivity target;

    @UiThread
    public BofangRecorActivity_ViewBinding(BofangRecorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BofangRecorActivity_ViewBinding(BofangRecorActivity target, View source) {
        this.target = target;

        // Each lookup requires a view with that id and class; when it fails, the quoted field name
        // appears in the error.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        target.llYizheng = Utils.findRequiredViewAsType(source, R.id.ll_yizheng, "field 'llYizheng'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BofangRecorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, which is what makes a repeated unbind detectable.
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.videoPlayer = null;
        target.llYizheng = null;
        target.listView = null;
        target.tipLayout = null;
    }
}
