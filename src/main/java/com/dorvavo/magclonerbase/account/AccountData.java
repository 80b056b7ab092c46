/*
 * Keeps the current account's fields in SharedPreferences. Every writer uses commit, so values are
 * stored before the call returns, and getUserDetails builds a new UserDetails from the same
 * preferences on each call. Whether the login option appears combines anonymity, a debug override
 * and the server's showLogin flag.
 */
package com.dorvavo.magclonerbase.account;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Log;

import com.dorvavo.magclonerreader.datamodel.UserDetails;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

public class AccountData
{
    private final SharedPreferences mSharedPreferences;
    private final ServerAppInfo mServerAppInfo;

    /**
     * LoginController appends this suffix to a Google account name to build the temporary android
     * id.
     */
    public static final String ACCOUNT_NAME_END = "_temp";
    public static final String PREFS_GOOGLE_ID = "prefsandroidid";
    public static final String PREFS_AMAZON_ID = "amazonid";
    public static final String PREFS_USERNAME  = "prefsusername";
    public static final String PREFS_USER_ID   = "userid";
    public static final String PREFS_USER_GUID = "userguid";
    public static final String PREFS_HAD_FREE_ISSUE = "hadfreeissue";



    public AccountData(SharedPreferences sharedPreferences, ServerAppInfo serverAppInfo) {
        mSharedPreferences = sharedPreferences;
        mServerAppInfo = serverAppInfo;
    }







    /**
     * A user is anonymous until they enter valid log in details.
     * Only anonymous users are shown the login option, and only if the server allows it
     * @return boolean true if the login option should be displayed
     */
    public boolean shouldShowLoginOption()
    {
        // An anonymous user gets false if the server's showLogin is false. The debug override can
        // stand in only for anonymity, never for the server flag.
        return (isUserAnon() || DebugSetup.showAsLoggedOut()) && mServerAppInfo.showLogin();
    }






    public boolean isUserAnon()
    {

        UserDetails userDetails = getUserDetails();
        // A null UserDetails counts as not anonymous.
        return userDetails != null && userDetails.isAnonymous();
    }


    /**
     * commit writes synchronously, and lint's advice to use apply is suppressed.
     */
    @SuppressLint("ApplySharedPref")
    public void setUserDetails(GetLogin getLogin)
    {

        // If the login or its value is null, the stored details are left unchanged and only an
        // error is logged.
        if (getLogin != null && getLogin.value != null) {
            MCLog.v("SetUserDetails", getLogin.toString());

            SharedPreferences.Editor prefs = mSharedPreferences.edit();
            prefs.putString(PREFS_USERNAME, getLogin.value.Email);
            prefs.putString(PREFS_USER_ID, getLogin.value.UserId);
            prefs.putString(PREFS_USER_GUID, getLogin.value.UserGuid);
            prefs.putBoolean(PREFS_HAD_FREE_ISSUE, getLogin.value.FreeIssueReceived);
            // Email, id, guid and the free-issue flag are written together in one commit.
            prefs.commit();
        }
        else{
            Log.e("AccountData", "Login data null");
        }
    }






    public UserDetails getUserDetails()
    {
        // The object is rebuilt on each call, so it reflects the latest committed values.
        return new UserDetails(mSharedPreferences);
    }







    public String getAmazonId() {
        // Returns an empty string when no id is stored, and callers check for that.
        return mSharedPreferences.getString(PREFS_AMAZON_ID, "");
    }



    @SuppressLint("ApplySharedPref")
    public void setAmazonId(String amazonId) {
        SharedPreferences.Editor prefs = mSharedPreferences.edit();
        prefs.putString(PREFS_AMAZON_ID, amazonId);
        prefs.commit();
    }




    @SuppressLint("ApplySharedPref")
    public void setAndroidId(String androidId)
    {
        MCLog.v("AccountDetail", "Set androidId: "+androidId);
        mSharedPreferences.edit().putString(PREFS_GOOGLE_ID, androidId).commit();
    }


}
