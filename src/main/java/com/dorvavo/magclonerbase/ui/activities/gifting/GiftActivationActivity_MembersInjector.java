/*
 * Fills the dependency fields of a GiftActivationActivity from seven Dagger providers. The
 * providers are fixed when the injector is built through create or the constructor, and values are
 * only pulled from them inside injectMembers. Each injection first sets the fields of the base
 * activity through BaseActivity_MembersInjector. It then sets the image loader and device info
 * again through PopupBase_MembersInjector, and finally sets the presenter and account manager of
 * this screen directly. The two static inject methods let another injector set just those last two
 * fields on an instance it is already filling.
 */
package com.dorvavo.magclonerbase.ui.activities.gifting;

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

public final class GiftActivationActivity_MembersInjector implements MembersInjector<GiftActivationActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<GiftActivationRegisterPresenter> mPresenterProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  public GiftActivationActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<GiftActivationRegisterPresenter> mPresenterProvider,
      Provider<AccountManager> mAccountManagerProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
  }

  public static MembersInjector<GiftActivationActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<GiftActivationRegisterPresenter> mPresenterProvider,
      Provider<AccountManager> mAccountManagerProvider) {
    return new GiftActivationActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mPresenterProvider,
        mAccountManagerProvider);
  }

  @Override
  public void injectMembers(GiftActivationActivity instance) {
    // The null check runs before any provider is asked for a value, so a null instance fails
    // without creating any dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first and this class's own fields last, following the class
    // hierarchy from the top down.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // The image loader and device info providers are read a second time here. Whether PopupBase's
    // fields end up holding the same objects as BaseActivity's depends on how those providers are
    // scoped.
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    // get is called on every injection, so each activity instance receives whatever the provider
    // hands out at that moment, which may be a new presenter.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  /**
   * This static form takes the provider rather than a value, so the get call happens at the moment
   * of injection.
   */
  public static void injectMPresenter(
      GiftActivationActivity instance,
      Provider<GiftActivationRegisterPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAccountManager(
      GiftActivationActivity instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }
}
