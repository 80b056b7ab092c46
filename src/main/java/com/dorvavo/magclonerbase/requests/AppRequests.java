/*
 * Turns each server action the app needs into one network call built on the inherited RequestsBase
 * plumbing: login, registration, purchase checks, catalogue and search listings, notification and
 * email preferences, referrals and a server check. Nearly every method takes the same path. It
 * picks a path constant, chains RequestBuilder calls from mRequestBuilder.newUrl to append query
 * parameters, finishes with build(), and hands the URL, a Gson response class and the caller's
 * Volley listeners to the inherited sendRequest. Results and failures reach the caller only
 * through those listeners, because no method returns data. A few methods branch on mAppInfo flags
 * to pick a store-specific endpoint, and two build their Volley request themselves and add it to
 * mRequestQueue directly.
 */
package com.dorvavo.magclonerbase.requests;

import android.content.Context;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.model.GetAllEmailSettings;
import com.dorvavo.magclonerbase.model.GetEmailSettings;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.UserDetails;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetPMPointsData;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetPromotions;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetRecommendedTitles;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetStoreCategories;
import com.dorvavo.magclonerreader.datamodel.post.ReferralData;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.datamodel.v5.GetMultiTitle;
import com.dorvavo.magclonerreader.datamodel.v5.GetPrintSubs;
import com.dorvavo.magclonerreader.datamodel.v5.GetPublisherTitles;
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.server.RequestsBase;
import com.dorvavo.magclonerreader.server.volley.GsonRequest;
import com.dorvavo.magclonerreader.server.volley.PostJsonRequest;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Declares only static path constants, so all working state is inherited from RequestsBase:
 * sendRequest, purchasingRetryPolicy, getFilterableStoreId, the STORE_ID_* constants and the
 * m-prefixed collaborators.
 */
public class AppRequests extends RequestsBase {

	/**
	 * Each constant is a request path passed to mRequestBuilder.newUrl; casing varies between
	 * paths and is sent exactly as written, so a renamed route must be matched character for
	 * character here.
	 */
	private static final String URL_SEND_MISSING_IAPS = "amazon/missinginapp";

	// Smartpass
	private static final String URL_GET_SUBSCRIPTIONS = "GetSubscriptionInfo/GetSubscriptionInfo";
	/**
	 * Used by getMagazineForUrl, which sends the slug with the default store id and no user guid.
	 */
	private static final String URL_GET_MAGAZINE_BY_SLUG_URL = "getissues/GetTitleFromSlug";
	/**
	 * Used by getIssueForUrl, which, unlike the slug lookup, also appends the user guid.
	 */
	private static final String URL_GET_ISSUE_BY_READER_URL = "getissues/GetIssueByReaderURL";
	/**
	 * Used by isServerAvailable, the one GET here that bypasses sendRequest and builds its
	 * GsonRequest directly.
	 */
	private static final String URL_CHECK_SERVER = "CheckServer/CheckServer";

	/**
	 * Used by setPushNotificationId, which always sends pushenabled=true.
	 */
	private static final String URL_SET_PUSH_NOTIFICATION_ID = "useroptin/SetPushNotificationOptions";

	/**
	 * Chosen by mergeAccounts when mAppInfo.isAmazon() is true; URL_GOOGLE_MERGE_ACCOUNTS is the
	 * other branch.
	 */
	private static final String URL_AMAZON_MERGE_ACCOUNTS = "Amazon/AmazonLinkAccounts";

	/**
	 * Used only by registerAmazonAnon, which performs no isAmazon() check of its own.
	 */
	private static final String URL_AMAZON_REGISTER_ANON = "amazon/RegisterAnonAmazonUser";

	/**
	 * readOnlyLogin picks this path when mAppInfo.isProofingApp() is true and URL_LOGIN_READONLY
	 * otherwise.
	 */
	private static final String URL_LOGIN_PROOFING = "Login/LoginProofingApp";
	private static final String URL_LOGIN_READONLY = "Login/LoginPmAndroid";

	/**
	 * This pair is split by mAppInfo.isPocketmagsApp() in purchaseAutoSubAmazon; only the PM path
	 * is sent the subscription SKU.
	 */
	private static final String URL_PURCHASE_AUTO_SUB_AMAZON_PM =
			"amazonpurchase2/createsubscriptionpm";
	private static final String URL_PURCHASE_AUTO_SUB_AMAZON =
			"amazonpurchase2/createsubscription";

	/**
	 * Split the same way in purchaseSingleIssueAmazon: the PM path identifies the issue through
	 * addIssueId(issue), the other through the issue's Amazon SKU.
	 */
	private static final String URL_PURCHASE_SINGLE_ISSUE_AMAZON_PM =
	"amazonpurchase2/issuepurchasepm";
	private static final String URL_PURCHASE_SINGLE_ISSUE_AMAZON =
			"amazonpurchase2/issuepurchase";

	/**
	 * Used by registerPocketmags when isAmazon() is true; URL_GOOGLE_REGISTER_POCKETMSAGS serves
	 * the other branch.
	 */
	private static final String URL_AMAZON_REGISTER_POCKETMAGS =
			"Amazon/AmazonRegister";
	/**
	 * Used by login when isAmazon() is true, paired with URL_GOOGLE_LOGIN.
	 */
	private static final String URL_AMAZON_LOGIN =
			"Amazon/AmazonIdSignIn";

	private static final String URL_GOOGLE_MERGE_ACCOUNTS = "android/androidLinkAccounts";
	/**
	 * Used by logoutGoogle, which has no Amazon counterpart in this class.
	 */
	private static final String URL_LOGOUT_GOOGLE = "android/unlinkaccount";
	private static final String URL_GOOGLE_REGISTER_ANON = "android/RegisterAnonAndroidUser";
	private static final String URL_GOOGLE_REGISTER_POCKETMSAGS = "/Android/AndroidRegister";
	private static final String URL_GOOGLE_LOGIN = "Android/AndroidIdSignIn";
	/**
	 * Used by purchaseAutoSubGoogle2, which sends the subscription token and transaction id as
	 * query parameters.
	 */
	private static final String URL_PURCHASE_AUTO_SUB_GOOGLE2 = "createsubscription/CreateAndroidAutoRenewableSubscription2";
	/**
	 * Used by purchaseCreditSubscription, which sends the raw purchase JSON and signature.
	 */
	private static final String URL_PURCHASE_CREDIT_SUBSCRIPTION = "androidpurchase/CreateAndroidCreditBaseSubscription";

