/*
 * Keeps the reader's text size and night mode in the given SharedPreferences under fixed keys,
 * falling back to TEXT_SIZE_NORMAL and NIGHT_MODE_AUTO when nothing is saved. The setters use
 * apply(), which updates memory at once and writes to disk in the background.
 */
package com.dorvavo.epubreader.tools;

import android.content.SharedPreferences;

public class ReaderOptions {

    private static final String PREF_TEXT_SIZE = "textsize";
    public static final double TEXT_SIZE_LARGE_SCREEN_MODIFIER = 1.2;

    public static int NIGHT_MODE_OFF = 1;
    public static int NIGHT_MODE_ON = 2;
    public static int NIGHT_MODE_AUTO = 0; // DEFAULT

    /**
     * Text sizes go from 60 to 140 in steps of 20, with 100 as normal; setTextSize stores any int
     * without checking it against these values.
     */
    public final static int TEXT_SIZE_SMALLER = 60;
    public final static int TEXT_SIZE_SMALL = 80;

    public final static int TEXT_SIZE_NORMAL = 100;
    public final static int TEXT_SIZE_LARGE = 120;
    public final static int TEXT_SIZE_LARGER = 140;

    private final SharedPreferences mSharedPreferences;
    public static final String NIGHTMODE = "epub_nightmode";

    public ReaderOptions(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public int getTextSize() {
        return mSharedPreferences.getInt(PREF_TEXT_SIZE, TEXT_SIZE_NORMAL);
    }

    public void setTextSize(int textSize) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(PREF_TEXT_SIZE, textSize);
        editor.apply();
    }

    public int getNightMode() {
        return mSharedPreferences.getInt(NIGHTMODE, NIGHT_MODE_AUTO);
    }

    public void setNightmode(int mode) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(NIGHTMODE, mode);
        editor.apply();
    }

}
