/*
 * Bridges the dependency graph to ShareModule.provideShare. get() resolves the Application,
 * AppInfo and StorageLocation providers in that order and hands them to the module. The factory
 * itself does no caching: each call runs provideShare, which constructs a new Share.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.Share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareModule_ProvideShareFactory implements Factory<Share> {
  private final ShareModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  public ShareModule_ProvideShareFactory(
      ShareModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<StorageLocation> storageLocationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  @Override
  public Share get() {
    // Throws NullPointerException with this message rather than letting a null Share into the
    // graph.
    return Preconditions.checkNotNull(
        module.provideShare(
            applicationProvider.get(), appInfoProvider.get(), storageLocationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Share> create(
      ShareModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<StorageLocation> storageLocationProvider) {
    return new ShareModule_ProvideShareFactory(
        module, applicationProvider, appInfoProvider, storageLocationProvider);
  }

  /** Proxies {@link ShareModule#provideShare}. */
  public static Share proxyProvideShare(
      ShareModule instance,
      Application application,
      AppInfo appInfo,
      StorageLocation storageLocation) {
    // Calls the module directly with values already resolved, with no provider lookup and no null
    // check.
    return instance.provideShare(application, appInfo, storageLocation);
  }
}
