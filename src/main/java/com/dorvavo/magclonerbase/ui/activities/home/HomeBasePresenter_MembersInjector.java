/*
 * Sets the eleven injected fields of HomeBasePresenter from Dagger providers. The constructor and
 * create only keep the providers. injectMembers checks the instance for null, then calls get on
 * each provider in turn and writes the result straight into the presenter's field.
 * HomeBasePresenter_Factory runs this right after constructing a presenter, so the fields are
 * filled before init or onCreate is called. The static inject methods each set one field on its
 * own from a provider the caller supplies.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but providers, so one injector can fill any number of presenters.
 */
public final class HomeBasePresenter_MembersInjector implements MembersInjector<HomeBasePresenter> {
  /**
   * One provider per injected presenter field, in the same order as the assignments in
   * injectMembers.
   */
  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<LoginController> mLoginControllerProvider;

  private final Provider<InstallReferrer> mInstallReferrerProvider;

  private final Provider<ContentResolver> mContentResolverProvider;

  private final Provider<PmEndpoint> mEndpointProvider;

  private final Provider<DownloadServiceTool> mDownloadServiceToolProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * The providers are only stored here; no dependency is built until injectMembers runs.
   */
  public HomeBasePresenter_MembersInjector(
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<LoginController> mLoginControllerProvider,
      Provider<InstallReferrer> mInstallReferrerProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<PmEndpoint> mEndpointProvider,
      Provider<DownloadServiceTool> mDownloadServiceToolProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mLoginControllerProvider = mLoginControllerProvider;
    this.mInstallReferrerProvider = mInstallReferrerProvider;
    this.mContentResolverProvider = mContentResolverProvider;
    this.mEndpointProvider = mEndpointProvider;
    this.mDownloadServiceToolProvider = mDownloadServiceToolProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor, which it calls directly.
   */
  public static MembersInjector<HomeBasePresenter> create(
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<LoginController> mLoginControllerProvider,
      Provider<InstallReferrer> mInstallReferrerProvider,
      Provider<ContentResolver> mContentResolverProvider,
      Provider<PmEndpoint> mEndpointProvider,
      Provider<DownloadServiceTool> mDownloadServiceToolProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new HomeBasePresenter_MembersInjector(
        mStorageLocationProvider,
        mAppInfoProvider,
        mDeviceInfoProvider,
        mAccountDataProvider,
        mLoginControllerProvider,
        mInstallReferrerProvider,
        mContentResolverProvider,
        mEndpointProvider,
        mDownloadServiceToolProvider,
        mAnalyticsSuiteProvider,
        mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeBasePresenter instance) {
    // Rejects a null presenter before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These writes from another class need the presenter's fields to stay non-private and in this
    // package.
    instance.mStorageLocation = mStorageLocationProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    // The controller must be set before the presenter's init, which registers the presenter as its
    // listener.
    instance.mLoginController = mLoginControllerProvider.get();
    instance.mInstallReferrer = mInstallReferrerProvider.get();
    instance.mContentResolver = mContentResolverProvider.get();
    instance.mEndpoint = mEndpointProvider.get();
    // Of the fields set here, only mDownloadServiceTool is null-checked by the presenter's
    // lifecycle methods before use.
    instance.mDownloadServiceTool = mDownloadServiceToolProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  /**
   * Sets just mStorageLocation. Like the other single-field setters below, it has no null check,
   * so a null instance fails with NullPointerException on the write.
   */
  public static void injectMStorageLocation(
      HomeBasePresenter instance, Provider<StorageLocation> mStorageLocationProvider) {
    instance.mStorageLocation = mStorageLocationProvider.get();
  }

  public static void injectMAppInfo(
      HomeBasePresenter instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMDeviceInfo(
      HomeBasePresenter instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMAccountData(
      HomeBasePresenter instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  /**
   * Replacing the controller after init leaves the old controller holding the listener; init has
   * to run again to register with the new one.
   */
  public static void injectMLoginController(
      HomeBasePresenter instance, Provider<LoginController> mLoginControllerProvider) {
    instance.mLoginController = mLoginControllerProvider.get();
  }

  public static void injectMInstallReferrer(
      HomeBasePresenter instance, Provider<InstallReferrer> mInstallReferrerProvider) {
    instance.mInstallReferrer = mInstallReferrerProvider.get();
  }

  public static void injectMContentResolver(
      HomeBasePresenter instance, Provider<ContentResolver> mContentResolverProvider) {
    instance.mContentResolver = mContentResolverProvider.get();
  }

  public static void injectMEndpoint(
      HomeBasePresenter instance, Provider<PmEndpoint> mEndpointProvider) {
    instance.mEndpoint = mEndpointProvider.get();
  }

  public static void injectMDownloadServiceTool(
      HomeBasePresenter instance, Provider<DownloadServiceTool> mDownloadServiceToolProvider) {
    instance.mDownloadServiceTool = mDownloadServiceToolProvider.get();
  }

  public static void injectMAnalyticsSuite(
      HomeBasePresenter instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static void injectMSharedPreferences(
      HomeBasePresenter instance, Provider<SharedPreferences> mSharedPreferencesProvider) {
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }
}
