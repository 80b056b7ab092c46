/*
 * Adds two one-shot flags to the shared preferences: each defaults to true, and the first read
 * that sees true writes false, so only that first call returns true.
 */
package com.dorvavo.magclonerbase.mcutils;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.preferences.MCPreferences;

public class UserPreferences extends MCPreferences
{
    static final String PREFS_SHOULD_SHOW_NAV_DRAWER = "prefsshouldshownavdrawer";
    static final String PREFS_SHOULD_ANIMATE_SPECIALS = "prefsshouldanimatespecials";

    public UserPreferences(SharedPreferences sharedPreferences)
    {
        super(sharedPreferences);
    }

    /**
     * Example: on a fresh install the first call reads the default true, stores false and returns
     * true; later calls return false. apply writes in the background, but later reads see false at
     * once.
     */
    public boolean shouldShowNavigiationDrawer()
    {
        boolean showNav = mSharedPreferences.getBoolean(PREFS_SHOULD_SHOW_NAV_DRAWER, true);
        if (showNav) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean(PREFS_SHOULD_SHOW_NAV_DRAWER, false);
            editor.apply();
        }
        return showNav;
    }

    public boolean shouldAnimateSpecials()
    {
        boolean animateSpecials = mSharedPreferences.getBoolean(PREFS_SHOULD_ANIMATE_SPECIALS, true);
        if (animateSpecials) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean(PREFS_SHOULD_ANIMATE_SPECIALS, false);
            editor.apply();
        }
        return animateSpecials;
    }
}
