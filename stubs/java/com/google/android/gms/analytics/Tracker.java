// Stand-in for Google Play services Analytics (com.google.android.gms.analytics.Tracker).
// Hits are not sent anywhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void set(String key, String value) {
    }

    public void setAppId(String appId) {
    }

    public void setAppName(String appName) {
    }

    public void setAppVersion(String appVersion) {
    }

    public void setScreenName(String screenName) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void enableExceptionReporting(boolean enabled) {
    }

    /**
     * Drops the hit, which the real Tracker dispatches.
     */
    public void send(Map<String, String> params) {
    }
}
