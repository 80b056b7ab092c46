/*
 * Fills the @Inject fields of a FragmentBaseStoreIssues from twenty-four providers that are handed
 * in when the injector is built. create wraps the providers in a new injector, and injectMembers
 * is then called with a fragment; each field receives whatever its provider's get returns at that
 * moment. The first four dependencies go through BaseFragment_MembersInjector's static methods,
 * and the other twenty are written straight into the fragment's fields in declaration order. The
 * static inject methods each set a single field, so one dependency can be filled without asking
 * the other providers.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.databases.SpecialIssues;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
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
 * Its only state is the providers, so one injector can fill any number of fragments; each
 * injectMembers call asks every provider again.
 */
public final class FragmentBaseStoreIssues_MembersInjector implements MembersInjector<FragmentBaseStoreIssues> {
  /**
   * This provider and the next three are passed on as providers, not values, to
   * BaseFragment_MembersInjector's helpers in injectMembers.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * From here on, each provider feeds the fragment field whose name drops the Provider suffix, for
   * example mLocalIssueCacheProvider to mLocalIssueCache.
   */
  private final Provider<LocalIssueCache> mLocalIssueCacheProvider;

  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<Filtering> mFilteringProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  private final Provider<Share> mShareProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<LibraryUtils> mLibraryUtilsProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<Pricing> mPricingProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<SpecialIssues> mSpecialIssuesProvider;

  private final Provider<GetCustomIssues> mGetCustomIssuesProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<LoginTools> mLoginToolsProvider;

  /**
   * Typed MCPreferences and distinct from the UserPreferences of mUserPreferencesProvider; the
   * fragment gets both as separate fields, mPreferences and mUserPreferences.
   */
  private final Provider<MCPreferences> mPreferencesProvider;

  /**
   * Whether each fragment gets its own presenter or a shared one depends on how this provider is
   * bound, not on this class.
   */
  private final Provider<BaseStoreIssuesPresenter> mPresenterProvider;

  /**
   * Last provider; in injectMembers its value is the final field written.
   */
  private final Provider<RemoteConfigImpl> mRemoteConfigProvider;

  /**
   * Stores the providers without calling any of them, so nothing is built until injectMembers
   * runs; the parameter order must match create, since both pass the same twenty-four providers by
   * position.
   */
  public FragmentBaseStoreIssues_MembersInjector(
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
      Provider<RemoteConfigImpl> mRemoteConfigProvider) {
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
  }

  /**
   * Adds nothing but the constructor call, so any change to the provider list has to be made in
   * both signatures.
   */
  public static MembersInjector<FragmentBaseStoreIssues> create(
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
      Provider<RemoteConfigImpl> mRemoteConfigProvider) {
    // Returns a new injector on every call; a caller that wants to reuse one must keep the
    // returned object.
    return new FragmentBaseStoreIssues_MembersInjector(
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
        mRemoteConfigProvider);
  }

  /**
   * Sets the four base-class dependencies first and then the fragment's own, each with one call;
   * if a provider throws, the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(FragmentBaseStoreIssues instance) {
    // The check comes before any provider is touched, so a null fragment causes no get calls at
    // all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider itself rather than an instance; what is read from it is left to
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // Direct assignment requires these fields to be visible from this package, that is, not
    // private in FragmentBaseStoreIssues.
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
    instance.mServerAppInfo = mServerAppInfoProvider.get();
    instance.mFiltering = mFilteringProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mUserPreferences = mUserPreferencesProvider.get();
    instance.mShare = mShareProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mLibraryUtils = mLibraryUtilsProvider.get();
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mPricing = mPricingProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mSpecialIssues = mSpecialIssuesProvider.get();
    instance.mGetCustomIssues = mGetCustomIssuesProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    instance.mLoginTools = mLoginToolsProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  /**
   * Like every helper below, this sets one field from one get call and has no null check. With a
   * null instance the provider's get still runs first, because Java evaluates the right side
   * before checking the target, and then the assignment throws NullPointerException.
   */
  public static void injectMLocalIssueCache(
      FragmentBaseStoreIssues instance, Provider<LocalIssueCache> mLocalIssueCacheProvider) {
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
  }

  public static void injectMServerAppInfo(
      FragmentBaseStoreIssues instance, Provider<ServerAppInfo> mServerAppInfoProvider) {
    instance.mServerAppInfo = mServerAppInfoProvider.get();
  }

  public static void injectMFiltering(
      FragmentBaseStoreIssues instance, Provider<Filtering> mFilteringProvider) {
    instance.mFiltering = mFilteringProvider.get();
  }

  public static void injectMDeviceInfo(
      FragmentBaseStoreIssues instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMUserPreferences(
      FragmentBaseStoreIssues instance, Provider<UserPreferences> mUserPreferencesProvider) {
    instance.mUserPreferences = mUserPreferencesProvider.get();
  }

  public static void injectMShare(
      FragmentBaseStoreIssues instance, Provider<Share> mShareProvider) {
    instance.mShare = mShareProvider.get();
  }

  public static void injectMAppInfo(
      FragmentBaseStoreIssues instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMLibraryUtils(
      FragmentBaseStoreIssues instance, Provider<LibraryUtils> mLibraryUtilsProvider) {
    instance.mLibraryUtils = mLibraryUtilsProvider.get();
  }

  public static void injectMServerDataCustomBuild(
      FragmentBaseStoreIssues instance,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
  }

  public static void injectMAppRequests(
      FragmentBaseStoreIssues instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMAnalyticsSuite(
      FragmentBaseStoreIssues instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static void injectMPricing(
      FragmentBaseStoreIssues instance, Provider<Pricing> mPricingProvider) {
    instance.mPricing = mPricingProvider.get();
  }

  public static void injectMAccountData(
      FragmentBaseStoreIssues instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMSpecialIssues(
      FragmentBaseStoreIssues instance, Provider<SpecialIssues> mSpecialIssuesProvider) {
    instance.mSpecialIssues = mSpecialIssuesProvider.get();
  }

  public static void injectMGetCustomIssues(
      FragmentBaseStoreIssues instance, Provider<GetCustomIssues> mGetCustomIssuesProvider) {
    instance.mGetCustomIssues = mGetCustomIssuesProvider.get();
  }

  public static void injectMFileTools(
      FragmentBaseStoreIssues instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectMLoginTools(
      FragmentBaseStoreIssues instance, Provider<LoginTools> mLoginToolsProvider) {
    instance.mLoginTools = mLoginToolsProvider.get();
  }

  public static void injectMPreferences(
      FragmentBaseStoreIssues instance, Provider<MCPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Replaces only mPresenter; calling it after injectMembers overwrites the presenter set there.
   */
  public static void injectMPresenter(
      FragmentBaseStoreIssues instance, Provider<BaseStoreIssuesPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The four base-class fields have no helper in this class, since injectMembers routes them
   * through BaseFragment_MembersInjector.
   */
  public static void injectMRemoteConfig(
      FragmentBaseStoreIssues instance, Provider<RemoteConfigImpl> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }
}
