/*
 * Injects the six fields of a SettingsPresenter from providers captured when the injector is
 * built. It takes the same provider types in the same order as the Amazon settings injector, and
 * its injectMembers assigns the same field names, so the two stay parallel. Whatever creates a
 * SettingsPresenter must call injectMembers before the presenter reads those fields.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector
    implements MembersInjector<SettingsPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AnalyticsSuite> analyticsProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  /**
   * Only keeps references: providers are not invoked or null-checked until injectMembers.
   */
  public SettingsPresenter_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AnalyticsSuite> analyticsProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<StorageLocation> storageLocationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountDataProvider = accountDataProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  /**
   * A static shortcut for the constructor, with the arguments in the same order.
   */
  public static MembersInjector<SettingsPresenter> create(
      Provider<Resources> resourcesProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AnalyticsSuite> analyticsProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<StorageLocation> storageLocationProvider) {
    return new SettingsPresenter_MembersInjector(
        resourcesProvider,
        appInfoProvider,
        analyticsProvider,
        accountDataProvider,
        appRequestsProvider,
        storageLocationProvider);
  }

  /**
   * Rejects a null presenter before touching any provider, then assigns one value per provider in
   * declaration order. If, say, the AppRequests provider throws, resources, appInfo, analytics and
   * accountData are already set, while appRequests and storageLocation keep their previous values.
   */
  @Override
  public void injectMembers(SettingsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.appInfo = appInfoProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.accountData = accountDataProvider.get();
    instance.appRequests = appRequestsProvider.get();
    instance.storageLocation = storageLocationProvider.get();
  }
}
