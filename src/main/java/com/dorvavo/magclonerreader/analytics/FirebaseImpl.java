/*
 * Turns interface calls into Firebase Analytics events, each built as a Bundle of issue or
 * magazine fields and sent through the private logEvent helper. That helper drops every event
 * unless isPocketmagsApp is true, refreshes the user id from the account GUID, and attaches
 * parameters only when the bundle has at most MAX_PARAMS_SIZE keys. The ecommerce purchase events
 * in buyIssue and buySubscription call Firebase directly, so they skip the app check, the GUID
 * refresh and the size check. Many interface methods have empty bodies and send nothing.
 */
package com.dorvavo.magclonerreader.analytics;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

/**
 * An AnalyticsInterface implementation for Firebase Analytics
 */

public class FirebaseImpl implements AnalyticsInterface {


    /**
     * Key-count limit checked in logEvent. A bundle with more keys is sent with no parameters at
     * all rather than trimmed. Issue bundles carry 4 keys and promotion bundles at most 6, so the
     * callers here stay inside it.
     */
    private static final int MAX_PARAMS_SIZE = 25;

    private final FirebaseAnalytics mFirebaseAnalytics;

    private final AppInfo mAppInfo;
    private final AccountData mAccountData;
    private final RemoteConfigImpl mRemoteConfig;

    FirebaseImpl(FirebaseAnalytics firebaseAnalytics, AppInfo appInfo, AccountData accountData, RemoteConfigImpl remoteConfig){
        mFirebaseAnalytics = firebaseAnalytics;
        mAppInfo = appInfo;
        mAccountData = accountData;
        mRemoteConfig = remoteConfig;

        // Set once, from the account state at construction; a later login or logout is not
        // reflected until a new FirebaseImpl is built.
        mFirebaseAnalytics.setUserProperty("IsLoggedIn", String.valueOf(!mAccountData.isUserAnon()));

        // The fetch starts here so that isEcommerceEnabled in buySubscription can use the remote
        // value.
        mRemoteConfig.fetchConfig();
    }

    @Override
    public void init() {

    }

    @Override
    public void setUserId(int newId) {
        // Firebase gets the numeric id as text, but logEvent replaces it with the account GUID
        // whenever one exists. Crashlytics keeps the numeric id.
        mFirebaseAnalytics.setUserId(String.valueOf(newId));
        Crashlytics.setUserIdentifier(String.valueOf(newId));
    }

    @Override
    public void setOptIn(boolean optIn) {

    }

    @Override
    public void viewScreen(String screenName) {
        // A screen view becomes a plain event named after the screen, with no parameters.
        logEvent(null, screenName);
    }

    @Override
    public void appOpened() {

    }

    @Override
    public void logEvent(String eventName) {
        logEvent(null, eventName);
    }

    @Override
    public void issueEvent(String eventName, Issue issue) {
        Bundle bundle= new Bundle();
        bundle.putAll(getIssueBundle(issue));
        logEvent(bundle, eventName);
    }

    @Override
    public void magazineEvent(String eventName, Magazine magazine) {
        Bundle bundle= new Bundle();
        bundle.putAll(getMagazineBundle(magazine));
        logEvent(bundle, eventName);
    }

    @Override
    public void search(String searchTerm) {
        Bundle bundle= new Bundle();
        bundle.putString("search_term", searchTerm);
        logEvent(bundle, "search");
    }

    @Override
    public void viewTitle(Magazine magazine, String viewedFrom) {
        // getMagazineBundle returns a new Bundle on each call, so adding from here affects only
        // this event.
        Bundle bundle = getMagazineBundle(magazine);
        bundle.putString("from", viewedFrom);
        logEvent(bundle, "store_view_title");
    }

    @Override
    public void readPressed(Issue issue, IssueEditionType editionType) {
        // PRINT, CUSTOM and EPUB each map to their own event name. The issue fields are added by
        // issueEvent, which needs a non-null issue.
        String eventName = "";
        switch(editionType){
            case PRINT:
                eventName = "read_issue";
                break;
            case CUSTOM:
                eventName = "read_issue_custom";
                break;
            case EPUB:
                eventName = "read_issue_epub";
                break;

        }
        issueEvent(eventName, issue);
    }

    @Override
    public void issueOpened(Issue issue, IssueEditionType editionType) {

    }

