// Stand-in for Amazon Device Messaging (com.amazon.device.messaging.ADM), which no package
// registry serves. Registration makes a registration id on this machine and delivers it the way
// ADM does: as a REGISTRATION broadcast to this app's ADMMessageReceiver, which hands it to the
// ADMMessageHandlerBase service (declare both in the manifest, the receiver with the intent
// actions below).
package com.amazon.device.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class ADM {

    public static final String ACTION_REGISTRATION = "com.amazon.device.messaging.intent.REGISTRATION";
    public static final String ACTION_RECEIVE = "com.amazon.device.messaging.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_UNREGISTERED = "unregistered";
    static final String EXTRA_ERROR = "error";

    private static String sRegistrationId;

    private final Context mContext;

    public ADM(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isSupported() {
        return true;
    }

    /** The id of an earlier registration in this process, or null. */
    public String getRegistrationId() {
        synchronized (ADM.class) {
            return sRegistrationId;
        }
    }

    /** Asynchronous: the id arrives in the handler's onRegistered. */
    public void startRegister() {
        String registrationId;
        synchronized (ADM.class) {
            if (sRegistrationId == null) {
                sRegistrationId = "local-adm-" + UUID.randomUUID();
            }
            registrationId = sRegistrationId;
        }
        mContext.sendBroadcast(new Intent(ACTION_REGISTRATION)
                .setPackage(mContext.getPackageName())
                .putExtra(EXTRA_REGISTRATION_ID, registrationId));
    }
}
