package com.library.utils2;

import android.util.Log;

/**
 * Error-level log lines; any value is logged as its string form.
 */
public class LogUtil {

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
