/*
 * Sends every analytics call on to a fixed list of back ends, so callers deal with a single
 * AnalyticsInterface. The constructor builds the list once: a FirebaseImpl, two GoogleImpl
 * trackers that send financials, an optional client GoogleImpl that does not, and a MagclonerImpl
 * last. Every method except setOptIn first reads the send-analytics preference and returns without
 * forwarding when it is false. Otherwise it calls the same method, with the same arguments, on
 * each back end in list order. setOptIn is the only method that changes the preference, and it
 * always forwards, so back ends hear of an opt-out even though later calls stop reaching them.
 */
package com.dorvavo.magclonerreader.analytics;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.format.Time;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvavo.azure.R;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

/**
 * The implementation of the AnalyticsInterface which forwards every call to the individual analytics systems,
 * unless the user has opted out.
 */

public class AnalyticsSuite implements AnalyticsInterface {

    /**
     * Tracker id handed to a GoogleImpl with financial sending on. Each GoogleImpl creates its own
     * tracker from its id, so this constant and TRACKER_JELLYFISH feed separate trackers.
     */
    private static final String TRACKER_MAGAZINE_CLONER = "UA-53928845-1";
    private static final String TRACKER_JELLYFISH = "UA-93251732-2";

    /**
     * The only source of the opt-out state. Nearly every method reads it before forwarding, and
     * setOptIn writes it; back ends are never asked whether analytics is on.
     */
    private final MCPreferences mPreferences; //Preferences object which lets us check the opt-out state

    /**
     * Filled only in the constructor and never changed afterwards, so the set and order of back
     * ends are fixed for the life of this object. Order matters: each call reaches FirebaseImpl
     * first and MagclonerImpl last, and an exception thrown by one back end stops delivery to the
     * ones after it.
     */
    private ArrayList<AnalyticsInterface> mAnalyticsSystems; //An array of tracking systems which currently exist

    /**
     * Create a new instance of the AnalyticsTracker implementation
     *
     */

    public AnalyticsSuite(AppInfo appInfo, AccountData accountData, FirebaseAnalytics firebaseAnalytics, MCPreferences preferences, GoogleAnalytics googleAnalytics, Resources resources, SharedPreferences sharedPreferences, AnalyticsEndpoint analyticsEndpoint, RemoteConfigImpl remoteConfig) {

        mPreferences = preferences;

        mAnalyticsSystems = new ArrayList<>();

        // The FirebaseImpl constructor sets a login user property and starts a remote-config
        // fetch, so building the suite already has effects before init is called.
        mAnalyticsSystems.add(new FirebaseImpl(firebaseAnalytics, appInfo, accountData, remoteConfig));
        // Both fixed trackers get sendFinancials true, so their buyIssue and buySubscription get
        // past the financial guard.
        mAnalyticsSystems.add(new GoogleImpl(googleAnalytics, resources, true, TRACKER_MAGAZINE_CLONER));
        mAnalyticsSystems.add(new GoogleImpl(googleAnalytics, resources, true, TRACKER_JELLYFISH));

        // The client tracker id comes from a string resource. Only a non-empty value adds another
        // GoogleImpl, with sendFinancials false, giving four or five back ends in total.
        String clientTrackingId = resources.getString(R.string.tracker_client);
        //If there is a clientTrackingId, set up an instance to track
        if (!clientTrackingId.equals(""))
            mAnalyticsSystems.add(new GoogleImpl(googleAnalytics, resources, false, clientTrackingId));


        // MagclonerImpl gets a callback rather than a fixed value, so the timestamp is produced
        // each time MagclonerImpl calls getDate, not once when the suite is built.
        mAnalyticsSystems.add(new MagclonerImpl(appInfo, accountData, resources.getConfiguration(), sharedPreferences, analyticsEndpoint, new MagclonerImpl.DateCallback() {
            @Override
            public String getDate() {
                // A new Time set to now uses the device's default time zone, and format3339(false)
                // renders date and time of day with the zone offset in RFC 3339 form, rather than
                // a date-only string.
                Time now = new Time();
                now.setToNow();
                return now.format3339(false);
            }
        }));

    }

