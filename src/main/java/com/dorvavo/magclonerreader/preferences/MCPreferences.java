/*
 * Stores and reads app-wide settings and bookkeeping values in one SharedPreferences instance,
 * with one private key string per setting. Each setter writes through an editor and calls apply(),
 * so the in-memory value changes at once and the disk write happens later. Freshness checks store
 * a day count from getToday() and later compare it with the current day count, so a value counts
 * as fresh only on the day it was written. The sign-up and rating prompts instead store
 * millisecond timestamps and compare them against a one-week interval.
 */
package com.dorvavo.magclonerreader.preferences;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.sql.Date;
import java.util.Calendar;

/**
 * Manager class used for getting and storing preferences data.
 */
public class MCPreferences {

    /**
     * Protected so that subclasses such as ReaderPreferences read and write the same store through
     * their own keys.
     */
    protected final SharedPreferences mSharedPreferences;

    public MCPreferences(SharedPreferences sharedPreferences){
        this.mSharedPreferences = sharedPreferences;
    }


    /**
     * A single timestamp for the whole titles list, separate from the per-title keys built from
     * KEY_LAST_UPDATE.
     */
    private static final String KEY_LAST_TITLE_UPDATE  = "lasttitlesupdate";
    /**
     * Used as a prefix with the title id appended, so title 15 is stored under "lastupdate_215".
     */
    private static final String KEY_LAST_UPDATE  = "lastupdate_2";

    private static final String PREFS_GCM_APPVERSION = "gcmlastappversion";
    private static final String PREFS_GCM_EXPIRY = "gcmexpiry";
    private static final String PREFS_REGISTRATIONID = "registrationid";
    private static final String PREFS_PM_DISMISSED_SIGN_UP_SCREEN = "pmdismissedsignupscreen";
    private static final String PREFS_SHOW_PREVIEW_TOOLTIP = "prefsshowtooltippreview";
    private static final String PREFS_REMIND_ME_SIGNUP_SCREEN = "prefspressedremindme";
    private static final String PREFS_RATING_TIMER = "prefsratingtimer";
    private static final String PREFS_SEEN_RATING = "prefsseenrating";
    private static final String PREFS_HAS_RESTORED = "prefshasrestored2";
    private static final String PREFS_STORAGE_LOCATION = "prefsstoragelocation";
    private static final String PREFS_ANALYTICS = "prefsenableanalytics";
    private static final String PREFS_DEVELOPER_MODE = "prefsdevelopermode";
    private static final String PREFS_UPDATE_LATER = "prefspressedupdatelater";
    private static final String PREFS_SHOW_DEVELOPER_OPTIONS = "prefsshowdeveloperoptions";
    private static final String PREFS_SHOW_HIDDEN_ITEMS = "prefsshowhiddenitems";
    private static final String PREFS_SEEN_WELCOME_SCREEN = "prefsseenwelcomescreen";
    private static final String KEY_AMAZON_MIGRATION = "amazon_migration";

    /**
     * 7 days × 24 h × 60 min × 60 s × 1000 ms = 604800000 ms; shared by the sign-up and rating
     * reminders.
     */
    private static long REMIND_ME_INTERVAL = 604800000; // will be one week



    /**
     * Returns 0 when the title has never been stored, which is below any current day count, so
     * such a title reads as stale.
     */
    private long getLastUpdate(final Magazine title) {
        return mSharedPreferences.getLong(KEY_LAST_UPDATE + title.getTitleId(), 0);
    }

    /**
     * Has this title's data been updated today.
     * If false is return, it means the data associated with that
     * title should be checked on the server for new data.
     */
    public boolean isTitleDataFresh(final Magazine title) {
        // Both sides are whole day counts from getToday(). A value stored on day N stays fresh for
        // all of day N and turns stale once the count becomes N+1.
        return getLastUpdate(title) >= getToday();
    }

    /**
     * Takes a plain id rather than a Magazine, so callers must pass the same value that
     * getTitleId() returns or the key will not match the one getLastUpdate reads.
     */
    public void setLastUpdate(final int titleId) {
        mSharedPreferences.edit()
                .putLong(KEY_LAST_UPDATE + titleId, getToday())
                .apply();
    }

    private long getLastTitleUpdate() {
        return mSharedPreferences.getLong(KEY_LAST_TITLE_UPDATE, 0);
    }

    /**
     * This will check whether the titles list has been checked since midnight.
     */
    public boolean isAllTitleDataFresh() {
        return getLastTitleUpdate() >= getToday();
    }

    /**
     * Marks the titles list as checked today; isAllTitleDataFresh stays true until getToday()
     * moves to the next day.
     */
    public void setLastTitleUpdate() {
        mSharedPreferences.edit()
                .putLong(KEY_LAST_TITLE_UPDATE, getToday())
                .apply();
    }


    public String getRegistrationId(){
        // Returns an empty string when no registration id has been stored.
        return mSharedPreferences.getString(PREFS_REGISTRATIONID, "");
    }

    public void setRegistrationId(String registration){
        mSharedPreferences.edit()
                .putString(PREFS_REGISTRATIONID, registration)
                .apply();
    }

    public int getLastGCMAppVersion(){
        // Integer.MIN_VALUE is the value returned when no app version has been stored yet.
        return mSharedPreferences.getInt(PREFS_GCM_APPVERSION, Integer.MIN_VALUE );
    }

    public void setLastGCMAppVersion( int appVersion ){
        mSharedPreferences.edit()
                .putInt(PREFS_GCM_APPVERSION, appVersion)
                .apply();
    }

    public long getGCMRegistrationExpiry(){
        // Integer.MIN_VALUE is widened to long and returned when no expiry has been stored.
        return mSharedPreferences.getLong(PREFS_GCM_EXPIRY, Integer.MIN_VALUE );
    }

