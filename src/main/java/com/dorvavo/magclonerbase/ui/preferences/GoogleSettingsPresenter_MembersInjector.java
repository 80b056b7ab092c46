/*
 * Sets the seven fields a GoogleSettingsPresenter needs from providers. It takes the same six
 * provider types as the Amazon and base settings injectors, plus one for ServerAppInfo, which
 * those two injectors do not set. GoogleSettingsPresenter_Factory runs this injector on each
 * presenter it creates, so creating a presenter through that factory also injects it.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleSettingsPresenter_MembersInjector
    implements MembersInjector<GoogleSettingsPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AnalyticsSuite> analyticsProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  /**
   * Supplies the server-side app info field. It is asked for a value last, after the six shared
   * fields are already assigned.
   */
  private final Provider<ServerAppInfo> serverAppInfoProvider;

  /**
   * Stores the providers without calling them, so building the injector triggers nothing in the
   * bound objects.
   */
  public GoogleSettingsPresenter_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AnalyticsSuite> analyticsProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<StorageLocation> storageLocationProvider,
      Provider<ServerAppInfo> serverAppInfoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountDataProvider = accountDataProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.storageLocationProvider = storageLocationProvider;
    this.serverAppInfoProvider = serverAppInfoProvider;
  }

  /**
   * A static equivalent of the constructor, taking the seven providers in the same order.
   */
  public static MembersInjector<GoogleSettingsPresenter> create(
      Provider<Resources> resourcesProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AnalyticsSuite> analyticsProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<StorageLocation> storageLocationProvider,
      Provider<ServerAppInfo> serverAppInfoProvider) {
    return new GoogleSettingsPresenter_MembersInjector(
        resourcesProvider,
        appInfoProvider,
        analyticsProvider,
        accountDataProvider,
        appRequestsProvider,
        storageLocationProvider,
        serverAppInfoProvider);
  }

  /**
   * Calls get once per provider per call, in field order. Whether two presenters share an object
   * depends on each provider's binding. An exception from one provider leaves the later fields,
   * such as serverAppInfo, unset.
   */
  @Override
  public void injectMembers(GoogleSettingsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.appInfo = appInfoProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.accountData = accountDataProvider.get();
    instance.appRequests = appRequestsProvider.get();
    instance.storageLocation = storageLocationProvider.get();
    instance.serverAppInfo = serverAppInfoProvider.get();
  }
}
