/*
 * Sets BaseApplication's mAppInfo from a Provider<AppInfo>, either through an instance made by
 * create or through the static injectMAppInfo.
 */
package com.dorvavo.base.application;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<AppInfo> mAppInfoProvider;

  public BaseApplication_MembersInjector(Provider<AppInfo> mAppInfoProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
  }

  public static MembersInjector<BaseApplication> create(Provider<AppInfo> mAppInfoProvider) {
    return new BaseApplication_MembersInjector(mAppInfoProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // A null target fails at once with a clear message instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether the same AppInfo comes back depends on how
    // that provider is bound.
    instance.mAppInfo = mAppInfoProvider.get();
  }

  /**
   * Sets only this one field and skips the null check that injectMembers performs.
   */
  public static void injectMAppInfo(BaseApplication instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }
}
