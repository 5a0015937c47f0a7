// Stand-in for the Tencent LiteAV SDK (LiteAVSDK_Professional 9.x): com.tencent.rtmp.ui.TXCloudVideoView, the view video
// is drawn into. The stand-in draws nothing, so it is a plain FrameLayout with nothing to free.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDestroy() {
    }
}
