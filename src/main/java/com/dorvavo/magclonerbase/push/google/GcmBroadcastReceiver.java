/*
 * Hands each incoming GCM intent, unchanged, to the injected PushNotification, which reads the
 * notification content from it.
 */
package com.dorvavo.magclonerbase.push.google;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.push.PushNotification;

import javax.inject.Inject;

/**
 * Receives GCM messages (com.google.android.c2dm.intent.RECEIVE) and shows the new-issue
 * notification they carry.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

    /**
     * The app component sets this field at the start of every onReceive, not the constructor, so
     * it is null until inject(this) has run.
     */
    @Inject PushNotification mPushNotification;

    /** Dagger injection constructor. */
    @Inject
    public GcmBroadcastReceiver() {}

    /**
     * The system creates the receiver, so it injects itself; the application must be a
     * BaseApplication.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ((BaseApplication) context.getApplicationContext()).getAppComponent().inject(this);

        // Runs only after the injection line above; without that line the field would still be
        // null on a receiver the system created.
        mPushNotification.pushNewIssueNotification(intent);
    }
}
