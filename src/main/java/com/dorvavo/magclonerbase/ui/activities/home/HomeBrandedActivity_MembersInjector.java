/*
 * Fills the injected fields of a HomeBrandedActivity for Dagger. The constructor or create stores
 * one Provider per dependency, and injectMembers later pulls a value from each and assigns it. The
 * five fields every BaseActivity has are set first through BaseActivity_MembersInjector's static
 * helpers. The activity's own fields are then assigned directly, in the order the providers are
 * listed. The static injectMUserPreferences and injectMHelp helpers let other code set one field
 * from a provider without a whole injector.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * It holds no state but its final providers, so one instance can inject any number of activities.
 * Each injection calls get() again on every provider, and whether those calls return shared
 * objects depends on the bindings behind them.
 */
public final class HomeBrandedActivity_MembersInjector implements MembersInjector<HomeBrandedActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<PurchaseClickObserver> mPurchaseClickObserverProvider;

  private final Provider<HomeBasePresenter> mPresenterProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  private final Provider<MCHelp> mHelpProvider;

  /**
   * Argument order matches the fields and create's parameters. Each provider is kept as given, and
   * none is called until injectMembers runs.
   */
  public HomeBrandedActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<HomeBasePresenter> mPresenterProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<MCHelp> mHelpProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mPurchaseClickObserverProvider = mPurchaseClickObserverProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
    this.mHelpProvider = mHelpProvider;
  }

  /**
   * Static factory taking the same eleven providers in the same order; it only forwards them to
   * the constructor.
   */
  public static MembersInjector<HomeBrandedActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<HomeBasePresenter> mPresenterProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<MCHelp> mHelpProvider) {
    return new HomeBrandedActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mStorageLocationProvider,
        mAccountDataProvider,
        mPurchaseClickObserverProvider,
        mPresenterProvider,
        mUserPreferencesProvider,
        mHelpProvider);
  }

  @Override
  public void injectMembers(HomeBrandedActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is called, so
    // no field is left half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields go first through BaseActivity_MembersInjector. Its helpers receive the
    // providers themselves rather than values, so they make the get() calls.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // From here on fields are assigned directly, so they must be visible from this package and
    // can't be private. There is one get() per field, in list order, and an exception from a
    // provider stops the remaining assignments.
    instance.mStorageLocation = mStorageLocationProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mPurchaseClickObserver = mPurchaseClickObserverProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserPreferences = mUserPreferencesProvider.get();
    instance.mHelp = mHelpProvider.get();
  }

  /**
   * Sets only mUserPreferences with a fresh value from the provider. The instance is not
   * null-checked here, so a null one throws on the assignment.
   */
  public static void injectMUserPreferences(
      HomeBrandedActivity instance, Provider<UserPreferences> mUserPreferencesProvider) {
    instance.mUserPreferences = mUserPreferencesProvider.get();
  }

  /**
   * Same single-field pattern for mHelp, again with no null check on the instance.
   */
  public static void injectMHelp(HomeBrandedActivity instance, Provider<MCHelp> mHelpProvider) {
    instance.mHelp = mHelpProvider.get();
  }
}
