/*
 * Asks Amazon Device Messaging for a registration only when one is needed. register() builds an
 * ADM client from the stored Application each time it runs. It does nothing on devices without ADM
 * or on devices that already hold a registration id, so calling it on every start repeats no
 * registration.
 */
package com.dorvavo.magclonerbase.push.amazon;

import android.app.Application;

import com.amazon.device.messaging.ADM;

/**
 * Registers the device with Amazon Device Messaging. The registration id arrives in
 * MyADMMessageHandler.onRegistered, which sends it to the server.
 */
public class AmazonPushSetup {

    private final Application mApplication;

    public AmazonPushSetup(Application application) {
        mApplication = application;
    }

    /**
     * Starts a registration when ADM is supported and there is no registration id yet.
     */
    public void register() {
        final ADM adm = new ADM(mApplication);
        if (adm.isSupported() && adm.getRegistrationId() == null) {
            adm.startRegister();
        }
    }
}
