/*
 * Level-specific static wrappers over android.util.Log that forward the tag and message only while
 * the LOG_ENABLE constant is true.
 */
package com.fenteto.qihuang.receicer;

import android.util.Log;

public class Logger {

	// 日志开关
	private static final boolean LOG_ENABLE = true;

	/**
	 * With the flag set to false, each method does nothing and no line reaches logcat.
	 */
	public static void i(String tag, String msg) {
		if (Logger.LOG_ENABLE) {
			Log.i(tag, msg);
		}
	}

	public static void v(String tag, String msg) {
		if (Logger.LOG_ENABLE) {
			Log.v(tag, msg);
		}
	}

	public static void d(String tag, String msg) {
		if (Logger.LOG_ENABLE) {
			Log.d(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (Logger.LOG_ENABLE) {
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (Logger.LOG_ENABLE) {
			Log.e(tag, msg);
		}
	}

}
