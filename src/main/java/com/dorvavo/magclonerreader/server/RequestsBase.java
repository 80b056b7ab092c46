/*
 * Holds the collaborators every request class needs and decides whether a request is answered from
 * the JSON DB cache or sent through the Volley queue. sendRequest goes to the network only when
 * the device is online and either the caller forces a refresh or the URL's stored timestamp is
 * over 24 hours old. Otherwise GetLocalData reads the cached JSON off the main thread. Timestamps
 * live in the default SharedPreferences under "REQUEST_" plus the full URL, so any change to the
 * URL, such as locale or store id, starts a fresh 24-hour window.
 */
package com.dorvavo.magclonerreader.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.google.gson.Gson;
import com.dorvavo.azure.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.volley.GsonRequest;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

public abstract class RequestsBase {
  
  private static final String TAG = "RequestBase";

  // TODO remove to appropriate sub class
  protected DefaultRetryPolicy purchasingRetryPolicy = new DefaultRetryPolicy(30000, 10, 1);
  /**
   * Volley policy with a 60-second starting timeout, four retries and a backoff multiplier of 1;
   * the hyperlinks download uses it.
   */
  protected DefaultRetryPolicy longTimeoutRetryPolicy = new DefaultRetryPolicy(60000, 4, 1);

  public static final int STORE_ID_PM_PROMO = 11;
  public static final int STORE_ID_PM_CATEGORIES = 12;
  public static final int STORE_ID_PM_SEARCH = 14;

  protected final AccountData mAccountData;
  protected final AppInfo mAppInfo;
  protected final Context mContext;
  protected final DeviceInfo mDeviceInfo;
  protected final JsonDB mJsonDB;
  protected final MCPreferences mPreferences;
  protected final RequestBuilder mRequestBuilder;
  protected final RequestQueue mRequestQueue;

  protected RequestsBase(Context context, RequestQueue requestQueue, JsonDB jsonDb, AppInfo appInfo, DeviceInfo deviceInfo, RequestBuilder requestBuilder, AccountData accountData, MCPreferences preferences){
    mContext = context;
    mRequestQueue = requestQueue;
    mJsonDB = jsonDb;
    mAppInfo = appInfo;
    mDeviceInfo = deviceInfo;
    mRequestBuilder = requestBuilder;
    mAccountData = accountData;
    mPreferences = preferences;
  }

  /**
   * For a client multi-title app the argument is ignored and the id is parsed from the
   * multi_title_store_id string resource. That resource must hold an integer, or Integer.valueOf
   * throws.
   */
  protected int getFilterableStoreId(int storeId){
    if(mAppInfo.isClientMultiTitleApp()){
      return Integer.valueOf(mContext.getString(R.string.multi_title_store_id));
    }else{
      return storeId;
    }
  }

  /**
   * Serves the request from the local cache unless a refresh is forced or the last request
   * is older than 24 hours. The cache is always used when the device is offline.
   */
  public void sendRequest(String url, boolean refresh, Class clazz, Response.Listener listener, Response.ErrorListener errorListener, boolean saveToDB){
    sendRequest(url, refresh, clazz, listener, errorListener, saveToDB, null);
  }
  /**
   * A null retryPolicy selects the GsonRequest constructor that takes no policy argument.
   */
  public void sendRequest(String url, boolean refresh, Class clazz, Response.Listener listener, Response.ErrorListener errorListener, boolean saveToDB, RetryPolicy retryPolicy){

    MCLog.v(TAG, url);

    // Because of the short circuit, requestNeedsReferesh and its timestamp write run only when
    // refresh is false, and they run before connectivity is checked. The timestamp can therefore
    // move forward even when the device is offline and the cache is then used.
    if(((!refresh && !requestNeedsReferesh(url))) || !mDeviceInfo.isOnline()) {
      /* Locally saved cache */
      new GetLocalData<>(url, listener, clazz, errorListener).execute();
    }else{
      // Removing the Volley cache entry makes a forced request bypass Volley's own cache; the
      // time-based path leaves that entry in place.
      if(refresh){
        /** Drop the Volley cache entry so the data is fetched fresh **/
        mRequestQueue.getCache().remove(url);
      }

      if(retryPolicy != null) {
        mRequestQueue.add(
          new GsonRequest<>(url, clazz, null, listener, errorListener, mJsonDB, saveToDB, retryPolicy));
      }else{
        mRequestQueue.add(
          new GsonRequest<>(url, clazz, null, listener, errorListener, mJsonDB, saveToDB));
      }
    }
  }

  /*
   * Refresh if the request hasn't been called in the last 24 hours
   */
  protected boolean requestNeedsReferesh(String url){
    // Has a side effect: when it returns true it also stores now as the new timestamp, so the next
    // call within 24 hours returns false.
    boolean refresh = false;

    SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    // A missing key gives 0, so the first request for a URL always counts as stale.
    long lastRequestDateTime = defaultPreferences.getLong("REQUEST_" + url, 0);
    long now = System.currentTimeMillis();

    long period = 1000 * 60 * 60 * 24; // 24 hours

    // E.g. last request at 08:00 one day and now 08:01 the next: last + 86,400,000 ms is a minute
    // in the past, so refresh.
    if(lastRequestDateTime + period < now){
      refresh = true;

      SharedPreferences.Editor preferencesEditor = defaultPreferences.edit();
      preferencesEditor.putLong("REQUEST_" + url, now);
      preferencesEditor.apply();
    }
    return refresh;
  }

  /**
   * An inner class so it can reach the outer mJsonDB and mRequestQueue. Parsing runs on
   * AsyncTask's background thread, and the listener is called on the main thread.
   */
  public class GetLocalData<T> extends AsyncTask<Void, Void, T> {

    private String url;
    private Response.Listener<T> listener;
    private Class<T> clazz;
    private Response.ErrorListener errorListener;

    GetLocalData(String url, Response.Listener<T> listener, Class<T> clazz, Response.ErrorListener errorListener){
      this.url = url;
      this.listener = listener;
      this.clazz = clazz;
      this.errorListener = errorListener;
    }

    /**
     * Lets callers start the task without passing AsyncTask's empty varargs.
     */
    public void execute(){
      super.execute();
    }

    @Override
    protected T doInBackground(Void... params) {
      T response = null;
      try {

        String json = mJsonDB.getJson(url);
        // Any read or parse exception leaves response null, which onPostExecute treats as a cache
        // miss.
        response = new Gson().fromJson(json, clazz);

      } catch (Exception e) {
        e.printStackTrace();
      }
      return response;
    }

    @Override
    protected void onPostExecute(T response) {
      /* Check if the data exists. If not then call the online version as no data could be cached locally. */
      if(response == null){
        // A cache miss becomes a network request with saveToDB true, so the answer is stored for
        // next time.
        mRequestQueue.add(new GsonRequest<>(url, clazz, null, listener, errorListener, mJsonDB, true));
      }else{
        // With a null listener a cached result is dropped silently.
        if(listener != null){
          listener.onResponse(response);
        }
      }
    }
  }
}
