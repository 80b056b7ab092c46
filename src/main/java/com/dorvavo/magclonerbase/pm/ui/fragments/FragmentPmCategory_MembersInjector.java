/*
 * Injects FragmentPmCategory with the same eight providers as the base-fragment injector plus a
 * PmAppIndexing provider. injectMembers sets the four BaseFragment fields through
 * BaseFragment_MembersInjector's helpers, assigns the four FragmentPmBase fields directly, and
 * sets mPmAppIndexing last. create takes the nine providers in the same order as the constructor,
 * and injectMPmAppIndexing sets only the indexing field.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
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

public final class FragmentPmCategory_MembersInjector implements MembersInjector<FragmentPmCategory> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  /**
   * The only provider this injector holds beyond those of the FragmentPmBase injector.
   */
  private final Provider<PmAppIndexing> mPmAppIndexingProvider;

  /**
   * Each argument is stored as given, so a null provider surfaces only when injectMembers calls
   * get() on it.
   */
  public FragmentPmCategory_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<PmAppIndexing> mPmAppIndexingProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mPmAppIndexingProvider = mPmAppIndexingProvider;
  }

  public static MembersInjector<FragmentPmCategory> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<PmAppIndexing> mPmAppIndexingProvider) {
    return new FragmentPmCategory_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        mStartReadMagazineUtilProvider,
        mAppRequestsProvider,
        mAppInfoProvider,
        mDeviceInfoProvider,
        mAnalyticsSuiteProvider,
        mPmAppIndexingProvider);
  }

  @Override
  public void injectMembers(FragmentPmCategory instance) {
    // Fails before any assignment, so a null call never injects part of the fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers take the provider and call it themselves, matching the order used for
    // FragmentPmBase.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // FragmentPmBase's fields are assigned here directly rather than through its injector's static
    // setters, with the same result: one get() per field.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    // Needed before onStart and onStop, which call mPmAppIndexing; if it is missing, the
    // NullPointerException there is caught and logged.
    instance.mPmAppIndexing = mPmAppIndexingProvider.get();
  }

  /**
   * Sets only mPmAppIndexing, calling the provider once.
   */
  public static void injectMPmAppIndexing(FragmentPmCategory instance,
      Provider<PmAppIndexing> mPmAppIndexingProvider) {
    instance.mPmAppIndexing = mPmAppIndexingProvider.get();
  }
}
