// Stand-in for Firebase Performance (com.google.firebase.perf.metrics.AppStartTrace).
// Nothing is measured or reported.
package com.google.firebase.perf.metrics;

/**
 * Records no lifecycle times, unlike Firebase.
 */
public class AppStartTrace {

    public static void setLauncherActivityOnCreateTime(String activity) {
    }

    public static void setLauncherActivityOnStartTime(String activity) {
    }

    public static void setLauncherActivityOnResumeTime(String activity) {
    }
}
