/*
 * Binds one app-wide MCHelp, built from the Application, AppInfo, MCPreferences, the shared
 * AccountData and the StorageLocation.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UtilsModule {

  @Provides
  @Singleton
  MCHelp provideHelp(Application application, AppInfo appInfo, MCPreferences mcPreferences, AccountData accountData, StorageLocation storageLocation) {
    // Singleton scope means all five inputs are resolved once, when MCHelp is first requested, and
    // then held for the life of the app.
    return new MCHelp(application, appInfo, mcPreferences, accountData, storageLocation);
  }
}
