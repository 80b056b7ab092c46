// Stand-in for Google Play services GCM (com.google.android.gms.gcm.GoogleCloudMessaging).
// register() hands back a registration id made on this machine; nothing is contacted.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    private static GoogleCloudMessaging sInstance;

    private String mRegistrationId;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleCloudMessaging();
        }
        return sInstance;
    }

    /** Blocking like the real call; the same id is returned until the process ends. */
    public synchronized String register(String... senderIds) throws IOException {
        // No main-thread check, though the real call fails there with MAIN_THREAD.
        if (senderIds == null || senderIds.length == 0) {
            throw new IOException("No sender id");
        }
        if (mRegistrationId == null) {
            mRegistrationId = "local-gcm-" + UUID.randomUUID();
        }
        return mRegistrationId;
    }
}
