/*
 * Sends Google Analytics hits through one Tracker per instance, created from the tracker id given
 * to the constructor. Only viewScreen, readPressed and ratedApp send anything. The first two send
 * screen views through sendScreenName, and ratedApp sends an event through sendEvent. setUserId
 * stores the user id on the tracker for later hits, and all other methods send nothing.
 */
package com.dorvavo.magclonerreader.analytics;

import android.content.res.Resources;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

/**
 * An AnalyticsInterface implementation for Google Analytics
 */

class GoogleImpl implements AnalyticsInterface {

    //Std GoogleAnalytics Library Tracker
    private final Tracker mTracker;

    /**
     * False only for the optional client tracker built by AnalyticsSuite; read by buyIssue and
     * buySubscription.
     */
    private final boolean mSendFinancials;

    GoogleImpl(GoogleAnalytics googleAnalytics, Resources resources, boolean sendFinancials, String trackerId){
        mSendFinancials = sendFinancials;
        // newTracker is called once per instance, so two GoogleImpl objects never share settings
        // such as the user id or the screen name.
        mTracker = googleAnalytics.newTracker(trackerId);
        // App id, name and version are fixed per tracker at construction and go with every hit
        // that tracker sends.
        mTracker.setAppId(resources.getString(R.string.title_id));
        mTracker.setAppName(resources.getString(R.string.app_name));
        mTracker.setAppVersion("6.0.8");

        // Advertising-id collection and exception reporting are switched on for every tracker, the
        // client one included, whatever the opt-in state.
        mTracker.enableAdvertisingIdCollection(true);
        //enable crash catching
        mTracker.enableExceptionReporting(true);
    }

    @Override
    public void init() {

    }

    @Override
    public void setUserId(int newId) {
        // &uid is the Google Analytics user-id field. Set on the tracker, it goes out with each
        // later hit rather than as a hit of its own.
        mTracker.set("&uid", String.valueOf(newId));
    }

    @Override
    public void setOptIn(boolean optIn) {

    }

    @Override
    public void viewScreen(String screenName) {
        sendScreenName(screenName);
    }

    @Override
    public void appOpened() {}

    @Override
    public void logEvent(String eventName) {

    }

    @Override
    public void issueEvent(String eventName, Issue issue) {

    }

    @Override
    public void magazineEvent(String eventName, Magazine magazine) {

    }

    @Override
    public void search(String searchTerm) {

    }

    @Override
    public void viewTitle(Magazine magazine, String viewedFrom) {

    }

    @Override
    public void readPressed(Issue issue, IssueEditionType editionType) {
        // The edition type picks a screen name, which is recorded as a screen view, not an event;
        // the issue itself is not sent.
        String screenName = "";
        switch(editionType){
            case PRINT:
                screenName = "Reader - Print";
                break;
            case CUSTOM:
                screenName = "Reader - Custom";
                break;
            case EPUB:
                screenName = "Reader - Epub";
                break;
        }
        sendScreenName(screenName);
    }

    @Override
    public void issueOpened(Issue issue, IssueEditionType editionType) {

    }

    @Override
    public void buyIssue(Issue issue) {
        if(!mSendFinancials)
            return;
    }

    @Override
    public void buySubscription(SubsInfoAppData subscription) {
        if(!mSendFinancials)
            return;
    }

    @Override
    public void logPromotionEvent(String promotionTypeAction, int promotionId, Issue issue) {

    }

    @Override
    public void logPromotionEvent(String promotionTypeAction, int promotionId, Issue issue, String origin) {

    }

    @Override
    public void receivedPushNotification(int notificationId) {

    }

    @Override
    public void pressedPushNotification(int notificationId) {

    }

    @Override
    public void issueReadTime(Issue issue, boolean isCustomIssue, long totalTime) {

    }

    @Override
    public void pageReadTime(Issue issue, boolean isCustomIssue, int pageNumber, long readTimeMs) {

    }

    @Override
    public void pickerEvent(Picker picker, Issue issue, String source, boolean momentumUsed) {

    }

    @Override
    public void lastReadPage(Issue issue, boolean isCustomIssue, int pageNumber) {

    }

    @Override
    public void tapEpubArticle(Issue issue, int articleId) {

    }

    @Override
    public void ePubArticleReadTime(Issue issue, int articleId, long durationMs, int numPages) {

    }

    @Override
    public void welcomeTourEvent(String action, int position) {

    }

    @Override
    public void viewIssuePreview(Issue issue, boolean isCustomIssue) {

    }

    @Override
    public void viewSubscriptions(Magazine magazine) {

    }

    @Override
    public void issueDownload(Issue issue, boolean isCustomIssue) {

    }

    @Override
    public void ratedApp() {
        // Uses the two-argument overload, so the hit has category misc and action rate_app, with
        // no label or value.
        sendEvent("misc", "rate_app");
    }

    @Override
    public void addFreeIssue(Issue issue) {

    }

    @Override
    public void dispatch() {

    }

    /**
     * Each overload builds and sends one event hit straight away; the shorter ones leave label and
     * value unset.
     */
    private void sendEvent(String category, String action, String label, long value){
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)
                .build());
    }

    private void sendEvent(String category, String action, String label){
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    private void sendEvent(String category, String action){
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    private void sendScreenName(String name){

        // The screen name must be set on the tracker before the screen-view hit is built and sent,
        // because the hit takes the name from the tracker. The name also stays set for later hits
        // from this tracker.
        mTracker.setScreenName(name);
        HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
        mTracker.send(screenViewBuilder.build());
    }
}