	/**
	 * Used by purchaseIssueWithCredit; only the user guid and issue id are sent, with no receipt.
	 */
	private static final String URL_PURCHASE_ISSUE_WITH_CREDIT = "SubscriptionCreditPurchase/SubscriptionCreditPurchase";

	//Purchase
	private static final String URL_PURCHASE_SINGLE_ISSUE_GOOGLE = "AndroidPurchase/IssuePurchase";
	/**
	 * Used by purchaseFreeIssue, which has the same parameter shape as the credit purchase.
	 */
	private static final String URL_PURCHASE_FREE_ISSUE = "Purchase/CreateFreeAppleUserPurchase";

	// Apps
	private static final String URL_GET_ALL_ISSUE_NOTIFICATIONS = "useroptin/getalluserissuenotifications";
	private static final String URL_GET_ISSUE_NOTIFICATION = "useroptin/getuserissuenotification";
	private static final String URL_SET_ISSUE_NOTIFICATION = "useroptin/setuserissuenotification";

	/**
	 * This GET and its SET partner below both key on the user guid plus a title guid.
	 */
	private static final String URL_GET_EMAIL_SETTINGS = "useroptin/GetTitleUserContactPreferences";
	private static final String URL_SET_EMAIL_SETTINGS = "useroptin/SetTitleUserContactPreferences";
	/**
	 * Fetches preferences for every title at once, so only the user guid is appended.
	 */
	private static final String URL_GET_ALL_EMAIL_SETTINGS = "useroptin/GetAllTitleUserContactPreferences";
	private static final String URL_REFERRAL = "Android/SendReferralLink";
	/**
	 * Used by checkEmailExists, which sends the email with the default store id.
	 */
	private static final String URL_CHECK_EMAIL_EXISTS = "login/IsAnUser";
    private static final String URL_FORGOTTEN_PASSWORD = "login/passwordrecovery";
	/**
	 * Used by getMultiTitleMagazines, which sends only a filtered store id.
	 */
	private static final String URL_MULTI_TITLE_MAGAZINES = "GetTitlesForStoreId/GetTitlesForStoreId";

	// Gifts
	private static final String URL_USE_GIFT = "Gifts/UseGiftCode";
	/**
	 * useGiftCode picks this path or URL_USE_GIFT by isPocketmagsApp(); both get identical
	 * parameters.
	 */
	private static final String URL_USE_GIFT_PM = "Gifts/UseGiftCodePM";

	// PocketMags
	private static final String URL_PM_LATEST_EPUB = "getissues/getlatestepubissues";
	private static final String URL_PM_LATEST_CUSTOM = "getissues/getlatestcustomissues";
	private static final String URL_PM_GET_REGISTER_ISSUES = "GetComplimentaryIssues/GetRegistrationComplimentaryIssues";
	/**
	 * getPMPoints selects this path or URL_PM_GET_POINTS through its pending flag.
	 */
	private static final String URL_PM_GET_PENDING_POINTS = "Points/GetUserPendingPoints";
	private static final String URL_PM_GET_POINTS = "Points/GetUserPointBalance";
	private static final String URL_PM_GET_USER_LATEST_ISSUES = "GetLatestIssues/GetUserLatestIssues";
	private static final String URL_PM_GET_RECOMMENDED_TITLES = "GetIssues/GetRecommendedUserTitles";
	/**
	 * Search and suggestions below both percent-encode the text with Uri.encode before adding it.
	 */
	private static final String URL_PM_SEARCH = "search/searchV2";
	private static final String URL_PM_SEARCH_SUGGESTIONS = "search/suggestions";

	private static final String URL_PM_GET_ALL_USER_TITLES = "getallusertitles/getallusertitles";

	private static final String URL_PM_GET_FEATURED_ISSUES = "GetIssues/GetFeaturedIssues";
	private static final String URL_PM_PROMOTIONS = "getpmpromotions/getpmpromotions";
	private static final String URL_PM_GET_TOP_SUBS = "GetTopsubscriptions/GetTopsubscriptions";
	/**
	 * Paged listing with a fixed store id, in contrast to the top-category listing, whose store id
	 * is supplied by the caller.
	 */
	private static final String URL_PM_GET_LASTEST_ISSUES_FOR_CATEGORY = "GetCategories/GetLatestCategoryIssuesPaged";
	private static final String URL_PM_GET_TOP_CATEGORY_ISSUES = "getcategories/GetTopCategoryIssuesPaged";
	private static final String URL_PM_GET_SUB_CATEGORY = "gettitlesforsubcategory/gettitlesforsubcategory";
	private static final String URL_PM_RANDOM_TITLES_FOR_TITLE = "GetCrossPromotions/GetRandomTitlesFromTitleSubCategory";
	private static final String URL_PM_GET_CATEGORIES = "getcategories/getcategories";
	private static final String URL_GET_MORE_FROM_PUB = "GetPublisherInfo/GetPublisherTitlesInfo";

	/**
	 * Used by getPrintSubsAvailability, which sends only the title guid.
	 */
	private static final String URL_GET_PRINT_SUBS = "getsubscriptioninfo/getprintsubscriptioninfo";



	public AppRequests(Context context,
					   RequestQueue requestQueue,
					   JsonDB jsonDB,
					   AppInfo appInfo,
					   DeviceInfo deviceInfo,
					   RequestBuilder requestBuilder,
					   AccountData accountData,
					   MCPreferences preferences) {
		// Only forwards the collaborators; the superclass keeps them, and every method below reads
		// the inherited fields.
		super(context, requestQueue, jsonDB, appInfo, deviceInfo, requestBuilder, accountData, preferences);

	}

	public void getMoreFromPublisher(String titleGuid,
						   Response.Listener<GetPublisherTitles> response,
						   Response.ErrorListener errorListener){

		// The URL carries just the title guid: no user guid or store id is appended, unlike most
		// title lookups here.
		String url = mRequestBuilder.newUrl(URL_GET_MORE_FROM_PUB)
				.addTitleGuid(titleGuid)
				.build();

		// false fills the slot that getPMPoints fixes to true, and the trailing false matches the
		// other catalogue listings.
		sendRequest(url,
				false,
				GetPublisherTitles.class,
				response,
				errorListener,
				false);
	}

