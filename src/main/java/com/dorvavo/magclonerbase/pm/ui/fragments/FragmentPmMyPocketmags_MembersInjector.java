/*
 * Fills the dependency fields of a FragmentPmMyPocketmags from Dagger providers. The providers are
 * passed once, through the constructor or create, and kept in final fields. Each injectMembers
 * call then asks every provider for a value. The first four providers go to
 * BaseFragment_MembersInjector, which sets the base fragment's fields. The last five values are
 * assigned straight onto the instance. The static injectMFiltering sets that single field on its
 * own.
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
 * Holds one provider per injected field, and injectMembers uses them in the same order as the
 * constructor parameters.
 */
public final class FragmentPmMyPocketmags_MembersInjector implements MembersInjector<FragmentPmMyPocketmags> {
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
   * Stores the providers as given, with no null checks. A null among the last five only fails
   * later, with a NullPointerException, when injectMembers calls get on it.
   */
  public FragmentPmMyPocketmags_MembersInjector(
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
   * Static factory with the same nine providers in the same order as the constructor; it just
   * delegates to it.
   */
  public static MembersInjector<FragmentPmMyPocketmags> create(Provider<ReaderRequests> mReaderRequestsProvider, Provider<ImageLoaderStatic> mImageLoaderStaticProvider, Provider<StorageLocation> mStorageLocationProvider, Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider, Provider<AppRequests> mAppRequestsProvider, Provider<AppInfo> mAppInfoProvider, Provider<DeviceInfo> mDeviceInfoProvider, Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<Filtering> mFilteringProvider) {  
      return new FragmentPmMyPocketmags_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, mStartReadMagazineUtilProvider, mAppRequestsProvider, mAppInfoProvider, mDeviceInfoProvider, mAnalyticsSuiteProvider, mFilteringProvider);
  }

  @Override
  public void injectMembers(FragmentPmMyPocketmags instance) {
    // Rejects a null fragment before any provider is touched, so no dependency is created for an
    // injection that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set through the base injector, which receives the providers
    // themselves rather than values, so it decides when get is called.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // get is called on every injection, so whether two fragments share an AppRequests, AppInfo and
    // so on depends on how the providers are scoped, not on this class.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mFiltering = mFilteringProvider.get();
  }

  /**
   * Sets only mFiltering from its provider and leaves the other fields alone; unlike injectMembers
   * it does not check instance for null first.
   */
  public static void injectMFiltering(FragmentPmMyPocketmags instance, Provider<Filtering> mFilteringProvider) {
    instance.mFiltering = mFilteringProvider.get();
  }
}
