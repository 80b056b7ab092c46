/*
 * Keeps the current value of each setting in a field that fetchConfig assigns and the getters
 * read.
 */
package com.dorvavo.base.firebase;

/**
 * The settings the app takes from remote config. Firebase Remote Config is not part of this
 * build, so each setting keeps its in-app default.
 */
public class RemoteConfigImpl {

    /** Whether subscription purchases are sent to Firebase as ecommerce events. */
    static final boolean DEFAULT_ECOMMERCE_ENABLED = false;

    private boolean mEcommerceEnabled = DEFAULT_ECOMMERCE_ENABLED;

    /**
     * Loads the settings. With no remote service the defaults are the values in force.
     */
    public void fetchConfig() {
        // The field only ever takes the default, so isEcommerceEnabled returns false both before
        // and after this call.
        mEcommerceEnabled = DEFAULT_ECOMMERCE_ENABLED;
    }

    public boolean isEcommerceEnabled() {
        return mEcommerceEnabled;
    }
}
