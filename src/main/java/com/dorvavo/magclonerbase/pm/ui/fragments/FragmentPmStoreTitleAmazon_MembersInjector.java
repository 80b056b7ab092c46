/*
 * Fills every @Inject field of FragmentPmStoreTitleAmazon and of its superclasses from
 * twenty-seven providers. injectMembers goes outward along the class chain: first BaseFragment's
 * fields through that class's injector, then the fields of FragmentBaseStoreIssues through its
 * injector. Last it sets mPmAppIndexing of FragmentPmStoreTitle and the two purchasing fields of
 * the Amazon page. The Amazon page's onCreateView uses mAmazonPurchasing and
 * mPurchaseClickObserver, and FragmentPmStoreTitle's onCreateView uses mAnalyticsSuite, so
 * injection must finish before the view is built.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.databases.SpecialIssues;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.BaseStoreIssuesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.FragmentBaseStoreIssues_MembersInjector;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.magclonerreader.utils.Share;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but providers, so one instance can serve any number of fragments.
 */
public final class FragmentPmStoreTitleAmazon_MembersInjector implements MembersInjector<FragmentPmStoreTitleAmazon> {
  /**
   * The first four providers are for BaseFragment's fields.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * From here to mRemoteConfigProvider come the providers for the fields of
   * FragmentBaseStoreIssues.
   */
  private final Provider<LocalIssueCache> mLocalIssueCacheProvider;

  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<Filtering> mFilteringProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  /**
   * UserPreferences and Share are fields of the store issues base class; FragmentPmOnDevice's
   * injector has neither.
   */
  private final Provider<UserPreferences> mUserPreferencesProvider;

  private final Provider<Share> mShareProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<LibraryUtils> mLibraryUtilsProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  /**
   * mAppRequests and mAnalyticsSuite here belong to FragmentBaseStoreIssues, and
   * FragmentPmStoreTitle calls viewTitle on mAnalyticsSuite.
   */
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<Pricing> mPricingProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<SpecialIssues> mSpecialIssuesProvider;

  private final Provider<GetCustomIssues> mGetCustomIssuesProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<LoginTools> mLoginToolsProvider;

  private final Provider<MCPreferences> mPreferencesProvider;

  /**
   * The presenter is also a field of FragmentBaseStoreIssues and is set like the others.
   */
  private final Provider<BaseStoreIssuesPresenter> mPresenterProvider;

  private final Provider<RemoteConfigImpl> mRemoteConfigProvider;

  /**
   * For FragmentPmStoreTitle's own field, which this injector fills because the Amazon page's
   * onInject replaces the parent's.
   */
  private final Provider<PmAppIndexing> mPmAppIndexingProvider;

  /**
   * The last two providers are for the Amazon page's own purchasing fields.
   */
  private final Provider<PurchaseClickObserver> mPurchaseClickObserverProvider;

  private final Provider<AmazonPurchasing> mAmazonPurchasingProvider;

