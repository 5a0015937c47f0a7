// Stand-in for the Tencent LiteAV SDK (LiteAVSDK_Professional 9.x): com.tencent.trtc.TRTCCloud,
// with no media or server: entering a room succeeds and leaving it is reported, each posted to the
// main thread as the SDK's callbacks are (so a listener set just after the call still hears it).
// There is no microphone, camera or remote stream, so the device and view calls have nothing to
// act on.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private boolean inRoom;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        inRoom = true;
        final long start = SystemClock.elapsedRealtime();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
                }
            }
        });
    }

    /**
     * Leaves the room, if in one.
     */
    public void exitRoom() {
        if (!inRoom) {
            return;
        }
        inRoom = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onExitRoom(0);
                }
            }
        });
    }

    public void startLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void setAudioRoute(int route) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }
}
