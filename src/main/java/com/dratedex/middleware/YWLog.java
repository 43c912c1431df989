/*
 * Wraps android.util.Log so that messages print only while the static debug flag is true. The flag
 * defaults to false and YW.setDebug sets it; ComponentFactory's direct Log.e calls print
 * regardless.
 */
package com.dratedex.middleware;

import android.util.Log;

public class YWLog {

	public static boolean debug = false;

	// 调试
	public static void d(String tag, String msg) {
		if (debug) {
			Log.d(tag, msg);
		}
	}
	// 错误
	public static void e(String tag, String msg) {
		if (debug) {
			Log.e(tag, msg);
		}
	}
	// 信息
	public static void i(String tag, String msg) {
		if (debug) {
			Log.i(tag, msg);
		}
	}
	// 详细
	public static void v(String tag, String msg) {
		if (debug) {
			Log.v(tag, msg);
		}
	}
	// 警告
	public static void w(String tag, String msg) {
		if (debug) {
			Log.w(tag, msg);
		}
	}
}
