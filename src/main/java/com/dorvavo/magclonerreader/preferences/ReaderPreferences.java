/*
 * Extends the shared preference store with reader settings and per-issue reading positions. Each
 * setting keeps its own key, and some have a second "custom" key so the custom reader keeps
 * separate state.
 */
package com.dorvavo.magclonerreader.preferences;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.datamodel.Issue;

/**
 * Manager class used for getting and storing Reader data and preferences.
 */
public class ReaderPreferences extends MCPreferences {

    private static final String MAX_ZOOM  = "maxzoom";
    private static final String PREFS_DOWNLOAD_VIDEOS = "downloadvideos";
    private static final String PREFS_SEEN_HOW_TO_READ  = "seenhowtoread";
    private static final String PREFS_SEEN_HOW_TO_READ_CUSTOM  = "seenhowtoreadcustom";
    private static final String PREFS_LAST_PAGE_READ  = "lastpageread_";
    private static final String PREFS_LAST_PAGE_READ_CUSTOM  = "lastpagereadcustom_";
    private static final String PREFS_DOUBLEPAGE_MODE = "doublepageland";
    private static final String RETURN_LAST_PAGE = "returnlast";
    private static final String SHOW_ARTICLE_BUTTON = "showarticleviewpopup";

    public ReaderPreferences(SharedPreferences sharedPrefsReader){
        super(sharedPrefsReader);
    }


    public boolean getDownloadVideos(){
        return mSharedPreferences.getBoolean(PREFS_DOWNLOAD_VIDEOS, false);
    }
    public Float getMaxZoom(){
        // The zoom is stored as a string and parsed on every read. The default is "3", and a
        // stored value that is not a number makes Float.valueOf throw NumberFormatException.
        return Float.valueOf( mSharedPreferences.getString(MAX_ZOOM, "3") );
    }

    /**
     * The custom flag switches between two independent keys, so seeing the tutorial in one mode
     * does not mark it seen in the other.
     */
    public boolean getHasSeenHowToRead( boolean custom ){
        return mSharedPreferences.getBoolean(custom ? PREFS_SEEN_HOW_TO_READ_CUSTOM : PREFS_SEEN_HOW_TO_READ, false);
    }

    public void setHasSeenHowToRead( boolean hasSeenHowToRead, boolean custom ){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(custom ? PREFS_SEEN_HOW_TO_READ_CUSTOM : PREFS_SEEN_HOW_TO_READ, hasSeenHowToRead);
        editor .apply();
    }
    
    public boolean getReturnToLastPage(){
        // Defaults to true, as do double-page mode and the article button below.
        return mSharedPreferences.getBoolean(RETURN_LAST_PAGE, true);
    }

    public boolean getDoublePageMode(){
        return mSharedPreferences.getBoolean(PREFS_DOUBLEPAGE_MODE, true);
    }

    public int getLastPageRead(Issue issue, boolean custom){
        if(issue == null)
            return 0;

        // The key is the mode prefix plus the issue guid, so each issue and mode keeps its own
        // page. A null issue gives 0, and an issue with no saved page falls back to
        // issue.getPageNumber(0).
        return mSharedPreferences.getInt((custom ? PREFS_LAST_PAGE_READ_CUSTOM : PREFS_LAST_PAGE_READ) + issue.getGuid(), issue.getPageNumber(0));
    }
    public void setLastReadPage(Issue issue, int pageRead, boolean custom ){
        // A null issue is ignored silently, because there is no guid to build the key from.
        if(issue == null)
            return;

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt((custom ? PREFS_LAST_PAGE_READ_CUSTOM : PREFS_LAST_PAGE_READ) + issue.getGuid(), pageRead);
        editor.apply();
    }

    public void setDoublePageMode( boolean isLandDoublePageMode ){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREFS_DOUBLEPAGE_MODE, isLandDoublePageMode);
        editor.apply();
    }

    public void setShowArticleButton(boolean showArticleButton){
        mSharedPreferences.edit()
                .putBoolean(SHOW_ARTICLE_BUTTON, showArticleButton)
                .apply();
    }

    public boolean getShowArticleButton(){
        return mSharedPreferences.getBoolean(SHOW_ARTICLE_BUTTON, true);
    }
}
