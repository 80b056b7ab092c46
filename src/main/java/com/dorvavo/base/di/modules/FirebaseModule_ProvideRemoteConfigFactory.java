/*
 * Builds the RemoteConfigImpl each time get is called by handing an AppInfo, fetched fresh from
 * its Provider, to FirebaseModule.provideRemoteConfig. Nothing is cached in this factory.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideRemoteConfigFactory implements Factory<RemoteConfigImpl> {
  private final FirebaseModule module;
  private final Provider<AppInfo> appInfoProvider;

  public FirebaseModule_ProvideRemoteConfigFactory(FirebaseModule module,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public RemoteConfigImpl get() {
    // checkNotNull turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRemoteConfig(appInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteConfigImpl> create(FirebaseModule module,
      Provider<AppInfo> appInfoProvider) {
    return new FirebaseModule_ProvideRemoteConfigFactory(module, appInfoProvider);
  }

  public static RemoteConfigImpl proxyProvideRemoteConfig(FirebaseModule instance,
      AppInfo appInfo) {
    // Calls the module with an AppInfo the caller supplies and applies no null check.
    return instance.provideRemoteConfig(appInfo);
  }
}
