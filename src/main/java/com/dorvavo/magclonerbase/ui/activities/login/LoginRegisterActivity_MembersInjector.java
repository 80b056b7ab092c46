/*
 * Fills a LoginRegisterActivity's injected fields from seven providers. Base-activity fields go
 * through BaseActivity_MembersInjector. Two of the same providers are then passed again to
 * PopupBase_MembersInjector. Last, the presenter and the platform AccountManager are written
 * straight into the activity. The static helpers at the end set either of those two fields on its
 * own.
 */
package com.dorvavo.magclonerbase.ui.activities.login;

import android.accounts.AccountManager;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so nothing is obtained before injectMembers runs.
 */
public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<LoginRegisterPresenter> mLoginRegisterPresenterProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null.
   */
  public LoginRegisterActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<LoginRegisterPresenter> mLoginRegisterPresenterProvider,
      Provider<AccountManager> mAccountManagerProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mLoginRegisterPresenterProvider = mLoginRegisterPresenterProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
  }

  public static MembersInjector<LoginRegisterActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<LoginRegisterPresenter> mLoginRegisterPresenterProvider,
      Provider<AccountManager> mAccountManagerProvider) {
    // Returns a new injector on each call, with the arguments in constructor order.
    return new LoginRegisterActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mLoginRegisterPresenterProvider,
        mAccountManagerProvider);
  }

  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    // Rejects a null instance before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // The image loader and device info providers are handed to both base injectors, so each one's
    // get() runs twice per injection. Whether both resulting fields hold one object depends on how
    // that provider is scoped.
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    // Written after all the base fields, so if a base provider throws, these two stay unset.
    instance.mLoginRegisterPresenter = mLoginRegisterPresenterProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  /**
   * Sets the presenter alone, with one get() call and no null check on instance.
   */
  public static void injectMLoginRegisterPresenter(
      LoginRegisterActivity instance,
      Provider<LoginRegisterPresenter> mLoginRegisterPresenterProvider) {
    instance.mLoginRegisterPresenter = mLoginRegisterPresenterProvider.get();
  }

  /**
   * Sets the AccountManager alone, with one get() call and no null check on instance.
   */
  public static void injectMAccountManager(
      LoginRegisterActivity instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }
}
