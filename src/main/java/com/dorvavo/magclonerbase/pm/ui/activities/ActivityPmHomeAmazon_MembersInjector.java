/*
 * Fills the dependency fields of an ActivityPmHomeAmazon from fifteen Dagger providers. The
 * constructor or create stores the providers. injectMembers then writes the fields in three
 * stages: five through BaseActivity_MembersInjector's static helpers, five through
 * ActivityHome_MembersInjector's helpers, and six directly on the instance. Because of this order,
 * a later write to the same field replaces an earlier one. The two static helpers at the end let
 * other code inject a single field of this class in the same way.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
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

public final class ActivityPmHomeAmazon_MembersInjector implements MembersInjector<ActivityPmHomeAmazon> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<LoginController> mLoginControllerProvider;

  private final Provider<AccountData> mAccountDataProvider;

  /**
   * This provider is used twice in injectMembers, once through ActivityHome_MembersInjector and
   * once directly, so its get() runs two times for each injection.
   */
  private final Provider<PurchaseClickObserver> mPurchaseClickObserverProvider;

  private final Provider<InstallReferrer> mInstallReferrerProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<PmHomePresenter> mPresenterProvider;

  private final Provider<MCHelp> mHelpProvider;

  private final Provider<PushNotification> mPushNotificationProvider;

  private final Provider<AmazonPurchasing> mAmazonPurchasingProvider;

  /**
   * The asserts only check for null when the JVM runs with assertions enabled; otherwise a null
   * provider is kept and fails later, at its first get() during injection.
   */
  public ActivityPmHomeAmazon_MembersInjector(Provider<ImageLoaderStatic> mImageLoaderStaticProvider, Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider, Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider, Provider<StorageLocation> mStorageLocationProvider, Provider<LoginController> mLoginControllerProvider, Provider<AccountData> mAccountDataProvider, Provider<PurchaseClickObserver> mPurchaseClickObserverProvider, Provider<InstallReferrer> mInstallReferrerProvider, Provider<AppRequests> mAppRequestsProvider, Provider<PmHomePresenter> mPresenterProvider, Provider<MCHelp> mHelpProvider, Provider<PushNotification> mPushNotificationProvider, Provider<AmazonPurchasing> mAmazonPurchasingProvider) {  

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
    assert mAmazonPurchasingProvider != null;
    this.mAmazonPurchasingProvider = mAmazonPurchasingProvider;
  }

  /**
   * Takes the fifteen providers in exactly the constructor's order and forwards them unchanged.
   */
  public static MembersInjector<ActivityPmHomeAmazon> create(Provider<ImageLoaderStatic> mImageLoaderStaticProvider, Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider, Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider, Provider<StorageLocation> mStorageLocationProvider, Provider<LoginController> mLoginControllerProvider, Provider<AccountData> mAccountDataProvider, Provider<PurchaseClickObserver> mPurchaseClickObserverProvider, Provider<InstallReferrer> mInstallReferrerProvider, Provider<AppRequests> mAppRequestsProvider, Provider<PmHomePresenter> mPresenterProvider, Provider<MCHelp> mHelpProvider, Provider<PushNotification> mPushNotificationProvider, Provider<AmazonPurchasing> mAmazonPurchasingProvider) {  
      return new ActivityPmHomeAmazon_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mStorageLocationProvider, mLoginControllerProvider, mAccountDataProvider, mPurchaseClickObserverProvider, mInstallReferrerProvider, mAppRequestsProvider, mPresenterProvider, mHelpProvider, mPushNotificationProvider, mAmazonPurchasingProvider);
  }

  @Override
  public void injectMembers(ActivityPmHomeAmazon instance) {
    // A null target is rejected before any provider or helper is called, so no value is fetched
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These five providers are each passed to the BaseActivity_MembersInjector helper named for
    // the field, and those writes happen before any of the later stages.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // The next five go to ActivityHome_MembersInjector's helpers in the same way; this stage runs
    // after the BaseActivity stage and before the fields this class writes itself.
    ActivityHome_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    ActivityHome_MembersInjector.injectMLoginController(instance, mLoginControllerProvider);
    ActivityHome_MembersInjector.injectMAccountData(instance, mAccountDataProvider);
    ActivityHome_MembersInjector.injectMPurchaseClickObserver(instance, mPurchaseClickObserverProvider);
    ActivityHome_MembersInjector.injectMInstallReferrer(instance, mInstallReferrerProvider);
    // Fields written directly here must be reachable from this package; each is filled with one
    // get() on its own provider.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mHelp = mHelpProvider.get();
    instance.mPushNotification = mPushNotificationProvider.get();
    // mPurchaseClickObserverProvider is asked again here after it was already passed to
    // ActivityHome_MembersInjector above, so whatever this second get() returns is what
    // mPurchaseClickObserver holds afterwards.
    instance.mPurchaseClickObserver = mPurchaseClickObserverProvider.get();
    instance.mAmazonPurchasing = mAmazonPurchasingProvider.get();
  }

  /**
   * Sets only mPurchaseClickObserver and does not check instance for null; the provider's get()
   * still runs before a null instance throws on the field write.
   */
  public static void injectMPurchaseClickObserver(ActivityPmHomeAmazon instance, Provider<PurchaseClickObserver> mPurchaseClickObserverProvider) {
    instance.mPurchaseClickObserver = mPurchaseClickObserverProvider.get();
  }

  /**
   * Uses the same single-field pattern for mAmazonPurchasing, the last field that injectMembers
   * writes.
   */
  public static void injectMAmazonPurchasing(ActivityPmHomeAmazon instance, Provider<AmazonPurchasing> mAmazonPurchasingProvider) {
    instance.mAmazonPurchasing = mAmazonPurchasingProvider.get();
  }
}