	public void getPrintSubsAvailability(String titleGuid,
				   Response.Listener<GetPrintSubs> response,
				   Response.ErrorListener errorListener){

		// Same shape as getMoreFromPublisher; only the endpoint and the GetPrintSubs response
		// class differ.
		String url = mRequestBuilder.newUrl(URL_GET_PRINT_SUBS)
				.addTitleGuid(titleGuid)
				.build();

		sendRequest(url,
				false,
				GetPrintSubs.class,
				response,
				errorListener,
				false);
	}

	/**
	 *
	 * Get user subs for {@link Magazine}
	 * @param magazine {@link Magazine}
	 * @param response {@link GetSubscriptions}
	 * @param errorListener
	 */
	public void getSubscriptions(Magazine magazine,
								 Response.Listener<GetSubscriptions> response,
								 Response.ErrorListener errorListener,
								 boolean cache){

		// A null magazine ends the call silently, so no request is queued and neither listener
		// ever fires; a caller waiting on a callback would wait forever.
		if(magazine == null){
			return;
		}

		// addUserGuid takes no argument, so the user comes from the builder's own source; the
		// title guid is read from the magazine checked above.
		String url = mRequestBuilder.newUrl(URL_GET_SUBSCRIPTIONS)
				.addTitleGuid(magazine.getTitleGuid())
				.addDefaultStoreId()
				.addUserGuid()
				.build();

		// The caller's cache flag goes straight into the second slot. The trailing true matches
		// the other per-user calls (login, purchases, notification and email settings), while the
		// catalogue listings pass false.
		sendRequest(url,
				cache,
				GetSubscriptions.class,
				response,
				errorListener,
				true);

	}

	/**
	 *
	 * @param response {@link GetLogin}
	 * @param errorListener ErrorListener
	 */
	public void login(Response.Listener<GetLogin> response,
					  Response.ErrorListener errorListener) {

		String url;

		// The store flavour decides endpoint and identity. When isAmazon() is true the Amazon id
		// and package are sent; otherwise the Google id is sent. Both add the default login store
		// id.
		if(mAppInfo.isAmazon()){
			url = mRequestBuilder.newUrl(URL_AMAZON_LOGIN)
					.addAmazonId()
					.addPackage()
					.addDefaultLoginStoreId()
					.build();
		}
		else{
			url = mRequestBuilder.newUrl(URL_GOOGLE_LOGIN)
					.addGoogleId()
					.addDefaultLoginStoreId()
					.build();
		}

		// Passes purchasingRetryPolicy, so login retries the same way the purchase calls do rather
		// than with the default policy.
		sendRequest(url,
				true,
				GetLogin.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);
	}

	public void registerGoogleAnon(Response.Listener<GetLogin> response,
								 Response.ErrorListener errorListener) {
		// device=android is a literal. There is no isAmazon() check here; registerAmazonAnon is
		// the separate method for that store.
		String url = mRequestBuilder.newUrl(URL_GOOGLE_REGISTER_ANON)
				.addDefaultLoginStoreId()
				.addGoogleId()
				.addStringParameter("device", "android")
				.build();

		// Parsed as GetLogin, whereas registerAmazonAnon parses its reply as BaseJsonResponse.
		sendRequest(url,
				true,
				GetLogin.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);
	}

	/**
	 *
	 * @param username {@link String}
	 * @param password {@link String}
	 * @param response {@link BaseJsonResponse}
	 * @param errorListener ErrorListener
     */
	public void mergeAccounts(String username,
							  String password,
							  Response.Listener<BaseJsonResponse> response,
							  Response.ErrorListener errorListener){
		String url;

		// Same store split as login. Both branches append the email and password as query
		// parameters, so the credentials travel inside the URL built here.
		if(mAppInfo.isAmazon()){
			url = mRequestBuilder.newUrl(URL_AMAZON_MERGE_ACCOUNTS)
					.addAmazonId()
					.addPackage()
					.addDefaultLoginStoreId()
					.addEmail(username)
					.addPassword(password)
					.build();
		}
		else{
			url = mRequestBuilder.newUrl(URL_GOOGLE_MERGE_ACCOUNTS)
					.addGoogleId()
					.addDefaultLoginStoreId()
					.addEmail(username)
					.addPassword(password)
					.build();
		}

		// Uses purchasingRetryPolicy like the other account-linking and login calls.
		sendRequest(url,
				true,
				BaseJsonResponse.class,
				response,
				errorListener,
				true,
                purchasingRetryPolicy);

	}

	/**
	 *
	 * @param username the username
	 * @param password the password
	 * @param optin if set to true user is opt in
	 * @param optinpartners if set to true user is opt in for partner contact
	 * @param response {@link BaseJsonResponse}
	 * @param errorListener ErrorListener
	 */
	public void registerPocketmags(String username,
								   String password,
								   boolean optin,
								   boolean optinpartners,
								   Response.Listener<BaseJsonResponse> response,
								   Response.ErrorListener errorListener){

		String url;
		// Like mergeAccounts, but each branch adds both the login and default store ids plus the
		// two opt-in flags, which go through addOptIn and addPartnerOptIn unchanged.
		if (mAppInfo.isAmazon()) {
			url = mRequestBuilder.newUrl(URL_AMAZON_REGISTER_POCKETMAGS)
					.addAmazonId()
					.addPackage()
					.addDefaultLoginStoreId()
					.addDefaultStoreId()
					.addEmail(username)
					.addPassword(password)
					.addOptIn(optin)
					.addPartnerOptIn(optinpartners)
					.build();
		} else {
			url = mRequestBuilder.newUrl(URL_GOOGLE_REGISTER_POCKETMSAGS)
					.addGoogleId()
					.addDefaultLoginStoreId()
					.addDefaultStoreId()
					.addEmail(username)
					.addPassword(password)
					.addOptIn(optin)
					.addPartnerOptIn(optinpartners)
					.build();
		}

		sendRequest(url,
				true,
				BaseJsonResponse.class,
				response,
				errorListener,
				true,
                purchasingRetryPolicy);

	}

