/*
 * Sets the mAppInfo field of a LoginTools object from an AppInfo provider, asking the provider
 * again on every injection.
 */
package com.dorvavo.magclonerbase.account;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginTools_MembersInjector implements MembersInjector<LoginTools> {

  private final Provider<AppInfo> mAppInfoProvider;

  public LoginTools_MembersInjector(Provider<AppInfo> mAppInfoProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
  }

  public static MembersInjector<LoginTools> create(Provider<AppInfo> mAppInfoProvider) {
    return new LoginTools_MembersInjector(mAppInfoProvider);
  }

  @Override
  public void injectMembers(LoginTools instance) {
    // A null target is rejected at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppInfo = mAppInfoProvider.get();
  }

  /**
   * Static form that sets only mAppInfo and has no null check, so a null instance fails at the
   * assignment instead.
   */
  public static void injectMAppInfo(LoginTools instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }
}
