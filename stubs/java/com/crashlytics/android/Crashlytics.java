// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics). Nothing is reported.
package com.crashlytics.android;

public class Crashlytics {

    /**
     * The identifier is ignored here, while Crashlytics attaches it to later crash reports.
     */
    public static void setUserIdentifier(String identifier) {
    }

    public static void log(String msg) {
    }

    public static void logException(Throwable throwable) {
    }
}