	/**
	 *
	 * Register an anonymous Amazon user
	 * @param response {@link BaseJsonResponse}
	 * @param errorListener ErrorListener
     */
	public void registerAmazonAnon(Response.Listener<BaseJsonResponse> response,
								   Response.ErrorListener errorListener){

		// No isAmazon() guard: this always targets the Amazon anonymous-register path and sends
		// the Amazon id and package.
		String url = mRequestBuilder.newUrl(URL_AMAZON_REGISTER_ANON)
				.addDefaultLoginStoreId()
				.addAmazonId()
				.addPackage()
				.build();

		sendRequest(url,
				true,
				BaseJsonResponse.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);
	}

	/**
	 *
	 * @param username the username
	 * @param password the password
	 * @param response {@link GetLogin}
	 * @param errorListener ErrorListener
     */
	public void readOnlyLogin(String username,
							  String password,
							  Response.Listener<GetLogin> response,
							  Response.ErrorListener errorListener) {

		String url;

		// Proofing builds also send the app's own title guid through addThisTitleGuid; other
		// builds send only the store id, email and password.
		if(mAppInfo.isProofingApp()){
			url = mRequestBuilder.newUrl(URL_LOGIN_PROOFING)
					.addThisTitleGuid()
					.addDefaultStoreId()
					.addEmail(username)
					.addPassword(password)
					.build();
		}
		else{
			url = mRequestBuilder.newUrl(URL_LOGIN_READONLY)
					.addDefaultStoreId()
					.addEmail(username)
					.addPassword(password)
					.build();
		}

		// Parsed into GetLogin like the store logins, with the same retry policy.
		sendRequest(url,
				true,
				GetLogin.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);
	}

	/**
	 * Logout
	 * @param response {@link GetLogin}
	 * @param errorListener ErrorListener
     */
	public void logoutGoogle(Response.Listener<GetLogin> response,
							 Response.ErrorListener errorListener){

		// Sends only the login store id and Google id; the reply is parsed as GetLogin even though
		// this is a logout.
		String url = mRequestBuilder.newUrl(URL_LOGOUT_GOOGLE)
				.addDefaultLoginStoreId()
				.addGoogleId()
				.build();

		sendRequest(url,
				true,
				GetLogin.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);

	}

	/**
	 * Purchase {@link Issue} using user credit
	 * @param issueId id of the issue to buy
	 * @param response {@link PurchaseIssueResponse}
	 * @param errorListener ErrorListener
     */
	public void purchaseIssueWithCredit(int issueId,
										Response.Listener<PurchaseIssueResponse> response,
										Response.ErrorListener errorListener){
		// Unlike the store purchase calls, no receipt or signature is attached, only the user guid
		// and issue id.
		String url = mRequestBuilder.newUrl(URL_PURCHASE_ISSUE_WITH_CREDIT)
				.addUserGuid()
				.addIssueId(issueId)
				.build();

		sendRequest(url,
				true,
				PurchaseIssueResponse.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);
	}

	/**
	 * Purchase free {@link Issue}
	 * @param issueId Id of the issue to buy
	 * @param response {@link PurchaseIssueResponse}
	 * @param errorListener ErrorListener
     */
	public void purchaseFreeIssue(int issueId,
								  Response.Listener<PurchaseIssueResponse> response,
								  Response.ErrorListener errorListener) {

		// Identical parameters to purchaseIssueWithCredit; only the path differs, which is how the
		// server tells a free claim from a credit spend.
		String sendUrl = mRequestBuilder.newUrl(URL_PURCHASE_FREE_ISSUE)
				.addUserGuid()
				.addIssueId(issueId)
				.build();

		sendRequest(sendUrl,
				true,
				PurchaseIssueResponse.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);
	}

	/**
	 *
	 * @param purchaseData Purchase data
	 * @param sig Purchase signature
	 * @param response {@link PurchaseIssueResponse}
	 * @param errorListener ErrorListener
     */
	public void purchaseVerifySingleIssueGoogle(String purchaseData,
												String sig,
												Response.Listener<PurchaseIssueResponse> response,
												Response.ErrorListener errorListener) {

		// The purchase JSON and signature are added as jsondata and signature exactly as received.
		// purchaseCreditSubscription uses the same two parameter names.
		String sendUrl = mRequestBuilder.newUrl(URL_PURCHASE_SINGLE_ISSUE_GOOGLE)
				.addUserGuid()
				.addStringParameter("jsondata", purchaseData)
				.addStringParameter("signature", sig)
				.addDefaultStoreId()
				.build();

		sendRequest(sendUrl,
				true,
				PurchaseIssueResponse.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);
	}

	/**
	 *
	 * @param titleSubscriptionId
	 * @param transId Transaction id
	 * @param subToken Purchase token
	 * @param developerPayLoad
	 * @param subName Name of subscription
	 * @param response {@link BaseJsonResponse}
	 * @param errorListener ErrorListener
     */
	public void purchaseAutoSubGoogle2(String titleSubscriptionId,
										String transId,
										String subToken,
										String developerPayLoad,
										String subName,
										Response.Listener<BaseJsonResponse> response,
										Response.ErrorListener errorListener) {

		// Maps the arguments to the query names titleSubscriptionId, subtoken, transactionid and
		// subname. Here titleSubscriptionId is a String, whereas purchaseCreditSubscription sends
		// it through addIntParameter.
		String url = mRequestBuilder.newUrl(URL_PURCHASE_AUTO_SUB_GOOGLE2)
				.addDefaultStoreId()
				.addUserGuid()
				.addStringParameter("titleSubscriptionId", titleSubscriptionId)
				.addPackageName()
				.addStringParameter("subtoken", subToken)
				.addStringParameter("transactionid", transId)
				.addStringParameter("subname", subName)
				.build();

		// Every purchase-verifying call passes true for both flags and purchasingRetryPolicy; keep
		// that consistent when adding a new one.
		sendRequest(url,
				true,
				BaseJsonResponse.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);

	}

