/*
 * Fills every injected field of a HomePmAmazonActivity. The five BaseActivity fields are set
 * through that class's static helpers, then the fields declared further down the hierarchy, ending
 * with mAmazonPurchasing. Providers come in through create or the constructor in one fixed order,
 * are kept for the injector's lifetime, and are only called inside injectMembers. The activity's
 * onCreate and onResume both call mAmazonPurchasing, so this injection must have run before them.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fourteen final providers and nothing else, so one injector can serve many activities; each
 * injection asks every provider again.
 */
public final class HomePmAmazonActivity_MembersInjector implements MembersInjector<HomePmAmazonActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<PurchaseClickObserver> mPurchaseClickObserverProvider;

  private final Provider<HomeBasePresenter> mPresenterProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<HomePmBasePresenter> mPmPresenterProvider;

  private final Provider<MCHelp> mHelpProvider;

  private final Provider<PushNotification> mPushNotificationProvider;

  private final Provider<AmazonPurchasing> mAmazonPurchasingProvider;

  /**
   * Stores the providers in parameter order. Every slot has a distinct type, so passing a provider
   * in the wrong slot won't compile.
   */
  public HomePmAmazonActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<HomeBasePresenter> mPresenterProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<HomePmBasePresenter> mPmPresenterProvider,
      Provider<MCHelp> mHelpProvider,
      Provider<PushNotification> mPushNotificationProvider,
      Provider<AmazonPurchasing> mAmazonPurchasingProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mPurchaseClickObserverProvider = mPurchaseClickObserverProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mPmPresenterProvider = mPmPresenterProvider;
    this.mHelpProvider = mHelpProvider;
    this.mPushNotificationProvider = mPushNotificationProvider;
    this.mAmazonPurchasingProvider = mAmazonPurchasingProvider;
  }

  /**
   * Static factory with the constructor's parameters in the same order; it adds nothing but the
   * new instance.
   */
  public static MembersInjector<HomePmAmazonActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<HomeBasePresenter> mPresenterProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<HomePmBasePresenter> mPmPresenterProvider,
      Provider<MCHelp> mHelpProvider,
      Provider<PushNotification> mPushNotificationProvider,
      Provider<AmazonPurchasing> mAmazonPurchasingProvider) {
    return new HomePmAmazonActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mStorageLocationProvider,
        mAccountDataProvider,
        mPurchaseClickObserverProvider,
        mPresenterProvider,
        mAppRequestsProvider,
        mPmPresenterProvider,
        mHelpProvider,
        mPushNotificationProvider,
        mAmazonPurchasingProvider);
  }

  @Override
  public void injectMembers(HomePmAmazonActivity instance) {
    // A null activity throws here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are set by that class's own injector helpers, which call get() on the
    // providers passed to them.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // These four are the same fields that HomeBrandedActivity's injector assigns after the base
    // helpers.
    instance.mStorageLocation = mStorageLocationProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mPurchaseClickObserver = mPurchaseClickObserverProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    // mAppRequests, mPmPresenter, mHelp and mPushNotification are the @Inject fields of
    // HomePmBaseActivity. They are assigned directly, so they must stay visible to this package.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mPmPresenter = mPmPresenterProvider.get();
    instance.mHelp = mHelpProvider.get();
    instance.mPushNotification = mPushNotificationProvider.get();
    // Set last. onCreate hands this object its listeners, and onResume and the restore dialog call
    // restorePurchases on it, so none of those may run before injection.
    instance.mAmazonPurchasing = mAmazonPurchasingProvider.get();
  }

  /**
   * Sets only mAmazonPurchasing from a fresh get(); the instance isn't null-checked here.
   */
  public static void injectMAmazonPurchasing(
      HomePmAmazonActivity instance, Provider<AmazonPurchasing> mAmazonPurchasingProvider) {
    instance.mAmazonPurchasing = mAmazonPurchasingProvider.get();
  }
}
