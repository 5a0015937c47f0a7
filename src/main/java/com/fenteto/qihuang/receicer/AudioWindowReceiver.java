package com.fenteto.qihuang.receicer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenteto.qihuang.service.AudioWindowService;

/**
 * Registered by AudioCallActivity for ACTION_CLOSE_SYSTEM_DIALOGS. When the home or recent-apps key
 * sends the voice call screen to the background, the floating window of the call comes up.
 */
public class AudioWindowReceiver extends BroadcastReceiver {

    /**
     * The call screen's intent: its extras go to the window, which hands them back on return.
     */
    private final Intent callIntent;

    public AudioWindowReceiver(Intent callIntent) {
        this.callIntent = callIntent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra("reason");
        if ("homekey".equals(reason) || "recentapps".equals(reason)) {
            context.startService(new Intent(context, AudioWindowService.class).putExtras(callIntent));
        }
    }
}