	/**
	 *
	 * @param titleGuid
	 * @param titleSubscriptionId
	 * @param purchaseData
	 * @param sig
	 * @param response {@link BaseJsonResponse}
	 * @param errorListener ErrorListener
     */
	public void purchaseCreditSubscription (String titleGuid,
											int titleSubscriptionId,
											String purchaseData,
											String sig,
											Response.Listener<BaseJsonResponse> response,
											Response.ErrorListener errorListener){

		// Combines the credit-subscription id as an int parameter with the raw purchase JSON and
		// signature. For example, id 42 is sent as titleSubscriptionId=42.
		String url = mRequestBuilder.newUrl(URL_PURCHASE_CREDIT_SUBSCRIPTION)
				.addUserGuid()
				.addTitleGuid(titleGuid)
				.addIntParameter("titleSubscriptionId", titleSubscriptionId)
				.addStringParameter("jsondata", purchaseData)
				.addStringParameter("signature", sig)
				.addDefaultStoreId()
				.build();

		sendRequest(url,
				true,
				BaseJsonResponse.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);

	}


	/**
	 *
	 * @param issue {@link Issue}
	 * @param receiptId Purchase token
	 * @param isFree Whether the issue is free
	 * @param response {@link PurchaseIssueResponse}
	 * @param errorListener ErrorListener
     */
	public void purchaseSingleIssueAmazon(Issue issue,
										  String receiptId,
										  boolean isFree,
										  Response.Listener<PurchaseIssueResponse> response,
										  Response.ErrorListener errorListener){

		String url;
		// isPocketmagsApp() builds identify the issue through addIssueId(issue); other builds call
		// issue.getAmazonSku(), so issue must be non-null. isFree is forwarded through addFree in
		// both branches.
		if(mAppInfo.isPocketmagsApp()){
			url = mRequestBuilder.newUrl(URL_PURCHASE_SINGLE_ISSUE_AMAZON_PM)
					.addDefaultStoreId()
					.addDefaultLoginStoreId()
					.addAmazonId()
					.addReceiptId(receiptId)
					.addPackageName()
					.addIssueId(issue)
					.addFree(isFree)
					.build();
		}
		else{
			url = mRequestBuilder.newUrl(URL_PURCHASE_SINGLE_ISSUE_AMAZON)
					.addDefaultStoreId()
					.addDefaultLoginStoreId()
					.addAmazonId()
					.addReceiptId(receiptId)
					.addPackageName()
					.addSku(issue.getAmazonSku())
					.addFree(isFree)
					.build();
		}

		sendRequest(url,
				true,
				PurchaseIssueResponse.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);

	}

	/**
	 *
	 * @param sku the Sku of the subscription
	 * @param receiptId Purchase token
	 * @param response {@link BaseJsonResponse}
	 * @param errorListener ErrorListener
     */
	public void purchaseAutoSubAmazon(String sku,
									  String receiptId,
									  Response.Listener<BaseJsonResponse> response,
									  Response.ErrorListener errorListener){

		String url;

		// Only the isPocketmagsApp() URL appends the SKU through addSubscriptionSku. The other
		// path receives just the store ids, Amazon id, receipt and package name.
		if(mAppInfo.isPocketmagsApp()){
			url = mRequestBuilder.newUrl(URL_PURCHASE_AUTO_SUB_AMAZON_PM)
					.addDefaultStoreId()
					.addDefaultLoginStoreId()
					.addAmazonId()
					.addReceiptId(receiptId)
					.addPackageName()
					.addSubscriptionSku(sku)
					.build();
		}
		else{
			url = mRequestBuilder.newUrl(URL_PURCHASE_AUTO_SUB_AMAZON)
					.addDefaultStoreId()
					.addDefaultLoginStoreId()
					.addAmazonId()
					.addReceiptId(receiptId)
					.addPackageName()
					.build();
		}

		sendRequest(url,
				true,
				BaseJsonResponse.class,
				response,
				errorListener,
				true,
				purchasingRetryPolicy);

	}


	/**
	 *
	 * @param appName
	 * @param missingIaps
     */
	public void sendMissingIaps(String appName, String missingIaps){

		String url;
		try {
			// Each value is percent-encoded with URLEncoder before it is added. For example, "My
			// App" becomes "My+App", because URLEncoder uses form encoding, unlike the Uri.encode
			// used by search.
			url = mRequestBuilder.newUrl(URL_SEND_MISSING_IAPS)
                    .addStringParameter("appname", URLEncoder.encode(appName, "UTF-8"))
                    .addStringParameter("missingiaps", URLEncoder.encode(missingIaps, "UTF-8"))
                    .build();
		} catch (UnsupportedEncodingException e) {
			// Java platforms are required to support UTF-8, so this branch should not run; if it
			// did, the report would be dropped with no callback.
			e.printStackTrace();
			return;
		}

		// Both listeners are null, so the report is fire-and-forget and the caller never learns
		// whether it arrived.
		sendRequest(url,
				true,
				BaseJsonResponse.class,
				null,
				null,
				false);
	}

	public void getStoreCategories(Response.Listener<GetStoreCategories> response,
						   Response.ErrorListener errorListener,
						   boolean isRefresh) {

		String url;

		// Only the default store id is sent; the caller's isRefresh flag is passed on below
		// unchanged.
		url = mRequestBuilder.newUrl(URL_PM_GET_CATEGORIES)
				.addDefaultStoreId()
				.build();

		sendRequest(url,
				isRefresh,
				GetStoreCategories.class,
				response,
				errorListener,
				false);


	}

	public void getTitlesForSubCategory(int subCategoryId,
										Response.Listener<GetMagazines> response,
										Response.ErrorListener errorListener,
										boolean isRefresh){

		String url;

		// Uses the inherited STORE_ID_PM_CATEGORIES rather than the default store id, so the
		// categories listing and this listing may target different stores.
		url = mRequestBuilder.newUrl(URL_PM_GET_SUB_CATEGORY)
				.addStoreId(STORE_ID_PM_CATEGORIES)
				.addIntParameter("subcategoryid", subCategoryId)
				.build();

		sendRequest(url,
				isRefresh,
				GetMagazines.class,
				response,
				errorListener,
				false);
	}

	public void getRandomTitlesForTitle(Magazine magazine,
								  Response.Listener<GetMagazines> response,
								  Response.ErrorListener errorListener,
								  boolean isRefresh){

		// Store id 12 and amount 30 are fixed. magazine is dereferenced without the null guard
		// that getSubscriptions has, so a null argument throws before any request is made.
		String url = mRequestBuilder.newUrl(URL_PM_RANDOM_TITLES_FOR_TITLE)
				.addStoreId(12)
				.addTitleGuid(magazine.getTitleGuid())
				.addAmount(30)
				.build();

		sendRequest(url,
				isRefresh,
				GetMagazines.class,
				response,
				errorListener,
				false);
	}

