/*
 * Receives Amazon Device Messaging callbacks and connects them to the app. onCreate injects
 * dependencies from the application's component before any callback uses them. Registration and
 * unregistration both send the id to the server through AppRequests, and the id is stored in
 * preferences only when the request returns a response. Incoming messages go to PushNotification,
 * which builds the new-issue notification. The nested Receiver ties the ADM broadcast receiver to
 * this handler class.
 */
package com.dorvavo.magclonerbase.push.amazon;

import android.content.Intent;
import android.util.Log;

import com.amazon.device.messaging.ADMMessageHandlerBase;
import com.amazon.device.messaging.ADMMessageReceiver;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class MyADMMessageHandler extends ADMMessageHandlerBase {

    private static final String TAG = "MyADMMessageHandler";

    @Inject PushNotification mPushNotification;
    @Inject AppRequests mAppRequests;
    @Inject MCPreferences mPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come after super.onCreate and before any callback, because the three injected
        // fields are null until this runs.
        inject();
    }

    /**
     * Throws a ClassCastException if the application object is not a BaseApplication.
     */
    private void inject() {
        ((BaseApplication) getApplication()).getAppComponent().inject(this);
    }

    /**
     * The no-argument constructor lets Android create the service and passes this class's name to
     * the base class.
     */
    public MyADMMessageHandler() {
        super(MyADMMessageHandler.class.getName());
    }

    public MyADMMessageHandler(final String className) {
        super(className);
    }

    /**
     * Naming MyADMMessageHandler here makes this receiver deliver ADM intents to that handler.
     */
    public static class Receiver extends ADMMessageReceiver {
        public Receiver() {
            super(MyADMMessageHandler.class);
        }
    }

    @Override
    protected void onRegistered(final String registrationId) {
        MCLog.v(TAG, "RegistrationID: " + registrationId);
        sendRegistrationId(registrationId);
    }

    @Override
    protected void onUnregistered(final String registrationId) {
        sendRegistrationId(registrationId);
    }

    @Override
    protected void onRegistrationError(final String error) {
        Log.e(TAG, error);
    }

    @Override
    protected void onMessage(final Intent intent) {
        MCLog.v(TAG, "Message recieved");
        mPushNotification.pushNewIssueNotification(intent);
    }

    /**
     * The id is saved only from the success listener, after the server has answered. On error
     * nothing is written, so preferences keep whatever id they held before.
     */
    private void sendRegistrationId(final String registrationId) {
        mAppRequests.setPushNotificationId(
                registrationId,
                new Response.Listener<BaseJsonResponse>() {
                    @Override
                    public void onResponse(BaseJsonResponse response) {
                        mPreferences.setRegistrationId(registrationId);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are ignored, the id is simply not stored
                    }
                }
        );
    }

}
