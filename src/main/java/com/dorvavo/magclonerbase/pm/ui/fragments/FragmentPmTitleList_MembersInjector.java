/*
 * Fills the dependency fields of a FragmentPmTitleList from ten providers that are stored when the
 * injector is built. create and the constructor only keep the providers, and nothing is fetched
 * until injectMembers runs. injectMembers first hands the four fields the fragment inherits to
 * BaseFragment_MembersInjector's static helpers, passing the provider itself rather than a value.
 * It then assigns the fragment's remaining fields directly from each provider's get. The three
 * static inject methods set a single field from a given provider without building an injector.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.purchasing.Pricing;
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

public final class FragmentPmTitleList_MembersInjector implements MembersInjector<FragmentPmTitleList> {
  /**
   * Each provider is final and set once in the constructor. The constructor and create take them
   * in the same positional order, so callers must pass them in exactly that order.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<Filtering> mFilteringProvider;

  private final Provider<Pricing> mPricingProvider;

  public FragmentPmTitleList_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<Pricing> mPricingProvider) {  
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mFilteringProvider = mFilteringProvider;
    this.mPricingProvider = mPricingProvider;
  }

  /**
   * Factory that only wraps the providers in a new injector and does no null checks. A null
   * provider therefore fails only later, when injectMembers uses it.
   */
  public static MembersInjector<FragmentPmTitleList> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<Pricing> mPricingProvider) {  
      return new FragmentPmTitleList_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, mStartReadMagazineUtilProvider, mAppRequestsProvider, mAppInfoProvider, mDeviceInfoProvider, mAnalyticsSuiteProvider, mFilteringProvider, mPricingProvider);
  }

  @Override
  public void injectMembers(FragmentPmTitleList instance) {
    // A null target fails fast with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment fields are set first, through the base class's injector, so its assignment
    // rules apply to them before the subclass fields are filled.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    ((FragmentPmBase) instance).mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mFiltering = mFilteringProvider.get();
    // DeviceInfo is assigned twice. The earlier assignment goes through a cast to FragmentPmBase,
    // and in Java that picks the field declared on that type. This assignment picks the field as
    // seen from FragmentPmTitleList. If the subclass declares its own mDeviceInfo, these are two
    // different fields, and get is called once for each.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mPricing = mPricingProvider.get();
  }

  /**
   * Single-field setters: each reads one value from the given provider and stores it. There is no
   * check on the instance, so a null instance throws NullPointerException from the field access.
   */
  public static void injectMFiltering(FragmentPmTitleList instance, Provider<Filtering> mFilterProvider) {
    instance.mFiltering = mFilterProvider.get();
  }

  public static void injectMDeviceInfo(FragmentPmTitleList instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMPricing(FragmentPmTitleList instance, Provider<Pricing> mPricingProvider) {
    instance.mPricing = mPricingProvider.get();
  }
}
