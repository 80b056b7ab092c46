/*
 * Records reader events as flat parameter maps, keeps them in a persistent queue in
 * SharedPreferences, and sends them to an analytics endpoint when dispatch is called. Each tracked
 * event method builds a 17-key map through getQueryString. That map combines the event's own
 * values with device, app and user details. addAnalyticToQueue then serialises the map and
 * lowercases it into a stored string set. dispatch takes a snapshot of that set, turns each string
 * back into a map and posts it asynchronously. An entry leaves the set only after a successful
 * response, so failed sends wait for the next dispatch. Events whose methods are empty are never
 * recorded.
 */
package com.dorvavo.magclonerreader.analytics;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.MapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MagclonerImpl implements AnalyticsInterface {

    private static final String TAG = "Analytics_Magcloner";
    private final AnalyticsEndpoint mEndpoint;
    /**
     * Supplies the date string stamped on each event at the moment it is queued.
     */
    private final DateCallback mDateCallback;
    private final AppInfo mAppInfo;
    private final SharedPreferences mSharedPreferences;
    /**
     * Preference key under which pending event strings are stored as a string set; changing it
     * would leave entries stored under the old key unsent.
     */
    private static final String ANALYTICS_URLS = "analytics_urls_2";

    private final AccountData mAccountData;
    private final Configuration mConfiguration;

    public MagclonerImpl(AppInfo aAppInfo,
                         AccountData aAccountData,
                         Configuration aConfiguration,
                         SharedPreferences aSharedPreferences,
                         AnalyticsEndpoint aAnalyticsEndpoint,
                                       DateCallback aDateCallback){
        mAppInfo = aAppInfo;
        mAccountData = aAccountData;
        mConfiguration = aConfiguration;
        mSharedPreferences = aSharedPreferences;
        mEndpoint = aAnalyticsEndpoint;
        mDateCallback = aDateCallback;
    }

    /**
     * Left empty, like several event methods below: nothing is queued for these calls.
     */
    @Override
    public void init() {

    }

    @Override
    public void setUserId(int id) {

    }

    @Override
    public void setOptIn(boolean optin) {

    }

    @Override
    public void logEvent(String event) {

    }

    @Override
    public void viewScreen(String aScreenName) {

    }

    @Override
    public void viewTitle(Magazine aMag, String aIssueId) {

    }

    @Override
    public void readPressed(Issue aIssue, IssueEditionType editionType) {
        // Only the CUSTOM edition type counts as custom, which is sent as custom=1; every other
        // type sends 0.
        boolean isCustom = editionType == IssueEditionType.CUSTOM;
        addAnalyticToQueue(
                getQueryString("readpressed", aIssue.getTitleId(), aIssue.getId(), 0, 0, 0, isCustom,0,0));

    }

    @Override
    public void issueOpened(Issue issue, IssueEditionType editionType) {
        boolean isCustom = editionType == IssueEditionType.CUSTOM;
        addAnalyticToQueue(
                getQueryString("issueopened", issue.getTitleId(), issue.getId(), 0, 0, 0, isCustom,0,0));

    }

    @Override
    public void appOpened() {
        addAnalyticToQueue(
                getQueryString("appopened"));
    }

    @Override
    public void pressedPushNotification(int anIssueId) {
       // The title id comes from the app rather than an issue, issueid stays 0, and the issue id
       // travels in pushnotificationplatformid.
       addAnalyticToQueue(
                getQueryString("pushnotificationclicked", mAppInfo.getTitleId(), 0, 0, 0, 0,false,anIssueId,0));
    }

    @Override
    public void receivedPushNotification(int anIssueId) {

    }

    @Override
    public void buyIssue(Issue anIssue) {

    }

    @Override
    public void addFreeIssue(Issue anIssue) {

    }

    @Override
    public void buySubscription(SubsInfoAppData subsInfoAppData) {

    }

    @Override
    public void issueReadTime(Issue issue, boolean isCustomIssue, long time) {
        addAnalyticToQueue(
                getQueryString("issuereadtime", issue.getTitleId(), issue.getId(), 0, time, 0, isCustomIssue,0,0));
    }

    @Override
    public void pageReadTime(Issue issue, boolean isCustomIssue, int pageNum, long time) {
        addAnalyticToQueue(
                getQueryString("pagereadtime", issue.getTitleId(), issue.getId(), pageNum, time, 0, isCustomIssue,0,0));
    }

    @Override
    public void issueEvent(String anEvent, Issue anIssue) {

    }

    @Override
    public void pickerEvent(Picker picker, Issue issue, String event, boolean isCustom) {
        // The caller's event string becomes the title, and the picker id fills LinkID.
        addAnalyticToQueue(
                getQueryString(event, issue.getTitleId(), issue.getId(),0,0,picker.getId(),isCustom,0,0));
    }

    @Override
    public void magazineEvent(String anEvent, Magazine aMag) {

    }

    @Override
    public void lastReadPage(Issue aIssue, boolean isCustomIssue, int aPageNumber) {
        addAnalyticToQueue(
                getQueryString("closedpage", aIssue.getTitleId(), aIssue.getId(), aPageNumber, 0, 0, isCustomIssue,0,0));
    }

    @Override
    public void search(String aQuery) {

    }

    @Override
    public void tapEpubArticle(Issue aIssue, int linkId) {
        addAnalyticToQueue(
                getQueryString("epubarticletap", aIssue.getTitleId(), aIssue.getId(), linkId, 0, 0, false, 0,0));
    }

    @Override
    public void ePubArticleReadTime(Issue aIssue,
                                    int pageNumber,
                                    long time,
                                    int percentageRead) {
        // The only method that fills epubpercent.
        addAnalyticToQueue(
                getQueryString("epubarticlereadtime", aIssue.getTitleId(), aIssue.getId(), pageNumber, time, 0, false, 0, percentageRead));
    }

    @Override
    public void welcomeTourEvent(String action, int position) {
        // The action string is the event title, the position goes in PageNumber and issueid is 0.
        addAnalyticToQueue(
                getQueryString(action, mAppInfo.getTitleId(), 0, position, 0,0, false,0,0));
    }

    @Override
    public void viewIssuePreview(Issue aIssue, boolean isCustom) {
        addAnalyticToQueue(
                getQueryString("homepagepreview", aIssue.getTitleId(), aIssue.getId(), 0, 0, 0,isCustom,0,0));
    }

    @Override
    public void viewSubscriptions(Magazine aMag) {
        addAnalyticToQueue(
                getQueryString("subscriptionshown", aMag.getTitleId(),0,0,0,0,false,0,0));
    }

    @Override
    public void ratedApp() {

    }

    @Override
    public void issueDownload(Issue issue, boolean isCustomIssue){
        addAnalyticToQueue(
                getQueryString("issuedownload", issue.getTitleId(),issue.getId(),0,0,0,isCustomIssue,0,0));
    }
    @Override
    public void logPromotionEvent(String promotionTypeAction, int promoId, Issue issue) {

    }

    @Override
    public void logPromotionEvent(String promotionTypeAction, int promoId, Issue issue, String promoName) {

    }

    @Override
    public void dispatch() {
        // Nothing reaches the endpoint until this is called; events only accumulate in preferences
        // before then.
        processQueue();
    }

    /**
     * For app-level events: the title id comes from AppInfo, every other event field is 0 and
     * custom is 0.
     */
    private Map<String, String> getQueryString(String event) {
        return getQueryString(event,mAppInfo.getTitleId(),0,0,0,0,false,0,0);
    }

    private Map<String, String> getQueryString(String event,
                                               int aMagId,
                                               int anIssueId,
                                               int aPageNum,
                                               long aTime,
                                               int aLinkId,
                                               boolean isCustom,
                                               int anIssueIdForNotification,
                                               int aPercentageRead){
        // Every event carries the same 17 keys, with unused ones set to "0". For example,
        // pageReadTime(issue, true, 5, 1200) yields title=pagereadtime, PageNumber=5,
        // ReadTime=1200, custom=1, LinkID=0 and epubpercent=0.
        Map<String,String> paramsMap = new HashMap<>();


        // The event name is sent under the key title.
        paramsMap.put("title", event);
        paramsMap.put("titleid", String.valueOf(aMagId));
        paramsMap.put("issueid", String.valueOf(anIssueId));
        paramsMap.put("PageNumber", String.valueOf(aPageNum));
        paramsMap.put("ReadTime", String.valueOf(aTime));
        paramsMap.put("LinkID", String.valueOf(aLinkId));
        paramsMap.put("custom", isCustom ? "1" : "0");
        paramsMap.put("pushnotificationplatformid", String.valueOf(anIssueIdForNotification));
        paramsMap.put("epubpercent", String.valueOf(aPercentageRead));

        paramsMap.put("platform", mAppInfo.getPlatform());
        paramsMap.put("storeid", String.valueOf(mAppInfo.getStoreId()));
        // getUserDetails() must return an object here, since getUserGuid is called on it directly.
        paramsMap.put("UserGuid", mAccountData.getUserDetails().getUserGuid());
        // The date is fixed when the event is queued, so a delayed send still reports the original
        // time. It also makes otherwise identical events distinct entries in the set.
        paramsMap.put("date", mDateCallback.getDate());
        paramsMap.put("orientation", getOrientation());
        paramsMap.put("device", android.os.Build.MODEL);
        paramsMap.put("osversion", String.valueOf(Build.VERSION.SDK_INT));
        paramsMap.put("appversion", "6.0.8");

        return paramsMap;
    }


    /**
     * Maps the stored Configuration's orientation to "L" or "P"; any other value, such as
     * undefined, is sent as the literal text "null".
     */
    private String getOrientation() {
        if (mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return "L";
        } else if (mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return "P";
        } else {
            return "null";
        }
    }
    private void addAnalyticToQueue(Map<String, String> params) {
        // The whole serialised string is lowercased, keys and values alike; removeFromQueue
        // lowercases its argument the same way so the strings match.
        String encodedParams = MapUtil.mapToString(params).toLowerCase();

        SharedPreferences.Editor editor = mSharedPreferences.edit();

        // The set returned by getStringSet must not be modified, so it is copied before adding,
        // and a fresh copy is written back.
        Set<String> currentQueueSet =
                new HashSet<>(mSharedPreferences.getStringSet(ANALYTICS_URLS, new HashSet<String>()));

        // Because the queue is a set, an event whose parameters, date included, match a queued one
        // adds nothing and is sent only once.
        if (!currentQueueSet.contains(encodedParams)) {
            currentQueueSet.add(encodedParams);
        }

        editor.putStringSet(ANALYTICS_URLS, new HashSet<String>(currentQueueSet));
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Runs from the response callback after a successful send; if the entry is already absent, the
     * stored set is rewritten unchanged.
     */
    private synchronized void removeFromQueue(String analyticsString) {
        String encodedParams = analyticsString.toLowerCase();

        SharedPreferences.Editor editor = mSharedPreferences.edit();

        Set<String> currentQueueSet =
                new HashSet<>(mSharedPreferences.getStringSet(ANALYTICS_URLS, new HashSet<String>()));

        if (currentQueueSet.contains(encodedParams)) {
            currentQueueSet.remove(encodedParams);
        }
        editor.putStringSet(ANALYTICS_URLS, new HashSet<String>(currentQueueSet));
        editor.apply();
    }

    private synchronized ArrayList<String> getAnalyticsInQueue() {
        // A null default separates a missing key from an empty set, but both produce an empty
        // list.
        Set<String> stringSet =
                mSharedPreferences.getStringSet(ANALYTICS_URLS, null);
        ArrayList<String> arrayList = new ArrayList<>();
        if (stringSet != null) {
            arrayList.addAll(stringSet);
        }
        return arrayList;
    }

    private void processQueue() {
        // Iterates a copied snapshot, so entries removed by callbacks while the loop runs do not
        // disturb it.
        ArrayList<String> analyticsInQueue = getAnalyticsInQueue();
        for (final String analyticString : analyticsInQueue) {
            Map<String, String> params = new HashMap<>(MapUtil.stringToMap(analyticString));
            // Each entry is sent on its own and asynchronously; the loop does not wait for
            // responses, and they may complete in any order.
            mEndpoint.sendAnalytic(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only a successful HTTP status removes the entry. A non-success status or a
                    // network failure both leave it queued for the next dispatch.
                    if (response.isSuccessful()) {
                        removeFromQueue(analyticString);
                        MCLog.v(TAG, "Analytic send successful");
                    } else {
                        MCLog.e(TAG, "Analytic did not send");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    MCLog.e(TAG, "Analytic did not send");
                }
            });
        }
    }
    /**
     * Supplies the per-event date string, which is sent exactly as returned.
     */
    interface DateCallback{
        String getDate();
    }
}
