// Stand-in for the Tencent LiteAV SDK (LiteAVSDK_Professional 9.x): com.tencent.rtmp.TXLivePlayer, with no stream: it
// keeps the URL it is given and reports PLAY_EVT_PLAY_BEGIN to its listener, posted to the main
// thread as the SDK's events are (so a listener set just after startPlay still hears it).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private String playUrl;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(final String url, int playType) {
        playUrl = url;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only if this play has not been stopped or replaced meanwhile.
                if (listener != null && url.equals(playUrl)) {
                    Bundle param = new Bundle();
                    param.putString(TXLiveConstants.EVT_DESCRIPTION, "Play begin");
                    listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, param);
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playUrl = null;
        return 0;
    }

    /**
     * For a run: the URL playing, or null when stopped.
     */
    public String getPlayUrl() {
        return playUrl;
    }
}
