// Stand-in for Google Play services Analytics (com.google.android.gms.analytics.Tracker).
// Hits are not sent anywhere; each sent hit is kept in a static in-memory list for tests to read.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private static final List<Map<String, String>> sSentHits = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private final GoogleAnalytics mAnalytics;
    /** Fields set on the tracker, sent with every later hit (Measurement Protocol keys). */
    private final Map<String, String> mFields = new HashMap<>();
    private boolean mAdvertisingIdCollection;
    private boolean mExceptionReporting;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        mAnalytics = analytics;
        mFields.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        mFields.put(key, value);
    }

    public void setAppId(String appId) {
        set("&aid", appId);
    }

    public void setAppName(String appName) {
        set("&an", appName);
    }

    public void setAppVersion(String appVersion) {
        set("&av", appVersion);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        mAdvertisingIdCollection = enabled;
    }

    public void enableExceptionReporting(boolean enabled) {
        mExceptionReporting = enabled;
    }

    /** Records the hit with the tracker's fields; the hit's own values win. Dropped while opted out. */
    public void send(Map<String, String> params) {
        if (mAnalytics.getAppOptOut()) {
            return;
        }
        Map<String, String> hit = new HashMap<>(mFields);
        hit.putAll(params);
        sSentHits.add(hit);
    }

    /** For tests: the hits sent so far by every tracker of this process. */
    public static List<Map<String, String>> getSentHits() {
        return sSentHits;
    }
}
