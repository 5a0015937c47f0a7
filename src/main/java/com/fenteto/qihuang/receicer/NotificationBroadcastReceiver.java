/*
 * On any broadcast it receives, logs one line and then cancels every notification this app has
 * posted; the intent's action and extras are never read.
 */
package com.fenteto.qihuang.receicer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.library.utils2.LogUtil;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.e("dfadsf", "接收到通知");
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.cancelAll();
    }
}
