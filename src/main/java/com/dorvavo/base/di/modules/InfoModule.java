/*
 * Dagger module that builds three app-wide info objects from the Application, its ActivityManager
 * and a PreferenceLoader; each is @Singleton, so a component builds it once and shares it.
 */
package com.dorvavo.base.di.modules;

import android.app.ActivityManager;
import android.app.Application;

import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class InfoModule {

  @Provides
  @Singleton
  DeviceInfo provideDeviceInfo (Application application, ActivityManager activityManager) {
    return new DeviceInfo(application, activityManager);
  }

  @Provides
  @Singleton
  ServerAppInfo provideServerAppInfo(PreferenceLoader preferenceLoader) {
    // Server-side app info reads and writes its own named preference file, "ParamPrefs", rather
    // than the default shared preferences.
    return new ServerAppInfo(preferenceLoader.getNamedSharedPreferences("ParamPrefs"));
  }

  @Provides
  @Singleton
  AppInfo provideAppInfo(Application application) {
    return new AppInfo(application);
  }
}