	public void getTopCategoryIssues(int categoryId,
									 int page,
									 int storeId,
									 int amount,
									 Response.Listener<GetIssueMagazine> response,
									 Response.ErrorListener errorListener,
									 boolean force) {

		// The caller supplies the store id, page and page size, while the 7-day window is fixed.
		// For example, page 2 with amount 20 sends those two numbers together with categoryid.
		sendRequest(mRequestBuilder.newUrl(URL_PM_GET_TOP_CATEGORY_ISSUES)
				.addStoreId(storeId) //TODO include the filterable stores
				.addDays(7)
				.addAmount(amount)
				.addUserGuid()
				.addPage(page)
				.addIntParameter("categoryid", categoryId)
				.build(),
				force,
				GetIssueMagazine.class,
				response,
				errorListener,
				false);

	}

	public void getLatestIssuesForCategory(int categoryId,
									 int page,
									 int amount,
									 Response.Listener<GetIssueMagazine> response,
									 Response.ErrorListener errorListener,
									 boolean cache) {

		// Differs from getTopCategoryIssues only in its path and in fixing the store id at 11
		// rather than taking it from the caller.
		sendRequest(mRequestBuilder.newUrl(URL_PM_GET_LASTEST_ISSUES_FOR_CATEGORY)
						.addStoreId(11) //TODO include the filterable stores
						.addDays(7)
						.addAmount(amount)
						.addUserGuid()
						.addPage(page)
						.addIntParameter("categoryid", categoryId)
						.build(),
				cache,
				GetIssueMagazine.class,
				response,
				errorListener,
				false);

	}

	public void getTopSubscriptions(Response.Listener<GetMagazines> response,
									Response.ErrorListener errorListener,
									boolean force){

		// No user guid is appended, so every user gets the same request: store 11, a 30-day
		// window, 30 results and auto-renewables included.
		String url = mRequestBuilder.newUrl(URL_PM_GET_TOP_SUBS)
				.addStoreId(11)
				.addDays(30)
				.addAmount(30)
				.addBooleanParameter("showAutoRenewables", true)
				.build();

		sendRequest(url,
				force,
				GetMagazines.class,
				response,
				errorListener,
				false);

	}

	public void getFeaturedIssues(Response.Listener<GetIssueMagazine> response,
								  Response.ErrorListener errorListener,
								  boolean forceRefresh){

		// Fixed store 11 and a 7-day window with no amount parameter; unlike getTopSubscriptions,
		// the user guid is included.
		String sendUrl = mRequestBuilder.newUrl(URL_PM_GET_FEATURED_ISSUES)
				.addStoreId(11)
				.addUserGuid()
				.addDays(7)
				.build();
		sendRequest(sendUrl,
				forceRefresh,
				GetIssueMagazine.class,
				response,
				errorListener,
				false);
	}

	public void getPromotions(Response.Listener<GetPromotions> response,
							  Response.ErrorListener errorListener,
							  boolean forceRefresh){

		// Uses the default store id, not the fixed 11 that the neighbouring listings send.
		String sendUrl = mRequestBuilder.newUrl(URL_PM_PROMOTIONS)
				.addDefaultStoreId()
				.addUserGuid()
				.addBooleanParameter("showAutoRenewables", true)
				.build();
		sendRequest(sendUrl,
				forceRefresh,
				GetPromotions.class,
				response,
				errorListener,
				false);

	}

	public void getAllUserTitles(Response.Listener<GetMagazines> response,
								   Response.ErrorListener errorListener,
								   boolean forceRefresh){

		// The app's store id is first passed through the inherited getFilterableStoreId, and the
		// mapped value is what gets sent.
		String url = mRequestBuilder
				.newUrl(URL_PM_GET_ALL_USER_TITLES)
				.addStoreId(getFilterableStoreId(mAppInfo.getStoreId()))
				.addUserGuid()
				.build();

		sendRequest(url,
				forceRefresh,
				GetMagazines.class,
				response,
				errorListener,
				false);
	}

	public void pmSearchTitles(String searchText,
						  Response.Listener<GetMagazines> response,
						  Response.ErrorListener errorListener) {

		// Uri.encode turns "cars & bikes" into "cars%20%26%20bikes", so spaces and ampersands
		// cannot split the query. The second slot is fixed at true for every search.
		sendRequest(mRequestBuilder.newUrl(URL_PM_SEARCH)
				.addStoreId(getFilterableStoreId(STORE_ID_PM_SEARCH))
				.addStringParameter("searchtext", Uri.encode(searchText))
				.addUserGuid()
				.build(),
				true,
				GetMagazines.class,
				response,
				errorListener,
				false);
	}

	public void getSearchSuggestions(String searchText,
						  Response.Listener<GetMagazines> response,
						  Response.ErrorListener errorListener) {

		// Same store mapping and encoding as pmSearchTitles; only the path and the parameter order
		// differ.
		sendRequest(mRequestBuilder.newUrl(URL_PM_SEARCH_SUGGESTIONS)
						.addStoreId(getFilterableStoreId(STORE_ID_PM_SEARCH))
						.addUserGuid()
						.addStringParameter("searchtext", Uri.encode(searchText))
						.build(),
				true,
				GetMagazines.class,
				response,
				errorListener,
				false);
	}

	public void getUserLatestIssues(Response.Listener<GetIssueMagazine> response,
									Response.ErrorListener errorListener,
									boolean forceRefresh ){

		// Shares the store mapping of getAllUserTitles and adds a 7-day window and 30 results.
		String url = mRequestBuilder.newUrl(URL_PM_GET_USER_LATEST_ISSUES)
				.addStoreId(getFilterableStoreId(mAppInfo.getStoreId()))
				.addDays(7)
				.addAmount(30)
				.addUserGuid()
				.build();

		// This is the only listing in the catalogue group whose trailing flag is true, matching
		// the per-user account calls.
		sendRequest(url,
				forceRefresh,
				GetIssueMagazine.class,
				response,
				errorListener,
				true);

	}