  /**
   * Twenty-seven parameters, each of a distinct Provider type, so a misordered call fails to
   * compile rather than wiring the wrong object.
   */
  public FragmentPmStoreTitleAmazon_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<Share> mShareProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<LibraryUtils> mLibraryUtilsProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Pricing> mPricingProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<SpecialIssues> mSpecialIssuesProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<LoginTools> mLoginToolsProvider,
      Provider<MCPreferences> mPreferencesProvider,
      Provider<BaseStoreIssuesPresenter> mPresenterProvider,
      Provider<RemoteConfigImpl> mRemoteConfigProvider,
      Provider<PmAppIndexing> mPmAppIndexingProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<AmazonPurchasing> mAmazonPurchasingProvider) {
    // Only stores the providers; no object is created until injectMembers or a static inject
    // method runs.
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mLocalIssueCacheProvider = mLocalIssueCacheProvider;
    this.mServerAppInfoProvider = mServerAppInfoProvider;
    this.mFilteringProvider = mFilteringProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
    this.mShareProvider = mShareProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mLibraryUtilsProvider = mLibraryUtilsProvider;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mPricingProvider = mPricingProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mSpecialIssuesProvider = mSpecialIssuesProvider;
    this.mGetCustomIssuesProvider = mGetCustomIssuesProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mLoginToolsProvider = mLoginToolsProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mPmAppIndexingProvider = mPmAppIndexingProvider;
    this.mPurchaseClickObserverProvider = mPurchaseClickObserverProvider;
    this.mAmazonPurchasingProvider = mAmazonPurchasingProvider;
  }

  /**
   * Static factory that takes the parameters in the constructor's order and only forwards them.
   */
  public static MembersInjector<FragmentPmStoreTitleAmazon> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<Share> mShareProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<LibraryUtils> mLibraryUtilsProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Pricing> mPricingProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<SpecialIssues> mSpecialIssuesProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<LoginTools> mLoginToolsProvider,
      Provider<MCPreferences> mPreferencesProvider,
      Provider<BaseStoreIssuesPresenter> mPresenterProvider,
      Provider<RemoteConfigImpl> mRemoteConfigProvider,
      Provider<PmAppIndexing> mPmAppIndexingProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<AmazonPurchasing> mAmazonPurchasingProvider) {
    return new FragmentPmStoreTitleAmazon_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        mStartReadMagazineUtilProvider,
        mLocalIssueCacheProvider,
        mServerAppInfoProvider,
        mFilteringProvider,
        mDeviceInfoProvider,
        mUserPreferencesProvider,
        mShareProvider,
        mAppInfoProvider,
        mLibraryUtilsProvider,
        mServerDataCustomBuildProvider,
        mAppRequestsProvider,
        mAnalyticsSuiteProvider,
        mPricingProvider,
        mAccountDataProvider,
        mSpecialIssuesProvider,
        mGetCustomIssuesProvider,
        mFileToolsProvider,
        mLoginToolsProvider,
        mPreferencesProvider,
        mPresenterProvider,
        mRemoteConfigProvider,
        mPmAppIndexingProvider,
        mPurchaseClickObserverProvider,
        mAmazonPurchasingProvider);
  }

  /**
   * Every provider's get() is called once per call. If a provider yields a new object each time,
   * injecting the same fragment twice replaces its fields with new ones.
   */
  @Override
  public void injectMembers(FragmentPmStoreTitleAmazon instance) {
    // Checked before any provider runs, so a null fragment causes no object to be created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's fields go through the injector in that class's package, which can reach them
    // when they are package-private.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // The fields of FragmentBaseStoreIssues are set through its injector in the titlepage package,
    // in the order the providers are declared. Each call writes one field and reads no other, so
    // the order does not change the result.
    FragmentBaseStoreIssues_MembersInjector.injectMLocalIssueCache(
        instance, mLocalIssueCacheProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMServerAppInfo(instance, mServerAppInfoProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMFiltering(instance, mFilteringProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMUserPreferences(
        instance, mUserPreferencesProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMShare(instance, mShareProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMLibraryUtils(instance, mLibraryUtilsProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMServerDataCustomBuild(
        instance, mServerDataCustomBuildProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMAnalyticsSuite(
        instance, mAnalyticsSuiteProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMPricing(instance, mPricingProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMAccountData(instance, mAccountDataProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMSpecialIssues(instance, mSpecialIssuesProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMGetCustomIssues(
        instance, mGetCustomIssuesProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMFileTools(instance, mFileToolsProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMLoginTools(instance, mLoginToolsProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMPreferences(instance, mPreferencesProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    FragmentBaseStoreIssues_MembersInjector.injectMRemoteConfig(instance, mRemoteConfigProvider);
    // FragmentPmStoreTitle declares mPmAppIndexing with no access modifier in this same package,
    // so it is assigned directly. Moving either class to another package would stop this line from
    // compiling.
    instance.mPmAppIndexing = mPmAppIndexingProvider.get();
    // The Amazon page's own fields, which its onCreateView needs when it registers the purchasing
    // listeners.
    instance.mPurchaseClickObserver = mPurchaseClickObserverProvider.get();
    instance.mAmazonPurchasing = mAmazonPurchasingProvider.get();
  }

  /**
   * Sets only mPurchaseClickObserver; every other field stays as it is.
   */
  public static void injectMPurchaseClickObserver(
      FragmentPmStoreTitleAmazon instance,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider) {
    instance.mPurchaseClickObserver = mPurchaseClickObserverProvider.get();
  }

  /**
   * Sets only mAmazonPurchasing, the object getPurchasingBase returns to the base page.
   */
  public static void injectMAmazonPurchasing(
      FragmentPmStoreTitleAmazon instance, Provider<AmazonPurchasing> mAmazonPurchasingProvider) {
    instance.mAmazonPurchasing = mAmazonPurchasingProvider.get();
  }
}
