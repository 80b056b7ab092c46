// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics).
// Nothing leaves the process: logged events, the user id and user properties are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics sInstance;

    private final List<Pair<String, Bundle>> mEvents = Collections.synchronizedList(new ArrayList<Pair<String, Bundle>>());
    private final Map<String, String> mUserProperties = new HashMap<>();
    private String mUserId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        mEvents.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }

    public void setUserId(String id) {
        mUserId = id;
    }

    public void setUserProperty(String name, String value) {
        mUserProperties.put(name, value);
    }

    /** For tests: the events logged so far, name and parameters. */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        return mEvents;
    }

    /** For tests: the user id last set. */
    public String getUserId() {
        return mUserId;
    }

    /** For tests: the user properties set so far. */
    public Map<String, String> getUserProperties() {
        return mUserProperties;
    }

    public static class Event {
        public static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";
    }

    public static class Param {
        public static final String CURRENCY = "currency";
        public static final String ITEM_ID = "item_id";
        public static final String PRICE = "price";
        public static final String VALUE = "value";
    }
}
