/*
 * Sets the dependency fields of an ActivityHome from ten javax.inject Providers, implementing
 * Dagger's MembersInjector contract. The providers are handed in once, through the constructor or
 * create, and kept for the injector's lifetime. No provider is called until injectMembers runs.
 * injectMembers passes the first five providers to BaseActivity_MembersInjector's static helpers
 * and then assigns the last five straight to ActivityHome's fields. The public static inject
 * methods repeat those five direct assignments one field at a time, so a caller can set a single
 * field without building the whole injector.
 */
package com.dorvavo.magclonerbase.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityHome_MembersInjector implements MembersInjector<ActivityHome> {
  /**
   * Each field holds a provider, not a value; get() is only called during injection, so whether a
   * fresh or shared object arrives depends on how that provider is bound.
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

  public ActivityHome_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<LoginController> mLoginControllerProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<InstallReferrer> mInstallReferrerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails later with a NullPointerException at its get() call inside
    // injectMembers.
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
  }

  /**
   * Does the same work as the constructor but returns the MembersInjector interface type, so
   * callers need not name the concrete class.
   */
  public static MembersInjector<ActivityHome> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<LoginController> mLoginControllerProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<InstallReferrer> mInstallReferrerProvider) {
    // Arguments must keep the constructor's order; several share a Provider shape, so a swap would
    // break the build only where the type parameters differ.
    return new ActivityHome_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mStorageLocationProvider,
        mLoginControllerProvider,
        mAccountDataProvider,
        mPurchaseClickObserverProvider,
        mInstallReferrerProvider);
  }

  @Override
  public void injectMembers(ActivityHome instance) {
    // This check runs whether or not assertions are enabled, so a null target fails here with a
    // clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The five base-class helpers run before ActivityHome's own fields are set; each helper
    // receives the provider itself and is expected to call get() on it, as the local helpers below
    // do.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(
        instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // Each call to injectMembers calls get() again, so injecting the same activity twice can
    // replace these fields with new objects.
    instance.mStorageLocation = mStorageLocationProvider.get();
    instance.mLoginController = mLoginControllerProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mPurchaseClickObserver = mPurchaseClickObserverProvider.get();
    instance.mInstallReferrer = mInstallReferrerProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers, for callers that set one field alone; a null
   * instance throws a NullPointerException at the field write, as no explicit check is made here.
   */
  public static void injectMStorageLocation(
      ActivityHome instance, Provider<StorageLocation> mStorageLocationProvider) {
    instance.mStorageLocation = mStorageLocationProvider.get();
  }

  /**
   * Same single-field pattern: one get() call per invocation, result written straight to the
   * activity's field.
   */
  public static void injectMLoginController(
      ActivityHome instance, Provider<LoginController> mLoginControllerProvider) {
    instance.mLoginController = mLoginControllerProvider.get();
  }

  public static void injectMAccountData(
      ActivityHome instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMPurchaseClickObserver(
      ActivityHome instance, Provider<PurchaseClickObserver> mPurchaseClickObserverProvider) {
    instance.mPurchaseClickObserver = mPurchaseClickObserverProvider.get();
  }

  /**
   * Last of the five direct-assignment helpers; like the others it skips the base-class fields,
   * which only injectMembers fills.
   */
  public static void injectMInstallReferrer(
      ActivityHome instance, Provider<InstallReferrer> mInstallReferrerProvider) {
    instance.mInstallReferrer = mInstallReferrerProvider.get();
  }
}
