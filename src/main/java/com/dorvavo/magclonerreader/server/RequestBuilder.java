/*
 * Assembles request URLs by string concatenation into one mutable field. newUrl resets it to a
 * server start plus a path, optionally followed by a query string of default app and device
 * parameters; each add method appends one "&name=value" pair, and build returns the result.
 * Because the field is shared, a caller must run newUrl, its adds and build as one chain before
 * any other chain starts on the same instance. The server start depends on the debug test switch,
 * then on whether the app is an Amazon build. Only receipt ids, emails and passwords are
 * URL-encoded here.
 */
package com.dorvavo.magclonerreader.server;

import android.content.Context;
import android.net.Uri;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.Locale;

public class RequestBuilder {

  private static final String URL_START_TEST = "http://api-testing.example/";
  private static final String URL_START_GOOGLE = "https://api-google.example/";
  private static final String URL_START_AMAZON = "https://api-amazon.example/";

  private final Context mContext;
  private final AppInfo mAppInfo;
  private final AccountData mAccountData;

  /**
   * Holds the URL under construction; every newUrl replaces it, and it is null until the first
   * call.
   */
  private String mUrl;

  public RequestBuilder(Context context, AppInfo appInfo, AccountData accountData){
    mContext = context;
    mAppInfo = appInfo;
    mAccountData = accountData;
  }

  /**
   * Uses the selected server and appends defaults, so later add calls continue an open query
   * string.
   */
  public RequestBuilder newUrl(String url){
    return newUrl(getUrlStart(), url, true);
  }

  public RequestBuilder newUrl(String url, boolean addDefaults){
    return newUrl(getUrlStart(), url, addDefaults);
  }

  /**
   * With addDefaults false no "?" is written, so any add call that follows appends "&..." straight
   * after the path. Callers that skip defaults build their own query.
   */
  public RequestBuilder newUrl(String urlStart, String url, boolean addDefaults){
    mUrl = urlStart + url;

    if(addDefaults){
      mUrl += getDefaultParameters();
    }
    return this;
  }

  public String build() {
    return mUrl;
  }

  /**
   * Uses the app's own title GUID, unlike addTitleGuid, which takes one from the caller.
   */
  public RequestBuilder addThisTitleGuid() {
    mUrl += "&titleguid=" + mAppInfo.getTitleGuid();
    return this;
  }

  public RequestBuilder addTitleGuid(String titleGuid){
    return addStringParameter("titleguid", titleGuid);
  }

  /**
   * Reads the GUID from the current user details at call time.
   */
  public RequestBuilder addUserGuid(){
    mUrl += "&userguid=" + mAccountData.getUserDetails().getUserGuid();
    return this;
  }

  public RequestBuilder addDefaultStoreId(){
    mUrl += "&storeid=" + mAppInfo.getStoreId();
    return this;
  }

  public RequestBuilder addStoreId(int storeId){
    mUrl += "&storeid=" + storeId;
    return this;
  }

  public RequestBuilder addIssueId(int issueId){
    mUrl += "&issueid=" + issueId;
    return this;
  }

  public RequestBuilder addDays(int days){
    mUrl += "&days=" + days;
    return this;
  }

  public RequestBuilder addAmount(int amount){
    mUrl += "&amount=" + amount;
    return this;
  }

  /**
   * Always adds removeOverlays=true next to the custom build flag.
   */
  public RequestBuilder addHyperlinks(boolean isCustomBuild) {
    mUrl += "&custombuild=" + isCustomBuild + "&removeOverlays=true";
    return this;
  }

  public RequestBuilder addAmazonId() {
    mUrl += "&amazonid=" + mAccountData.getUserDetails().getAmazonId();
    return this;
  }

  public RequestBuilder addGoogleId() {
    mUrl += "&androidid=" + mAccountData.getUserDetails().getAndroidId();
    return this;
  }

  public RequestBuilder addPackageName() {
    mUrl += "&packageName=" + mContext.getPackageName();
    return this;
  }

  public RequestBuilder addReceiptId(String receiptId) {
    mUrl += "&receiptId=" + Uri.encode(receiptId);
    return this;
  }

  public RequestBuilder addSku(String productSku) {
    mUrl += "&sku=" + productSku;
    return this;
  }

  public RequestBuilder addFree(boolean free) {
    mUrl += "&free=" + free;
    return this;
  }

  /**
   * Writes the key as "issueId", whereas the int overload writes "issueid".
   */
  public RequestBuilder addIssueId(Issue issue) {
    mUrl += "&issueId=" + issue.getId();
    return this;
  }

  public RequestBuilder addDefaultLoginStoreId() {
    mUrl += "&loginstoreid=" + mAppInfo.getStoreId();
    return this;
  }

  public RequestBuilder addSubscriptionSku(String subscriptionSku) {
    mUrl += "&subscriptionsku=" + subscriptionSku;
    return this;
  }

  public RequestBuilder addPackage() {
    mUrl += "&apppackage=" + mContext.getPackageName();
    return this;
  }

  public RequestBuilder addEmail(String email) {
    return addStringParameter("email", Uri.encode(email));
  }

  public RequestBuilder addPage(int page) {
    return addIntParameter("page", page);
  }

  public RequestBuilder addPassword(String password) {
    return addStringParameter("password", Uri.encode(password));
  }

  public RequestBuilder addOptIn(boolean optIn) {
    return addBooleanParameter("optin", optIn);
  }

  public RequestBuilder addPartnerOptIn(boolean optIn) {
    return addBooleanParameter("partnerOptIn", optIn);
  }

  /**
   * Generic appender behind the named helpers. The value is inserted as given, so callers encode
   * it first when needed, as addEmail does.
   */
  public RequestBuilder addStringParameter(String sku, String productSku) {
    mUrl += "&" + sku + "=" + productSku;
    return this;
  }

  public RequestBuilder addBooleanParameter(String sku, boolean productSku) {
    mUrl += "&" + sku + "=" + productSku;
    return this;
  }

  public RequestBuilder addIntParameter(String sku, int productSku) {
    mUrl += "&" + sku + "=" + productSku;
    return this;
  }

  /**
   * The test server wins first, then the Amazon start, with the Google start as the default.
   */
  private String getUrlStart() {
    String url;

    if(DebugSetup.useTestServer()){
      url = URL_START_TEST;
    }else {
      if (mAppInfo.isAmazon()) {
        url = URL_START_AMAZON;
      } else {
        url = URL_START_GOOGLE;
      }
    }
    return url;
  }

  /**
   * Yields a query string that begins with "?", e.g.
   * ?platform=…&countrycode=GB&languagecode=en&appsku=<package>&appversion=…&device=android for a
   * UK English locale.
   */
  private String getDefaultParameters(){
    return "?platform=" + mAppInfo.getPlatform()
      + getLanguages()
      + getAppSku()
      + getAppVersion()
      + getDevice();
  }

  private String getAppSku() {
    return "&appsku=" + mContext.getPackageName();
  }

  /**
   * The default locale is read on every build, so a locale change shows up in the next URL.
   */
  private String getLanguages() {
    return "&countrycode=" + Locale.getDefault().getCountry()
      + "&languagecode=" + Locale.getDefault().getLanguage();
  }

  private String getAppVersion() {
    return "&appversion=6.0.8";
  }

  private String getDevice() {
    return "&device=android";
  }
}