	public void getUserRecommendedTitles(Response.Listener<GetRecommendedTitles> response,
										Response.ErrorListener errorListener,
										boolean forceRefresh){

		// Sends the default store id and, separately, a fixed filteredStoreId of 11, so two store
		// values travel together.
		String url = mRequestBuilder.newUrl(URL_PM_GET_RECOMMENDED_TITLES)
				.addDefaultStoreId()
				.addUserGuid()
				.addAmount(30)
				.addIntParameter("filteredStoreId", 11)
				.build();

		sendRequest(url,
				forceRefresh,
				GetRecommendedTitles.class,
				response,
				errorListener,
				false);

	}

	public void getPMPoints(Response.Listener<GetPMPointsData> response,
		Response.ErrorListener errorListener, boolean pending){

		String sendUrl;
		// pending picks the path: true asks for pending points and false for the settled balance.
		// Both replies parse into GetPMPointsData.
		sendUrl = mRequestBuilder.newUrl(pending ? URL_PM_GET_PENDING_POINTS : URL_PM_GET_POINTS)
				.addUserGuid()
				.build();

		sendRequest(sendUrl,
				true, //Always force refresh
				GetPMPointsData.class,
				response,
				errorListener,
				false);

	}

	public void getRegisterIssues(Response.Listener<GetIssueMagazine> response,
								  Response.ErrorListener errorListener){

		// Takes no refresh flag from the caller, because the second slot below is always true.
		String sendUrl = mRequestBuilder.newUrl(URL_PM_GET_REGISTER_ISSUES)
				.addDefaultStoreId()
				.addUserGuid()
				.build();
		sendRequest(sendUrl, true, GetIssueMagazine.class, response, errorListener, false);
	}

	/**
	 *
	 * @param days
	 * @param amount
	 * @param response {@link GetIssueMagazine}
	 * @param errorListener ErrorListener
	 * @param isRefresh Set to true to force server refresh
	 */
	public void getLatestEpubs(int days, int amount,
							Response.Listener<GetIssueMagazine> response,
							Response.ErrorListener errorListener,
							   boolean isRefresh){

		// The caller controls days and amount, while the store id is fixed at 11. getLatestCustom
		// has the same shape and differs only in its path.
		sendRequest(mRequestBuilder.newUrl(URL_PM_LATEST_EPUB)
				.addStoreId(11)
				.addDays(days)
				.addAmount(amount)
				.addUserGuid()
				.build(),
				isRefresh,
				GetIssueMagazine.class,
				response,
				errorListener,
				false);
	}

	public void getLatestCustom(int days, int amount,
								Response.Listener<GetIssueMagazine> response,
								Response.ErrorListener errorListener,
								boolean isRefresh){

		sendRequest(mRequestBuilder.newUrl(URL_PM_LATEST_CUSTOM)
				.addStoreId(11)
				.addDays(days)
				.addAmount(amount)
				.addUserGuid()
				.build(),
				isRefresh,
				GetIssueMagazine.class,
				response,
				errorListener,
				false);
	}

	/**
	 *
	 * @param email User email
	 * @param response {@link BaseJsonResponse}
	 * @param errorListener ErrorListener
	 */
	public void checkEmailExists(String email,
								 Response.Listener<BaseJsonResponse> response,
								 Response.ErrorListener errorListener){

		// Only the default store id and the email are sent; no user guid is added, since this can
		// run before any account exists.
		String url = mRequestBuilder.newUrl(URL_CHECK_EMAIL_EXISTS)
				.addDefaultStoreId()
				.addEmail(email)
				.build();

		sendRequest(url,
				true,
				BaseJsonResponse.class,
				response,
				errorListener,
				true);

	}

	/**
	 *
	 * @param code Gift code
	 * @param response {@link BaseJsonResponse}
	 * @param errorListener ErrorListener
	 */
	public void useGiftCode(String code,
							Magazine magazine,
							Response.Listener<BaseJsonResponse> response,
							Response.ErrorListener errorListener){

		String url;
		// Both branches build identical parameter lists and differ only in path. magazine must be
		// non-null because getTitleGuid is called on it directly.
		if(mAppInfo.isPocketmagsApp()){
			url = mRequestBuilder.newUrl(URL_USE_GIFT_PM)
					.addDefaultStoreId()
					.addUserGuid()
					.addTitleGuid(magazine.getTitleGuid())
					.addStringParameter("giftcode",code)
					.build();
		}
		else{
			url = mRequestBuilder.newUrl(URL_USE_GIFT)
					.addDefaultStoreId()
					.addUserGuid()
					.addTitleGuid(magazine.getTitleGuid())
					.addStringParameter("giftcode",code)
					.build();
		}

		sendRequest(url,
				true,
				BaseJsonResponse.class,
				response,
				errorListener,
				true);
	}

	/**
	 *
	 * @param emailReferred email address of the {@link UserDetails#getEmail()}'s referree
	 * @param response {@link BaseJsonResponse}
	 * @param errorListener ErrorListener
	 */
	public void postReferralData(String emailReferred,
								 Response.Listener<BaseJsonResponse> response,
								 Response.ErrorListener errorListener){

		UserDetails userDetails = mAccountData.getUserDetails();
		// No user details means no request and no callback, so neither listener fires.
		if(userDetails == null){
			return;
		}

		//Build the POST object
		ReferralData data = new ReferralData(userDetails.getUserGuid(), mAppInfo.getTitleGuid(), emailReferred);

		//Create the url
		String sendUrl =  mRequestBuilder.newUrl(URL_REFERRAL)
				.build();

		//Create the request
		PostJsonRequest<BaseJsonResponse> request = new PostJsonRequest<>
		(sendUrl, BaseJsonResponse.class, data, response, errorListener);

		// Added straight to mRequestQueue rather than through sendRequest, so none of
		// sendRequest's flags or retry policy apply. It is a POST carrying ReferralData as its
		// body, and the URL carries no query parameters.
		mRequestQueue.add(request);

	}

	public void getMultiTitleMagazines(Response.Listener<GetMultiTitle> response,
									Response.ErrorListener errorListener) {

		// Uses the same getFilterableStoreId mapping as getAllUserTitles and sends no user guid.
		String url = mRequestBuilder.newUrl(URL_MULTI_TITLE_MAGAZINES)
				.addStoreId(getFilterableStoreId(mAppInfo.getStoreId()))
				.build();

		sendRequest(url,
				false,
				GetMultiTitle.class,
				response,
				errorListener,
				false);
	}