    public void setGCMRegistrationExpiry( long expire ){
        mSharedPreferences.edit().putLong(PREFS_GCM_EXPIRY, expire).apply();
    }
    
    public boolean getHasDismissedSignUpScreen(){
        return mSharedPreferences.getBoolean(PREFS_PM_DISMISSED_SIGN_UP_SCREEN, false);
    }

    public void setHasDismissedSignUpScreen(){
        mSharedPreferences.edit()
                .putBoolean(PREFS_PM_DISMISSED_SIGN_UP_SCREEN, true)
                .apply();
    }
    
    /**
     * Reads and sets the flag in one call, so the first call returns false and every later call
     * returns true. Calling it only to check the flag also marks the tooltip as seen.
     */
    public boolean checkSeenPreviewToolTip(){
        boolean seen = mSharedPreferences.getBoolean(PREFS_SHOW_PREVIEW_TOOLTIP, false);
        mSharedPreferences.edit()
                .putBoolean(PREFS_SHOW_PREVIEW_TOOLTIP, true)
                .apply();
        return seen;
    }

    public boolean getShouldShowSignUpScreen(){
        long lastCheckTime = mSharedPreferences.getLong(PREFS_REMIND_ME_SIGNUP_SCREEN, 0);
        long now = Calendar.getInstance().getTimeInMillis();

        // The default 0 makes this true on first run. After "remind me" is pressed, it stays false
        // until more than 604800000 ms have passed.
        if(now - REMIND_ME_INTERVAL > lastCheckTime){
            return true;
        }
        return false;
    }

    public void setHasPressedSignUpScreenRemindMe(){
        long now = Calendar.getInstance().getTimeInMillis();
        mSharedPreferences.edit()
                .putLong(PREFS_REMIND_ME_SIGNUP_SCREEN, now)
                .apply();
    }

    public boolean getShouldShowRatingPopup() {
        // Once the popup has been dismissed, it is never shown again, whatever the timer says.
        if (mSharedPreferences.getBoolean(PREFS_SEEN_RATING, false))
            return false;

        long now = Calendar.getInstance().getTimeInMillis();
        // Defaulting the timer to now makes the next line false when no timer was ever stored. The
        // popup therefore appears only after setHasPressedRatingRemindMe has run and a week has
        // gone by.
        long timer = mSharedPreferences.getLong(PREFS_RATING_TIMER, now);

        return now > (timer + REMIND_ME_INTERVAL);
    }

    public void setHasPressedRatingRemindMe(){
        long now = Calendar.getInstance().getTimeInMillis();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(PREFS_RATING_TIMER, now);
        editor.apply();
    }

    public void setDismissedRatingPopup() {
        mSharedPreferences.edit()
                .putBoolean(PREFS_SEEN_RATING, true)
                .apply();
    }

    public boolean hasRestoredPurchases(){
        return mSharedPreferences.getBoolean(PREFS_HAS_RESTORED, false);
    }

    public void setHasRestored( boolean hasRestored ){
        mSharedPreferences.edit()
                .putBoolean(PREFS_HAS_RESTORED, hasRestored)
                .apply();
    }

    public String getStorageLocation(String defaultStorageLocation){
        // The caller supplies the fallback, so the stored value wins only after setStorageLocation
        // has run.
        return mSharedPreferences.getString(PREFS_STORAGE_LOCATION, defaultStorageLocation);
    }

    public void setStorageLocation(String newStorageLocation){
        mSharedPreferences.edit()
                .putString(PREFS_STORAGE_LOCATION, newStorageLocation)
                .apply();
    }

    public boolean getSendAnalytics(){
        // Defaults to true, so analytics stay on until the user turns them off.
        return mSharedPreferences.getBoolean(PREFS_ANALYTICS, true);
    }

    public void setSendAnalytics(boolean sendAnalytics){
        mSharedPreferences.edit()
                .putBoolean(PREFS_ANALYTICS, sendAnalytics)
                .apply();
    }

    public boolean isDeveloperMode(){
        return mSharedPreferences.getBoolean(PREFS_DEVELOPER_MODE,false);
    }


    public boolean seenAmazonMigration(){
        return mSharedPreferences.getBoolean(KEY_AMAZON_MIGRATION, false);
    }

    public void setSeenAmazonMigration(){
        mSharedPreferences.edit()
                .putBoolean(KEY_AMAZON_MIGRATION, true)
                .apply();
    }

    public boolean seenWelcomeTour(){
        return mSharedPreferences.getBoolean(PREFS_SEEN_WELCOME_SCREEN, false);
    }

    public void setSeenWelcomeTour() {
        mSharedPreferences.edit()
                .putBoolean(PREFS_SEEN_WELCOME_SCREEN, true)
                .apply();
    }

    public boolean showHiddenItems() {
        return mSharedPreferences.getBoolean(PREFS_SHOW_HIDDEN_ITEMS, false);
    }

    public void setShowHiddenItems(boolean showHiddenItems) {
        mSharedPreferences.edit()
                .putBoolean(PREFS_SHOW_HIDDEN_ITEMS, showHiddenItems)
                .apply();
    }

    /**
     * Builds a date from the calendar's year, month and day fields and divides its milliseconds by
     * 86400000 (ms per day), which gives a whole day count. Values written and compared within the
     * same day therefore match exactly.
     */
    private long getToday() {
        try {
            Calendar cal = Calendar.getInstance();
            return (new java.sql.Date(
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
            ).getTime()) / 86400000;
        } catch (final Exception e) {
            e.printStackTrace();
            // On any exception the stack trace is printed and 0 is returned instead of a day
            // count.
            return 0L;
        }
    }
}
