/*
 * Wraps a Context and opens SharedPreferences from it on each call, without caching.
 */
package com.dorvavo.magclonerreader.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Opens the app's preference files: the default one, which the preference wrappers share, and
 * named ones such as the server parameters.
 */
public class PreferenceLoader {

    /**
     * Kept for the loader's whole life; use an application context, or the loader keeps a screen
     * alive.
     */
    private final Context mContext;

    public PreferenceLoader(Context context) {
        mContext = context;
    }

    public SharedPreferences getDefaultSharedPreferences() {
        // The default file is shared with anything else that calls
        // PreferenceManager.getDefaultSharedPreferences.
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    public SharedPreferences getNamedSharedPreferences(String name) {
        // MODE_PRIVATE limits the file to this app, and the same name always opens the same file.
        return mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
