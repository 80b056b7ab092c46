// Stand-in for Firebase Performance (com.google.firebase.perf.metrics.AppStartTrace).
// Keeps the launcher activity's start times in memory; nothing is reported.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class AppStartTrace {

    private static String sActivity;
    private static long sOnCreateTime;
    private static long sOnStartTime;
    private static long sOnResumeTime;

    public static void setLauncherActivityOnCreateTime(String activity) {
        sActivity = activity;
        sOnCreateTime = SystemClock.elapsedRealtime();
    }

    public static void setLauncherActivityOnStartTime(String activity) {
        sActivity = activity;
        sOnStartTime = SystemClock.elapsedRealtime();
    }

    public static void setLauncherActivityOnResumeTime(String activity) {
        sActivity = activity;
        sOnResumeTime = SystemClock.elapsedRealtime();
    }
}
