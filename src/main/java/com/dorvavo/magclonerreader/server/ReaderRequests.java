/*
 * Builds server URLs for a magazine reader's issue list, issue contents, hyperlinks, home layout,
 * text mode and text search. It hands each URL either to the shared cache-or-network path in
 * RequestsBase or straight to the Volley queue as a GsonRequest. Every URL comes from the single
 * RequestBuilder held by the base class, so each method finishes its newUrl…build chain before
 * returning. Results reach callers only through the Volley listener pair. The hyperlinks helpers
 * also read and delete the JSON DB entry keyed by the same URL.
 */
package com.dorvavo.magclonerreader.server;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.datamodel.BaseIssueTitle;
import com.dorvavo.magclonerreader.datamodel.GetHomeLayout;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueContents;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues;
import com.dorvavo.magclonerreader.datamodel.v5.GetTextMode;
import com.dorvavo.magclonerreader.datamodel.v5.SearchIssueResults;
import com.dorvavo.magclonerreader.datamodel.v5.SearchTitleResults;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.server.volley.GsonRequest;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

public class ReaderRequests extends RequestsBase {

  private final PmEndpoint mEndpoint;

  public ReaderRequests(Context context, RequestQueue requestQueue, JsonDB jsonDb, AppInfo appInfo, DeviceInfo deviceInfo, RequestBuilder requestBuilder, AccountData accountData, PmEndpoint endpoint, MCPreferences preferences) {
    super(context, requestQueue, jsonDb, appInfo, deviceInfo, requestBuilder, accountData, preferences);
    mEndpoint = endpoint;
  }

  /**
   * Used without default parameters; the issue id is appended straight onto this path.
   */
  private static final String URL_TEXTMODE = "textmode/index/";

  /**
   * Search requests use this host instead of the server start the builder would choose.
   */
  private static final String URL_SEARCH_START = "http://textsearch.example/";
  private static final String URL_SEARCH_ISSUE = "textsearch_issue.ashx";
  private static final String URL_SEARCH_TITLE = "textsearch_title.ashx";

  private static final String URL_GET_ISSUES = "getissues/getissues";
  /**
   * The response is saved to the JSON DB because saveToDB is true. Unless refresh is set, the
   * request follows the 24-hour rule in sendRequest. For a client multi-title app the store id
   * comes from a resource, not from AppInfo.
   */
  public void getIssues(final Magazine magazine, final Response.Listener<GetIssues> listener, final Response.ErrorListener errorListener, boolean refresh) {

    // A null magazine is reported to the error listener, if there is one, and no request is made.
    if(magazine == null){
      if(errorListener != null){
        errorListener.onErrorResponse(new VolleyError("Magazine is null"));
      }
      return;
    }

    String url = mRequestBuilder
      .newUrl(URL_GET_ISSUES)
      .addTitleGuid(magazine.getTitleGuid())
      .addStoreId(getFilterableStoreId(mAppInfo.getStoreId()))
      .addUserGuid()
      .build();

    sendRequest(url, refresh, GetIssues.class, listener, errorListener, true);
  }

  private static final String URL_GET_ISSUE_CONTENTS = "getissuecontents/getissuecontents";

  /** Get Issue Details **/
  public void getIssueContents(Issue issue, final Response.Listener<GetIssueContents> listener, final Response.ErrorListener errorListener, boolean refresh) {
    // Not saved to the JSON DB
    String url =
      mRequestBuilder
        .newUrl(URL_GET_ISSUE_CONTENTS)
        .addIssueId(issue.getId())
        .build();
    // With refresh false and a request for this URL within the last 24 hours, sendRequest still
    // looks in the JSON DB first.
    sendRequest(url, refresh, GetIssueContents.class, listener, errorListener, false);
  }

  private static final String URL_GET_ISSUE_HYPERLINKS = "GetIssueHyperlinks/GetIssueHyperlinks";

  /**
   * This is the only place that forms the hyperlinks URL, which is also the JSON DB key. Fetching,
   * local reads and deletion therefore agree only when given the same issue and isCustomBuild.
   */
  private String getHyperlinksString(@NonNull Issue issue, boolean isCustomBuild){
    return mRequestBuilder
      .newUrl(URL_GET_ISSUE_HYPERLINKS)
      .addHyperlinks(isCustomBuild)
      .addTitleGuid(issue.getTitleGuid())
      .addIssueId(issue.getId())
      .addUserGuid()
      .build();
  }

