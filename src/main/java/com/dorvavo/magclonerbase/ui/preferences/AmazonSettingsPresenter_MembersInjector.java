/*
 * Supplies the six fields an AmazonSettingsPresenter depends on, each from its own provider.
 * AmazonSettingsPresenter_Factory holds this injector and runs it on each presenter it creates, so
 * a presenter from that factory has every field set before it is returned. The constructor and
 * create only store the providers; no provider is asked for a value until injectMembers runs.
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

public final class AmazonSettingsPresenter_MembersInjector
    implements MembersInjector<AmazonSettingsPresenter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AnalyticsSuite> analyticsProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  /**
   * Providers are stored as given and not checked, so a null one only fails later, when
   * injectMembers calls get on it.
   */
  public AmazonSettingsPresenter_MembersInjector(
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
   * Does the same as the constructor, as a static entry point taking the six providers in the same
   * order.
   */
  public static MembersInjector<AmazonSettingsPresenter> create(
      Provider<Resources> resourcesProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AnalyticsSuite> analyticsProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<StorageLocation> storageLocationProvider) {
    return new AmazonSettingsPresenter_MembersInjector(
        resourcesProvider,
        appInfoProvider,
        analyticsProvider,
        accountDataProvider,
        appRequestsProvider,
        storageLocationProvider);
  }

  /**
   * The null check runs first, so no provider is consulted for a missing presenter. Fields are
   * then filled in declaration order with one get call per provider, and a throwing provider
   * leaves the fields after it unset.
   */
  @Override
  public void injectMembers(AmazonSettingsPresenter instance) {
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
