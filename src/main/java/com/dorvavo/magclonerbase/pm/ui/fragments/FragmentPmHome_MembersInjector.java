/*
 * Fills the dependency fields of a FragmentPmHome from sixteen javax.inject Providers that are
 * captured once at construction. injectMembers rejects a null target and then sets four base-class
 * fields through BaseFragment_MembersInjector's static helpers. It then assigns each remaining
 * field directly from its provider's get(). The static injectM… helpers each set one
 * FragmentPmHome field on their own, so other code can fill single fields without building a whole
 * injector.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are stored rather than their values, so each injectMembers call asks every provider
 * again, and each injected fragment gets whatever get() returns at that moment.
 */
public final class FragmentPmHome_MembersInjector implements MembersInjector<FragmentPmHome> {
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<LocalIssueCache> mLocalIssueCacheProvider;

  private final Provider<Filtering> mFilteringProvider;

  private final Provider<HomepageTargeting> mHomepageTargetingProvider;

  private final Provider<ArchivedItems> mArchivedItemsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<GooglePushSetup> mGooglePushSetupProvider;

  private final Provider<AmazonPushSetup> mAmazonPushSetupProvider;

  private final Provider<MCPreferences> mPreferencesProvider;

  /**
   * The argument order here must match both create and the call inside it. Providers are not
   * checked for null at this point, so a null one only fails when injectMembers calls get() on it.
   */
  public FragmentPmHome_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<HomepageTargeting> mHomepageTargetingProvider,
      Provider<ArchivedItems> mArchivedItemsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<GooglePushSetup> mGooglePushSetupProvider,
      Provider<AmazonPushSetup> mAmazonPushSetupProvider,
      Provider<MCPreferences> mPreferencesProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mLocalIssueCacheProvider = mLocalIssueCacheProvider;
    this.mFilteringProvider = mFilteringProvider;
    this.mHomepageTargetingProvider = mHomepageTargetingProvider;
    this.mArchivedItemsProvider = mArchivedItemsProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mGooglePushSetupProvider = mGooglePushSetupProvider;
    this.mAmazonPushSetupProvider = mAmazonPushSetupProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Static factory that passes its sixteen providers straight to the constructor in the same
   * order, returned under the MembersInjector interface.
   */
  public static MembersInjector<FragmentPmHome> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<HomepageTargeting> mHomepageTargetingProvider,
      Provider<ArchivedItems> mArchivedItemsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<GooglePushSetup> mGooglePushSetupProvider,
      Provider<AmazonPushSetup> mAmazonPushSetupProvider,
      Provider<MCPreferences> mPreferencesProvider) {
    return new FragmentPmHome_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, mStartReadMagazineUtilProvider, mAppRequestsProvider, mAppInfoProvider, mDeviceInfoProvider, mAnalyticsSuiteProvider, mLocalIssueCacheProvider, mFilteringProvider, mHomepageTargetingProvider, mArchivedItemsProvider, mAccountDataProvider, mGooglePushSetupProvider, mAmazonPushSetupProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(FragmentPmHome instance) {
    // Checking here fails with a clear message before any field is touched, instead of part-way
    // through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These four fields belong to the base fragment and are set by BaseFragment_MembersInjector's
    // helpers, which are given the provider rather than an already fetched value.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // From here each field is assigned directly, with one get() call per assignment at injection
    // time.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    ((FragmentPmBase) instance).mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
    instance.mFiltering = mFilteringProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mHomepageTargeting = mHomepageTargetingProvider.get();
    instance.mArchivedItems = mArchivedItemsProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mGooglePushSetup = mGooglePushSetupProvider.get();
    instance.mAmazonPushSetup = mAmazonPushSetupProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Each static helper below calls get() once and stores the result in the single named field of
   * the given instance. None of them checks the instance for null.
   */
  public static void injectMLocalIssueCache(FragmentPmHome instance,
      Provider<LocalIssueCache> mLocalIssueCacheProvider) {
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
  }

  public static void injectMFiltering(FragmentPmHome instance,
      Provider<Filtering> mFilteringProvider) {
    instance.mFiltering = mFilteringProvider.get();
  }

  /**
   * This sets only the mDeviceInfo reached through FragmentPmHome, not the one written through the
   * FragmentPmBase cast in injectMembers.
   */
  public static void injectMDeviceInfo(FragmentPmHome instance,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMHomepageTargeting(FragmentPmHome instance,
      Provider<HomepageTargeting> mHomepageTargetingProvider) {
    instance.mHomepageTargeting = mHomepageTargetingProvider.get();
  }

  public static void injectMArchivedItems(FragmentPmHome instance,
      Provider<ArchivedItems> mArchivedItemsProvider) {
    instance.mArchivedItems = mArchivedItemsProvider.get();
  }

  public static void injectMAccountData(FragmentPmHome instance,
      Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMGooglePushSetup(FragmentPmHome instance,
      Provider<GooglePushSetup> mGooglePushSetupProvider) {
    instance.mGooglePushSetup = mGooglePushSetupProvider.get();
  }

  public static void injectMAmazonPushSetup(FragmentPmHome instance,
      Provider<AmazonPushSetup> mAmazonPushSetupProvider) {
    instance.mAmazonPushSetup = mAmazonPushSetupProvider.get();
  }

  public static void injectMPreferences(FragmentPmHome instance,
      Provider<MCPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