    /**
     * Gated like the event methods. If analytics is off at this moment, no back end's init runs,
     * and a later setOptIn(true) does not call init again. Back ends therefore initialise only if
     * the user is opted in when init is called.
     */
    @Override
    public void init() {
        //If we're opted out, lets stop now
        //Also, GoogleAnalytics should be smart enough to stop sending anyway
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.init();
        }
    }

    /**
     * The id reaches back ends only while opted in. An id set while opted out is not replayed
     * after the user opts back in.
     */
    @Override
    public void setUserId(int newId) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.setUserId(newId);
        }
    }

    /**
     * Unlike every other method, this one is not gated. The preference is saved before forwarding,
     * so the other methods already follow the new state, and back ends hear the change in both
     * directions.
     */
    @Override
    public void setOptIn(boolean optIn) {
        mPreferences.setSendAnalytics(optIn);

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.setOptIn(optIn);
        }
    }

    /**
     * The pattern for the forwarding methods: one preference read per call, then the same
     * arguments to each back end in list order. While opted out the arguments are never looked at,
     * so even null values cause nothing.
     */
    @Override
    public void viewScreen(String screenName) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.viewScreen(screenName);
        }
    }

    @Override
    public void logEvent(String eventName) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.logEvent(eventName);
        }
    }

    @Override
    public void issueEvent(String eventName, Issue issue) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.issueEvent(eventName, issue);
        }
    }

    @Override
    public void magazineEvent(String eventName, Magazine magazine) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.magazineEvent(eventName, magazine);
        }
    }

    @Override
    public void search(String searchTerm) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.search(searchTerm);
        }
    }

    @Override
    public void viewTitle(Magazine magazine, String viewedFrom) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.viewTitle(magazine, viewedFrom);
        }
    }

    @Override
    public void readPressed(Issue issue, IssueEditionType editionType) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.readPressed(issue, editionType);
        }
    }

    @Override
    public void issueOpened(Issue issue, IssueEditionType editionType) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.issueOpened(issue, editionType);
        }
    }

    @Override
    public void buyIssue(Issue issue) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.buyIssue(issue);
        }
    }

    @Override
    public void buySubscription(SubsInfoAppData subscription) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.buySubscription(subscription);
        }
    }

    /**
     * Each promotion overload is forwarded to the same overload on the back ends, leaving any
     * defaulting of origin to each back end.
     */
    @Override
    public void logPromotionEvent(String promotionTypeAction, int promotionId, Issue issue) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.logPromotionEvent(promotionTypeAction, promotionId, issue);
        }
    }

    @Override
    public void logPromotionEvent(String promotionTypeAction, int promotionId, Issue issue, String origin) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.logPromotionEvent(promotionTypeAction, promotionId, issue, origin);
        }
    }

    /**
     * Gated as well, so app launches while opted out reach no back end.
     */
    @Override
    public void appOpened() {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.appOpened();
        }
    }

    @Override
    public void receivedPushNotification(int notificationId) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.receivedPushNotification(notificationId);
        }
    }

    @Override
    public void pressedPushNotification(int notificationId) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.pressedPushNotification(notificationId);
        }
    }

    /**
     * Times, flags and page numbers are passed through unchanged, with no unit conversion or range
     * check here.
     */
    @Override
    public void issueReadTime(Issue issue, boolean isCustomIssue, long totalTime) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.issueReadTime(issue, isCustomIssue, totalTime);
        }
    }

    @Override
    public void pageReadTime(Issue issue, boolean isCustomIssue, int pageNumber, long readTimeMs) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.pageReadTime(issue, isCustomIssue, pageNumber, readTimeMs);
        }
    }

    @Override
    public void pickerEvent(Picker picker, Issue issue, String source, boolean momentumUsed) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.pickerEvent(picker, issue, source, momentumUsed);
        }
    }

    @Override
    public void lastReadPage(Issue issue, boolean isCustomIssue, int pageNumber) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.lastReadPage(issue, isCustomIssue, pageNumber);
        }
    }

    @Override
    public void tapEpubArticle(Issue issue, int articleId) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.tapEpubArticle(issue, articleId);
        }
    }

    @Override
    public void ePubArticleReadTime(Issue issue, int articleId, long durationMs, int numPages) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.ePubArticleReadTime(issue, articleId, durationMs, numPages);
        }
    }

    @Override
    public void welcomeTourEvent(String action, int position) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.welcomeTourEvent(action, position);
        }
    }

    @Override
    public void viewIssuePreview(Issue issue, boolean isCustomIssue) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.viewIssuePreview(issue, isCustomIssue);
        }
    }

    @Override
    public void viewSubscriptions(Magazine magazine) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.viewSubscriptions(magazine);
        }
    }

    @Override
    public void issueDownload(Issue issue, boolean isCustomIssue) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.issueDownload(issue, isCustomIssue);
        }
    }

    @Override
    public void ratedApp() {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.ratedApp();
        }
    }

    @Override
    public void addFreeIssue(Issue issue) {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.addFreeIssue(issue);
        }
    }

    /**
     * Also gated: while opted out, no back end is asked to dispatch.
     */
    @Override
    public void dispatch() {
        if(!mPreferences.getSendAnalytics())
            return;

        for (AnalyticsInterface analyticsInterface: mAnalyticsSystems){
            analyticsInterface.dispatch();
        }
    }

}
