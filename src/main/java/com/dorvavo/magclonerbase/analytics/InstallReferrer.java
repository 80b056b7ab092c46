/*
 * Handles app-install broadcasts. It saves the referrer or deep-link text from each broadcast in
 * SharedPreferences, and sendInstallReferrer later posts the saved referrer once to the server
 * through AppRequests. The preference keys are the only state shared by the two paths, so
 * onReceive and sendInstallReferrer can run in separate instances. Both mSharedPreferences and
 * mAppRequests must be injected before either path runs, either by Dagger or by the self-injection
 * at the top of onReceive.
 */
package com.dorvavo.magclonerbase.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.android.gms.appindexing.AndroidAppUri;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class InstallReferrer extends BroadcastReceiver {

    private static final String TAG = "InstallReferrer";


    private static final String PREF_REFFERAL = "pref_referral";
    private static final String PREF_REFFERAL_SENT = "pref_referral_sent";
    private static final String PREF_DEEPLINK = "pref_deeplink";
    private static final String DEEPLINK_START = "pocketmags/";

    @Inject SharedPreferences mSharedPreferences;
    @Inject AppRequests mAppRequests;

    /** Dagger injection constructor. */
    @Inject
    public InstallReferrer() {}

    @Override
    public void onReceive(Context context, Intent intent) {

        // The system creates this receiver, so it injects itself before the preferences are used.
        ((BaseApplication) context.getApplicationContext()).getAppComponent().inject(this);

        // Passes the same intent to the Google Analytics campaign receiver, so campaign
        // attribution is still recorded alongside this class's own storage.
        new CampaignTrackingReceiver().onReceive(context, intent);

        // Received data is saved to SharedPreferences, overwriting old data
        MCLog.v(TAG, "Received install broadcast", true);

        String referrer = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        if(referrer != null && referrer.startsWith("android-app://")) {
            AndroidAppUri aau = AndroidAppUri.newAndroidAppUri(Uri.parse(referrer));
            String packageName = aau.getPackageName();
            if(context.getPackageName().equals(packageName)) {
                String deeplink = aau.getDeepLinkUri().getHost();
                saveReferralData(aau.getDeepLinkUri().toString());
            } else if("com.google.appcrawler".equals(packageName)) {
                //appCrawler is installed
            }
        } else {
            final String action = intent.getAction();
            // The Play Store install broadcast carries the referrer string in the "referrer"
            // extra.
            if (action != null && TextUtils.equals(action, "com.android.vending.INSTALL_REFERRER")) {
                try {
                    // If the extra is absent, the null reaches startsWith and the exception is
                    // caught below, so nothing stored changes.
                    String referralUrl = intent.getStringExtra("referrer");
                    MCLog.v(TAG, "Referrer = "+referralUrl, true);
                    // A referrer starting with "pocketmags/", such as "pocketmags/mylibrary", is
                    // kept under PREF_DEEPLINK and is never posted. Any other value, such as
                    // "utm_source=x", becomes the referral data that sendInstallReferrer posts.
                    if(referralUrl.startsWith(DEEPLINK_START)) {
                        setDeepLinkLocation(referralUrl);
                    } else {
                        saveReferralData(referralUrl);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the saved referral at most once. The sent flag turns true only on a successful
     * response, so a failure leaves it false and the next call tries again.
     */
    public void sendInstallReferrer() {
        MCLog.v(TAG, "Checking send referrer", true);
        if(getHasSentReferral()) {
            return;
        }
        String referralData = getReferralData();
        // With nothing received, the flag is set to true so that later calls return early without
        // a request.
        if(referralData.equals("")) {
            setHasSentReferral(true);
            return;
        }
        try {
            MCLog.v(TAG, "Sending referrer: "+referralData, true);
            // The request is asynchronous, so the flag is updated inside the callbacks and not
            // when this method returns.
            mAppRequests.postReferralData(referralData, new Response.Listener<BaseJsonResponse>() {
                @Override public void onResponse(BaseJsonResponse response) {
                    if(response != null && response.success) {
                        setHasSentReferral(true);
                        MCLog.i(TAG, "Referral data sent", true);
                    } else {
                        setHasSentReferral(false);
                        MCLog.i(TAG, "Error sending referral data", true);
                    }
                }
            }, new Response.ErrorListener() {
                @Override public void onErrorResponse(VolleyError error) {
                    setHasSentReferral(false);
                    MCLog.i(TAG, "Error sending referral data", true);
                }
            });
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Overwrites any earlier referral, so only the latest broadcast's value is kept.
     */
    private void saveReferralData(String referralData) {
        mSharedPreferences.edit().putString(PREF_REFFERAL, referralData).apply();
    }

    private String getReferralData() {
        return mSharedPreferences.getString(PREF_REFFERAL, "");
    }

    private boolean getHasSentReferral() {
        return mSharedPreferences.getBoolean(PREF_REFFERAL_SENT, false);
    }

    private void setHasSentReferral(boolean value) {
        mSharedPreferences.edit().putBoolean(PREF_REFFERAL_SENT, value).apply();
    }

    /**
     * Nothing in this class reads PREF_DEEPLINK back.
     */
    private void setDeepLinkLocation(String value) {
        mSharedPreferences.edit().putString(PREF_DEEPLINK, value).apply();
    }
}
