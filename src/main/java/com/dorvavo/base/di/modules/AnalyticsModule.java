/*
 * Builds the single AnalyticsSuite from app info, account data, preferences, resources, shared
 * preferences, an analytics endpoint and remote config. It adds Firebase and Google Analytics
 * instances, both obtained from the Application.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The analytics suite and the trackers it forwards to.
 */
@dagger.Module
public class AnalyticsModule {

  @Provides
  @Singleton
  AnalyticsSuite provideAnalyticsSuite(Application application, AppInfo appInfo, AccountData accountData, MCPreferences preferences, GoogleAnalytics googleAnalytics, Resources resources, SharedPreferences sharedPreferences, AnalyticsEndpoint analyticsEndpoint, RemoteConfigImpl remoteConfig) {
    // FirebaseAnalytics is fetched here from the Application rather than requested as a parameter.
    return new AnalyticsSuite(appInfo, accountData, FirebaseAnalytics.getInstance(application), preferences, googleAnalytics, resources, sharedPreferences, analyticsEndpoint, remoteConfig);
  }

  @Provides
  @Singleton
  GoogleAnalytics provideGoogleAnalytics(Application application) {
    // Both providers are @Singleton, so getInstance runs at most once per component and the suite
    // receives that same GoogleAnalytics instance.
    return GoogleAnalytics.getInstance(application);
  }
}
