// Stand-in for Google Play services Analytics (com.google.android.gms.analytics.GoogleAnalytics),
// which no package registry serves. Nothing leaves the process.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private boolean mAppOptOut;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /**
     * Ignores the id; the real tracker reports to that property.
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }

    public void setAppOptOut(boolean optOut) {
        mAppOptOut = optOut;
    }

    /** Kotlin's property form (SettingsPresenter: ga.appOptOut = ..) needs the getter. */
    public boolean getAppOptOut() {
        return mAppOptOut;
    }
}
