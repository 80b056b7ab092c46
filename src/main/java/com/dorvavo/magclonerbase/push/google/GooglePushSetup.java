package com.dorvavo.magclonerbase.push.google;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.dorvavo.magclonerbase.BuildConfig;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.IOException;
import java.sql.Timestamp;

/**
 * Registers with GCM when there is no valid stored id. It sends the id to the server, then stores
 * the id, app version and expiry locally.
 */
public class GooglePushSetup {

    private static final String TAG = "GooglePushSetup";
    /**
     * 1000 * 3600 * 24 * 7 = 604,800,000 ms, one week. This is computed in int and stays below the
     * int maximum of 2,147,483,647. Four weeks (2,419,200,000) would overflow before widening to
     * long.
     */
    private static final long REGISTRATION_EXPIRY_TIME_MS = 1000 * 3600 * 24 * 7;

    private final Context mContext;
    private final AppRequests mAppRequests;
    private final MCPreferences mPreferences;
    private final GoogleCloudMessaging mGoogleCloudMessaging;

    public GooglePushSetup(
            Context context,
            AppRequests appRequests,
            MCPreferences preferences,
            GoogleCloudMessaging googleCloudMessaging
    ) {
        mContext = context;
        mAppRequests = appRequests;
        mPreferences = preferences;
        mGoogleCloudMessaging = googleCloudMessaging;
    }

    /**
     * Checks registration to GCM is available and valid.
     */
    public void checkRegistration() {
        // Find Registration ID
        final String registrationId = getRegistrationId();

        // Not found
        if (registrationId.length() == 0) {
            // Register in the background
            registerBackground();
        }
    }

    /**
     * Gets the current registration ID for application on GCM service, if there is one.
     *
     * @return registration ID, or empty string if there is no existing registration ID.
     */
    private String getRegistrationId() {

        // Grab from Shared Preferences
        final String registrationId = mPreferences.getRegistrationId();

        // Check to see if the registration ID is empty - returns zero length if not found
        if (registrationId.length() == 0) {
            MCLog.v(TAG, "Registration not found.");
            return "";
        }

        // Check to see if the app has been updated since the registration ID was last obtained
        int registeredVersion = mPreferences.getLastGCMAppVersion();
        // A stored id is kept only while this matches the version saved with it.
        int currentVersion = getAppVersion();
        // A changed version or a passed expiry makes this return an empty id, which makes
        // checkRegistration register again.
        if (registeredVersion != currentVersion || isRegistrationExpired()) {
            MCLog.v(TAG, "App version changed or registration expired.");
            return "";
        }

        return registrationId;
    }

    /**
     * Registration has a lifespan of 1 week.
     */
    private boolean isRegistrationExpired() {
        // Checks if the information is not stale.
        final long expirationTime = mPreferences.getGCMRegistrationExpiry();

        // Strictly greater, so the exact expiry millisecond still counts as valid.
        return System.currentTimeMillis() > expirationTime;
    }

    /**
     * Sends the registration ID to the server and, on success, stores it with the app versionCode
     * in the application's preferences.
     *
     * @param regId registration ID
     */
    private void setRegistrationId(final String regId) {
        // Send it to the server
        mAppRequests.setPushNotificationId(
                regId,
                new Response.Listener<BaseJsonResponse>() {
                    @Override
                    public void onResponse(BaseJsonResponse response) {
                        // Id, version and expiry are written only here, after the server confirms
                        // success. A failed or null response leaves the old values, so the next
                        // check retries.
                        if (response != null && response.success) {
                        // And set the last version so we know if it has updated
                        int appVersion = getAppVersion();
                        MCLog.v(TAG, "Saving regId on app version " + appVersion);
                        mPreferences.setRegistrationId(regId);
                        mPreferences.setLastGCMAppVersion(appVersion);

                        // And time now, when we acquired it.
                        long expirationTime = System.currentTimeMillis() + REGISTRATION_EXPIRY_TIME_MS;
                        MCLog.v(TAG, "Setting registration expiry time to " + new Timestamp(expirationTime));
                        mPreferences.setGCMRegistrationExpiry(expirationTime);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Unable to currently set the registration id, we will try again on the next call to checkRegistration().
                    }
                }
        );
    }

    /**
     * Registers the application with GCM servers asynchronously.
     * <p>
     * Stores the registration ID and the app versionCode in the application's shared preferences.
     */
    void registerBackground() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg;
                String regId;
                try {
                    final String senderId = mContext.getString(R.string.gcm_sender_id);
                    // This is a blocking network call, which is why it runs in the AsyncTask.
                    regId = mGoogleCloudMessaging.register(senderId);
                    msg = "Device registered, registration id=" + regId;
                    // If register throws, this is skipped and nothing is stored, so the next
                    // checkRegistration retries.
                    setRegistrationId(regId);
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                } catch (SecurityException ex) {
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }
        }.execute(null, null, null);
    }

    private int getAppVersion() {
        // Compared with the stored last GCM app version. Changing this value invalidates every
        // stored id and forces re-registration on the next check.
        return BuildConfig.VERSION_CODE;
    }

}