    @Override
    public void buyIssue(Issue issue) {
        // A null issue sends nothing, not even buy_issue_complete.
        if(issue == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putAll(getIssueBundle(issue));
        logEvent(bundle, "buy_issue_complete");

        // When isAmazon is true, a second, standard ecommerce purchase event follows. Prices
        // arrive in micros and are divided as doubles: 2990000 micros gives 2.99, where integer
        // division would give 2. VALUE and PRICE carry the same figure, and the SKU from
        // getAmazonSku is the item id.
        if(mAppInfo.isAmazon()){
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CURRENCY, issue.getCurrencyCode());
            params.putDouble(FirebaseAnalytics.Param.VALUE, (double)issue.getPriceAmountMicros() / 1000000);
            params.putDouble(FirebaseAnalytics.Param.PRICE, (double)issue.getPriceAmountMicros() / 1000000);
            params.putString(FirebaseAnalytics.Param.ITEM_ID, issue.getAmazonSku());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);
        }
    }

    @Override
    public void buySubscription(SubsInfoAppData subscription) {
        // Sent when remote config enables ecommerce or isAmazon is true; otherwise nothing is
        // logged for a subscription. The subscription must be non-null, and its in-app purchase
        // string becomes the item id.
        if(mRemoteConfig.isEcommerceEnabled() || mAppInfo.isAmazon()){
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CURRENCY, subscription.getCurrencyCode());
            params.putDouble(FirebaseAnalytics.Param.VALUE, (double)subscription.getPriceAmountMicros() / 1000000);
            params.putDouble(FirebaseAnalytics.Param.PRICE, (double)subscription.getPriceAmountMicros() / 1000000);
            params.putString(FirebaseAnalytics.Param.ITEM_ID, subscription.getInAppPurchaseString());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);
        }
    }

    @Override
    public void logPromotionEvent(String promotionTypeAction, int promotionId, Issue issue) {
        // Fills in an empty origin, so both overloads log the same event shape.
        logPromotionEvent(promotionTypeAction, promotionId, issue, "");
    }

    @Override
    public void logPromotionEvent(String promotionTypeAction, int promotionId, Issue issue, String origin) {
        // The event name is promotion_ plus the action: for example, impression gives
        // promotion_impression. The issue's four keys are added only when an issue is given.
        Bundle bundle= new Bundle();
        bundle.putInt("promotion_id", promotionId);
        bundle.putString("promotion_origin", origin);
        if(issue != null)
            bundle.putAll(getIssueBundle(issue));
        logEvent(bundle, "promotion_" + promotionTypeAction);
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
        magazineEvent("view_subscriptions", magazine);
    }

    @Override
    public void issueDownload(Issue issue, boolean isCustomIssue) {
        // Custom and regular downloads differ only in the event name; both carry the same issue
        // fields.
        issueEvent(isCustomIssue ? "download_custom_issue" : "download_issue", issue);

    }

    @Override
    public void ratedApp() {
        logEvent("rate_app");
    }

    @Override
    public void addFreeIssue(Issue issue) {
        issueEvent("add_free_issue", issue);

    }

    @Override
    public void dispatch() {

    }

    private void logEvent(@Nullable Bundle bundle, String actionName) {
        // Every event sent through this helper stops here unless isPocketmagsApp is true.
        if (!mAppInfo.isPocketmagsApp()) {
            return;
        }
        // Before each event, the Firebase user id is replaced by the account GUID if user details
        // and a GUID both exist; otherwise the id from setUserId stays.
        if(mAccountData.getUserDetails() != null){
            if(mAccountData.getUserDetails().getUserGuid() != null){
                mFirebaseAnalytics.setUserId(mAccountData.getUserDetails().getUserGuid());
            }
        }

        //Bundles over the parameter limit are sent without parameters
        if(bundle != null && bundle.keySet().size() <= MAX_PARAMS_SIZE){
            mFirebaseAnalytics.logEvent(actionName, bundle);
            MCLog.d("firebase_event_log", actionName);
        }else{
            // Reached both for a null bundle and for one over the limit. Either way only the event
            // name is sent, and nothing is written to MCLog.
            mFirebaseAnalytics.logEvent(actionName, null);
        }
    }

    private Bundle getIssueBundle(Issue issue){
        Bundle bundle = new Bundle();
        // Uses the same title_id and title_name keys as getMagazineBundle, so issue events and
        // magazine events for one title carry matching title fields.
        bundle.putInt("issue_id", issue.getId());
        bundle.putString("issue_name", issue.getName());

        bundle.putInt("title_id", issue.getTitleId());
        bundle.putString("title_name", issue.getTitleName());
        return bundle;
    }

    private Bundle getMagazineBundle(Magazine magazine){
        Bundle bundle = new Bundle();
        bundle.putInt("title_id", magazine.getTitleId());
        bundle.putString("title_name", magazine.getName());
        return bundle;
    }



}
