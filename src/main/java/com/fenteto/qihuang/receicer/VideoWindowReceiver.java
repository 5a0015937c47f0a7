package com.fenteto.qihuang.receicer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenteto.qihuang.service.VideoWindowService;

/**
 * Registered by VideoCallActivity for ACTION_CLOSE_SYSTEM_DIALOGS. When the home or recent-apps key
 * sends the video call screen to the background, the floating window of the call comes up.
 */
public class VideoWindowReceiver extends BroadcastReceiver {

    /**
     * The call screen's intent: its extras go to the window, which hands them back on return.
     */
    private final Intent callIntent;

    public VideoWindowReceiver(Intent callIntent) {
        this.callIntent = callIntent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra("reason");
        if ("homekey".equals(reason) || "recentapps".equals(reason)) {
            context.startService(new Intent(context, VideoWindowService.class).putExtras(callIntent));
        }
    }
}
