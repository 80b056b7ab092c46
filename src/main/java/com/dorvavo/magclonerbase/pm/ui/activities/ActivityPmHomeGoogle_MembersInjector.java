/*
 * Fills the dependency fields of an ActivityPmHomeGoogle from fifteen javax.inject providers
 * stored once at construction. Either the constructor or create captures the providers. Each
 * injectMembers call then rejects a null activity and hands the first five providers to
 * BaseActivity_MembersInjector and the next five to ActivityHome_MembersInjector. It then assigns
 * the last five fields directly from each provider's get(). The static injectMGooglePurchasing
 * sets just the mGooglePurchasing field for callers that inject it on its own.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.ActivityHome_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities; each
 * injection reads the providers afresh.
 */
public final class ActivityPmHomeGoogle_MembersInjector implements MembersInjector<ActivityPmHomeGoogle> {
  /**
   * Every provider field is final and set once in the constructor. Its get() runs on each
   * injection, so the provider decides whether activities share an object or each receive a new
   * one.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<LoginController> mLoginControllerProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<PurchaseClickObserver> mPurchaseClickObserverProvider;

  private final Provider<InstallReferrer> mInstallReferrerProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<PmHomePresenter> mPresenterProvider;

  private final Provider<MCHelp> mHelpProvider;

  private final Provider<PushNotification> mPushNotificationProvider;

  /**
   * This provider is the only one ActivityPmHome_MembersInjector lacks; it feeds the single field
   * the Google variant adds.
   */
  private final Provider<GooglePurchasing> mGooglePurchasingProvider;

  /**
   * Parameter order fixes which provider feeds which field. Every parameter has a distinct
   * Provider type, so passing them out of order fails to compile instead of wiring the wrong
   * object.
   */
  public ActivityPmHomeGoogle_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<LoginController> mLoginControllerProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<InstallReferrer> mInstallReferrerProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<PmHomePresenter> mPresenterProvider,
      Provider<MCHelp> mHelpProvider,
      Provider<PushNotification> mPushNotificationProvider,
      Provider<GooglePurchasing> mGooglePurchasingProvider) {
    // These asserts run only when the JVM has assertions enabled with -ea. Otherwise a null
    // provider is stored silently and the failure surfaces later, when injectMembers uses it.
    assert mImageLoaderStaticProvider != null;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    assert mDeviceInfoProvider != null;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    assert mAppInfoProvider != null;
    this.mAppInfoProvider = mAppInfoProvider;
    assert mAnalyticsSuiteProvider != null;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    assert mStartReadMagazineUtilProvider != null;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    assert mStorageLocationProvider != null;
    this.mStorageLocationProvider = mStorageLocationProvider;
    assert mLoginControllerProvider != null;
    this.mLoginControllerProvider = mLoginControllerProvider;
    assert mAccountDataProvider != null;
    this.mAccountDataProvider = mAccountDataProvider;
    assert mPurchaseClickObserverProvider != null;
    this.mPurchaseClickObserverProvider = mPurchaseClickObserverProvider;
    assert mInstallReferrerProvider != null;
    this.mInstallReferrerProvider = mInstallReferrerProvider;
    assert mAppRequestsProvider != null;
    this.mAppRequestsProvider = mAppRequestsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mHelpProvider != null;
    this.mHelpProvider = mHelpProvider;
    assert mPushNotificationProvider != null;
    this.mPushNotificationProvider = mPushNotificationProvider;
    assert mGooglePurchasingProvider != null;
    this.mGooglePurchasingProvider = mGooglePurchasingProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor. It returns the
   * MembersInjector interface, so callers need not name this class.
   */
  public static MembersInjector<ActivityPmHomeGoogle> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<LoginController> mLoginControllerProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<InstallReferrer> mInstallReferrerProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<PmHomePresenter> mPresenterProvider,
      Provider<MCHelp> mHelpProvider,
      Provider<PushNotification> mPushNotificationProvider,
      Provider<GooglePurchasing> mGooglePurchasingProvider) {
    return new ActivityPmHomeGoogle_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mStorageLocationProvider,
        mLoginControllerProvider,
        mAccountDataProvider,
        mPurchaseClickObserverProvider,
        mInstallReferrerProvider,
        mAppRequestsProvider,
        mPresenterProvider,
        mHelpProvider,
        mPushNotificationProvider,
        mGooglePurchasingProvider);
  }

  @Override
  public void injectMembers(ActivityPmHomeGoogle instance) {
    // Checked explicitly, unlike the constructor's asserts, so a null activity fails with this
    // message even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields reached through BaseActivity_MembersInjector are set first, then those through
    // ActivityHome_MembersInjector, then this activity's own. If any step throws, the steps after
    // it do not run and their fields stay as they were.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    ActivityHome_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    ActivityHome_MembersInjector.injectMLoginController(instance, mLoginControllerProvider);
    ActivityHome_MembersInjector.injectMAccountData(instance, mAccountDataProvider);
    ActivityHome_MembersInjector.injectMPurchaseClickObserver(
        instance, mPurchaseClickObserverProvider);
    ActivityHome_MembersInjector.injectMInstallReferrer(instance, mInstallReferrerProvider);
    // These five fields are written directly instead of through ActivityPmHome_MembersInjector's
    // helpers. They must therefore stay visible from this package, and making one private stops
    // this line compiling.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mHelp = mHelpProvider.get();
    instance.mPushNotification = mPushNotificationProvider.get();
    instance.mGooglePurchasing = mGooglePurchasingProvider.get();
  }

  /**
   * Calls get() once and writes only mGooglePurchasing. It has no null check on instance, so a
   * null activity fails on the field write without the explicit message injectMembers gives.
   */
  public static void injectMGooglePurchasing(
      ActivityPmHomeGoogle instance, Provider<GooglePurchasing> mGooglePurchasingProvider) {
    instance.mGooglePurchasing = mGooglePurchasingProvider.get();
  }
}
