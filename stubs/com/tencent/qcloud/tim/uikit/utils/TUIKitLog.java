// Stand-in for TUIKit 4.x as forked into the app (com.tencent.qcloud.tim.uikit, a source module): utils.TUIKitLog.
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
