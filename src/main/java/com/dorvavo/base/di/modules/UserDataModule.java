/*
 * Binds the single AccountData the whole app shares, so every class sees the same account state.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UserDataModule {

  /**
   * The account is kept in the default preference file.
   */
  @Provides
  @Singleton
  AccountData provideAccountData(PreferenceLoader preferenceLoader, ServerAppInfo serverAppInfo) {
    // Because the binding is a singleton, the preference file is looked up only once, on first
    // request.
    return new AccountData(preferenceLoader.getDefaultSharedPreferences(), serverAppInfo);
  }
}