	//------------------------------------- Smart Pass Reader -------------------------------------//

	// Notifications
	public void getAllIssueNotifications(Response.Listener<GetAllEmailSettings> response,
								Response.ErrorListener errorListener){

		// Parses into GetAllEmailSettings, the same response type that getAllEmailSettings uses
		// for a different path.
		String sendUrl = mRequestBuilder.newUrl(URL_GET_ALL_ISSUE_NOTIFICATIONS)
						.addUserGuid()
						.build();

		sendRequest(sendUrl,
				true,
				GetAllEmailSettings.class,
				response,
				errorListener,
				true);
	}

	public void setIssueNotification(String titleGuid,
									 boolean enabled,
									 Response.Listener<GetEmailSettings> response,
									 Response.ErrorListener errorListener){

		// enabled is sent as the notification parameter; the reply parses into GetEmailSettings,
		// like the email setters.
		String sendUrl = mRequestBuilder.newUrl(URL_SET_ISSUE_NOTIFICATION)
				.addUserGuid()
				.addTitleGuid(titleGuid)
				.addBooleanParameter("notification", enabled)
				.build();

		sendRequest(sendUrl,
				true,
				GetEmailSettings.class,
				response,
				errorListener,
				true);
	}

	// Email settings
	public void getEmailSettings(String titleGuid,
								  Response.Listener<GetEmailSettings> response,
								 Response.ErrorListener errorListener){

		// Read-only lookup keyed on user and title. The second slot is true, as for every settings
		// call in this group.
		String sendUrl = mRequestBuilder.newUrl(URL_GET_EMAIL_SETTINGS)
				.addUserGuid()
				.addTitleGuid(titleGuid)
				.build();

		sendRequest(sendUrl,
				true,
				GetEmailSettings.class,
				response,
				errorListener,
				true);

	}

	public void getAllEmailSettings(Response.Listener<GetAllEmailSettings> response,
									 Response.ErrorListener errorListener){

		String sendUrl = mRequestBuilder.newUrl(URL_GET_ALL_EMAIL_SETTINGS)
				.addUserGuid()
				.build();

		sendRequest(sendUrl,
				true,
				GetAllEmailSettings.class,
				response,
				errorListener,
				true);

	}

	public void setEmailSettings(String titleGuid,
								 boolean subscriptionOptIn,
								 boolean partnrsOptIn,
								 Response.Listener<GetEmailSettings> response,
								 Response.ErrorListener errorListener){

		// subscriptionOptIn becomes optin and partnrsOptIn becomes partneroptin. Both are always
		// sent together in one request.
		String sendUrl = mRequestBuilder.newUrl(URL_SET_EMAIL_SETTINGS)
				.addUserGuid()
				.addTitleGuid(titleGuid)
				.addBooleanParameter("optin", subscriptionOptIn)
				.addBooleanParameter("partneroptin", partnrsOptIn)
				.build();

		sendRequest(sendUrl,
				true,
				GetEmailSettings.class,
				response,
				errorListener,
				true);
	}

	//-------------------------------------- Device and misc --------------------------------------//

	public void setPushNotificationId(String deviceToken,
									  Response.Listener<BaseJsonResponse> response,
									  Response.ErrorListener errorListener){

		// Keys on this app's own title guid through addThisTitleGuid. pushenabled is hard-coded to
		// true, so this method cannot switch push off.
		String sendUrl = mRequestBuilder.newUrl(URL_SET_PUSH_NOTIFICATION_ID)
				.addUserGuid()
				.addThisTitleGuid()
				.addStringParameter("devicetoken", deviceToken)
				.addBooleanParameter("pushenabled", true)
				.build();

		sendRequest(sendUrl,
				true,
				BaseJsonResponse.class,
				response,
				errorListener,
				true);

	}

	/**
	 * App start request used to check server is up
	 * @param response {@link BaseJsonResponse}
	 * @param errorListener ErrorListener
     */
	public void isServerAvailable(Response.Listener<BaseJsonResponse> response,
								  Response.ErrorListener errorListener) {

		// No parameters are appended, so the check needs neither a user nor a store id and can run
		// first at app start.
		String sendUrl = mRequestBuilder.newUrl(URL_CHECK_SERVER)
				.build();

		// Built directly instead of through sendRequest. The third argument is null and mJsonDB is
		// handed in alongside the cache flag.
		GsonRequest<BaseJsonResponse> getRequest = new GsonRequest<> (
				sendUrl,
				BaseJsonResponse.class,
				null,
				response,
				errorListener,
				mJsonDB,
				true // check cache
		);

		// Queued without purchasingRetryPolicy, so the request keeps whatever retry policy the
		// GsonRequest constructor sets.
		mRequestQueue.add(getRequest);

	}

	public void sendForgottenPassword(String emailaddress) {

        // The email is added as given, with the default store id. Both listeners are null below,
        // so the caller gets no confirmation either way.
        String url = mRequestBuilder.newUrl(URL_FORGOTTEN_PASSWORD)
		        .addDefaultStoreId()
				.addStringParameter("email", emailaddress)
				.build();

	    sendRequest(url,
		    false,
		    BaseJsonResponse.class,
		    null,
		    null,
		    false);

    }

	public void getMagazineForUrl(String slug_url,
								  Response.Listener<GetMagazine> response,
								  Response.ErrorListener errorListener) {

		// The slug is sent as slugurl without local encoding, unlike search text, and no user guid
		// is added.
		String url = mRequestBuilder.newUrl(URL_GET_MAGAZINE_BY_SLUG_URL)
				.addDefaultStoreId()
				.addStringParameter("slugurl", slug_url)
				.build();

		sendRequest(url,
				true,
				GetMagazine.class,
				response,
				errorListener,
				false);

	}

	public void getIssueForUrl(String reader_url,
							   Response.Listener<GetIssues> response,
							   Response.ErrorListener errorListener) {

		// Adds the user guid alongside the reader URL, which is sent as readerURL without being
		// encoded here; the reply parses into GetIssues.
		String url = mRequestBuilder.newUrl(URL_GET_ISSUE_BY_READER_URL)
				.addDefaultStoreId()
				.addUserGuid()
				.addStringParameter("readerURL", reader_url)
				.build();

		sendRequest(url,
				true,
				GetIssues.class,
				response,
				errorListener,
				false);

	}



}
