/*
 * Wraps android.util.Log behind compile-time switches. With the master switch off, d, e, w and wtf
 * never write, and v and i write only when a caller passes override as true.
 */
package com.dorvavo.magclonerreader.utils;

import android.support.annotation.Nullable;
import android.util.Log;

public class MCLog {

	// Master logging control!
	private static final boolean LOGGING_ENABLED = false;

		// Individual logging types
		private static final boolean LOG_V = true;
		private static final boolean LOG_I = true;
		private static final boolean LOG_D = true;
		private static final boolean LOG_E = true;
		private static final boolean LOG_W = true;
		private static final boolean LOG_WTF = true;

	public static void v(String tag, @Nullable String msg) {
        v(tag, msg, false);
	}

	public static void v(String tag, @Nullable String msg, boolean override) {
		// && binds tighter than ||, so a non-null message with override true is logged even while
		// the master switch is off.
		if (msg != null && override || (LOGGING_ENABLED && LOG_V))
			Log.v(tag, msg);
	}

	public static void i(String tag, @Nullable String msg) {
        i(tag, msg, false);
	}

	public static void i(String tag, @Nullable String msg, boolean override) {
		if (msg != null && override || (LOGGING_ENABLED && LOG_I))
			Log.i(tag, msg);
	}

	public static void d(String tag, @Nullable String msg) {
		if (msg != null && LOGGING_ENABLED && LOG_D)
			Log.d(tag, msg);
	}

	public static void e(String tag, @Nullable String msg) {
		if (msg != null && LOGGING_ENABLED && LOG_E) {
			Log.e(tag, msg);
		}
	}

	public static void w(String tag, @Nullable String msg) {
		if (msg != null && LOGGING_ENABLED && LOG_W) {
			Log.w(tag, msg);
		}
	}

	public static void wtf(String tag, @Nullable String msg) {
		if (msg != null && LOGGING_ENABLED && LOG_WTF) {
			Log.wtf(tag, msg);
		}
	}

}
