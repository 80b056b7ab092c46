// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics). Nothing is reported: the user
// identifier, log lines and logged exceptions are kept in memory.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Crashlytics {

    private static final List<String> sLog = Collections.synchronizedList(new ArrayList<String>());
    private static final List<Throwable> sExceptions = Collections.synchronizedList(new ArrayList<Throwable>());
    private static String sUserIdentifier;

    public static void setUserIdentifier(String identifier) {
        sUserIdentifier = identifier;
    }

    public static void log(String msg) {
        sLog.add(msg);
    }

    public static void logException(Throwable throwable) {
        sExceptions.add(throwable);
    }

    /** For tests: the user identifier last set. */
    public static String getUserIdentifier() {
        return sUserIdentifier;
    }

    /** For tests: the lines logged so far. */
    public static List<String> getLog() {
        return sLog;
    }

    /** For tests: the exceptions logged so far. */
    public static List<Throwable> getLoggedExceptions() {
        return sExceptions;
    }
}
