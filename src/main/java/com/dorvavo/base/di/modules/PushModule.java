/*
 * Dagger module that builds the two push-registration setups as singletons. The Google one gets
 * the application, request client, preferences and a GoogleCloudMessaging instance obtained for
 * the application. The Amazon one needs only the application.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PushModule {
    @Provides @Singleton
    GooglePushSetup provideGooglePushSetup(Application application, AppRequests appRequests, MCPreferences mcPreferences){

        return new GooglePushSetup(application, appRequests, mcPreferences, GoogleCloudMessaging.getInstance(application));

    }
    @Provides @Singleton
    AmazonPushSetup provideAmazonPushSetup(Application application){

        return new AmazonPushSetup(application);

    }

}
