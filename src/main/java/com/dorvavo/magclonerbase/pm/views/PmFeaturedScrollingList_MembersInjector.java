/*
 * Fills a PmFeaturedScrollingList's two injected fields, Filtering and DeviceInfo, from their
 * providers. injectMembers sets both after a null check, while injectMFiltering and
 * injectMDeviceInfo each set one field with no check. create builds an injector from the two
 * providers, in the same order the constructor takes them.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmFeaturedScrollingList_MembersInjector
    implements MembersInjector<PmFeaturedScrollingList> {
  private final Provider<Filtering> mFilteringProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  public PmFeaturedScrollingList_MembersInjector(
      Provider<Filtering> mFilteringProvider, Provider<DeviceInfo> mDeviceInfoProvider) {
    this.mFilteringProvider = mFilteringProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
  }

  public static MembersInjector<PmFeaturedScrollingList> create(
      Provider<Filtering> mFilteringProvider, Provider<DeviceInfo> mDeviceInfoProvider) {
    return new PmFeaturedScrollingList_MembersInjector(mFilteringProvider, mDeviceInfoProvider);
  }

  @Override
  public void injectMembers(PmFeaturedScrollingList instance) {
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Filtering is fetched and assigned before DeviceInfo. Each get may return a new or a shared
    // instance, depending on the provider.
    instance.mFiltering = mFilteringProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMFiltering(
      PmFeaturedScrollingList instance, Provider<Filtering> mFilteringProvider) {
    instance.mFiltering = mFilteringProvider.get();
  }

  public static void injectMDeviceInfo(
      PmFeaturedScrollingList instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }
}