  /**
   * Unlike sendRequest, this path ignores the 24-hour timestamp. It goes online only when refresh
   * ends up true and the device is online, saving the response under the long-timeout policy.
   * Otherwise GetLocalData reads the cache and falls back to the network when nothing is stored.
   */
  public void getIssueHyperlinks(@NonNull Issue issue, final Response.Listener<GetIssueHyperlinks> listener, final Response.ErrorListener errorListener, boolean isCustomBuild, boolean refresh) {

    String url = getHyperlinksString(issue, isCustomBuild);

    /** Always refresh for proofing apps and when developer mode is ON **/
    if(mAppInfo.isProofingApp() || mPreferences.isDeveloperMode()){
      refresh = true;
    }

    if(refresh && mDeviceInfo.isOnline()){
      /** Get data online with the long timeout retry policy **/
      mRequestQueue.add(
        new GsonRequest<>(url, GetIssueHyperlinks.class, null, listener, errorListener, mJsonDB, true, longTimeoutRetryPolicy)
      );
    }else{
      /**
       * If the data doesn't need refreshed or the device is offline
       * then request the data from the cache
      **/
      new GetLocalData<>(url, listener, GetIssueHyperlinks.class, errorListener).execute();
    }
  }

  /**
   * Reads the cached hyperlinks synchronously on the calling thread, so the disk work happens
   * wherever this is called from; returns null when anything throws.
   */
  public GetIssueHyperlinks getIssueHyperlinksLocal(Issue issue, boolean isCustomBuild){

    try{
      String url = getHyperlinksString(issue, isCustomBuild);

      String json = mJsonDB.getJson(url);
      // If the stored string is null, Gson returns null as well, so an uncached URL also yields
      // null.
      return new Gson().fromJson(json, GetIssueHyperlinks.class);

    }catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public void deleteCachedHyperlinks(Issue issue, boolean isCustomBuild) {
    // Must be given the same isCustomBuild as the fetch, since custombuild is part of the key.
    String url = getHyperlinksString(issue, isCustomBuild);
    mJsonDB.deleteJson(url);
  }

  /** Search TextMode Healing and Results **/
  public void searchIssue(String textSearch, Issue issue, Response.Listener<SearchIssueResults> listener, Response.ErrorListener errorListener){
    String url = mRequestBuilder
      .newUrl(URL_SEARCH_START, URL_SEARCH_ISSUE, false)
      .build();
    // The query is added by hand because defaults were skipped. Uri.encode escapes the user text,
    // e.g. "red car" becomes "red%20car", while the issue id is a plain int.
    url += "?chars=" + Uri.encode(textSearch) + "&issue="+ issue.getId();

    /**
     * Use the JSON DB with saveToDB set to false
     */
    mRequestQueue.add(
      new GsonRequest<>(url, SearchIssueResults.class, null, listener, errorListener, mJsonDB, false)
    );
  }

  /**
   * Same shape as searchIssue but scoped by the title GUID, which is appended without encoding.
   */
  public void searchTitle(String textSearch, Magazine magazine, Response.Listener<SearchTitleResults> listener, Response.ErrorListener errorListener){
    String url = mRequestBuilder
      .newUrl(URL_SEARCH_START, URL_SEARCH_TITLE, false)
      .build();
    url += "?chars=" + Uri.encode(textSearch) + "&title=" + magazine.getTitleGuid();

    /**
     * Use the JSON DB with saveToDB set to false
     */
    mRequestQueue.add(
      new GsonRequest<>(url, SearchTitleResults.class, null, listener, errorListener, mJsonDB, false)
    );
  }

  public void getTextMode(int issueid, final Response.Listener<GetTextMode> listener, final Response.ErrorListener errorListener){
    String url = mRequestBuilder
      .newUrl(URL_TEXTMODE, false)
      .build();
    // The id becomes the last path segment, e.g. issueid 42 gives <server start>textmode/index/42
    // with no query string.
    url += issueid;

    /**
     * Use the JSON DB with saveToDB set to false
     */
    mRequestQueue.add(
      new GsonRequest<>(url, GetTextMode.class, null, listener, errorListener, mJsonDB, false)
    );
  }

  private static final String URL_HOME_LAYOUT = "Home/GetLayout";

  /**
   * alwaysRefresh is passed as sendRequest's refresh flag. This uses the app's own store id, not
   * the filtered one that getIssues uses.
   */
  public void getHomeLayout(boolean alwaysRefresh, BaseIssueTitle tpObject, Response.Listener<GetHomeLayout> listener, Response.ErrorListener errorListener){

    // A null object ends the call after notifying the error listener with a null error.
    if(tpObject == null){
      errorListener.onErrorResponse(null);
      return;
    }

    String url = mRequestBuilder
      .newUrl(URL_HOME_LAYOUT)
      .addTitleGuid(tpObject.getTitleGuid())
      .addUserGuid()
      .addDefaultStoreId()
      .build();

    sendRequest(url, alwaysRefresh, GetHomeLayout.class, listener, errorListener, true);
  }
}
