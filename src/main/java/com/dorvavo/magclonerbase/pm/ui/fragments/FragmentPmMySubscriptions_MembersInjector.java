/*
 * Sets the injected fields of a FragmentPmMySubscriptions from Dagger providers. The nine
 * providers arrive through the constructor or create and are kept for the injector's lifetime.
 * injectMembers first passes four of them to BaseFragment_MembersInjector for the base fragment's
 * fields, then assigns get results to the other five fields directly. injectMFiltering lets a
 * caller set only the Filtering field.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one final provider per dependency. injectMembers reads them in constructor-parameter
 * order, base fields first.
 */
public final class FragmentPmMySubscriptions_MembersInjector implements MembersInjector<FragmentPmMySubscriptions> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<Filtering> mFilteringProvider;

  /**
   * Assigns each provider without checking it. A null provider is only noticed when injection
   * reaches it.
   */
  public FragmentPmMySubscriptions_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Filtering> mFilteringProvider) {  
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mFilteringProvider = mFilteringProvider;
  }

  /**
   * Convenience factory identical to calling the constructor with the same nine arguments in the
   * same order.
   */
  public static MembersInjector<FragmentPmMySubscriptions> create(Provider<ReaderRequests> mReaderRequestsProvider, Provider<ImageLoaderStatic> mImageLoaderStaticProvider, Provider<StorageLocation> mStorageLocationProvider, Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider, Provider<AppRequests> mAppRequestsProvider, Provider<AppInfo> mAppInfoProvider, Provider<DeviceInfo> mDeviceInfoProvider, Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<Filtering> mFilteringProvider) {  
      return new FragmentPmMySubscriptions_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, mStartReadMagazineUtilProvider, mAppRequestsProvider, mAppInfoProvider, mDeviceInfoProvider, mAnalyticsSuiteProvider, mFilteringProvider);
  }

  @Override
  public void injectMembers(FragmentPmMySubscriptions instance) {
    // Fails fast on a null fragment, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the providers, not resolved values, to the base injector, which sets the fields
    // declared on the base fragment.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // A fresh get per field per call means repeated injections reuse instances only if the
    // provider itself is scoped.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mFiltering = mFilteringProvider.get();
  }

  /**
   * Assigns just mFiltering and performs no null check on instance, unlike injectMembers.
   */
  public static void injectMFiltering(FragmentPmMySubscriptions instance, Provider<Filtering> mFilteringProvider) {
    instance.mFiltering = mFilteringProvider.get();
  }
}
