/*
 * Static helpers that write each message both to Logcat, under one tag, and to Crashlytics, so the
 * same line shows locally and in reports.
 */
package com.dorvavo.base.firebase;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

/**
 * One place for the app's crash reporting: log lines go with the next report, and caught
 * exceptions are sent as non-fatal reports.
 */
public class CrashReporter {

    private static final String TAG = "CrashReporter";

    /**
     * Adds a line to the log that goes with the next report.
     */
    public static void log(String message) {
        // Written at debug level in Logcat.
        Log.d(TAG, message);
        Crashlytics.log(message);
    }

    /**
     * Logs the message and reports the exception as non-fatal.
     */
    public static void log(String message, Throwable throwable) {
        // Written at error level in Logcat, with the stack trace.
        Log.e(TAG, message, throwable);
        Crashlytics.log(message);
        Crashlytics.logException(throwable);
    }

    /**
     * Reports the exception as non-fatal.
     */
    public static void report(Throwable throwable) {
        // Nothing is added to the Crashlytics log here; only the exception is reported.
        Log.e(TAG, "report", throwable);
        Crashlytics.logException(throwable);
    }
}
