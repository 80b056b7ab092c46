/*
 * Fills the injected fields of a PopupAmazonMigration from six providers, which are passed in once
 * through create or the constructor. injectMembers first fills the fields declared on BaseActivity
 * and then those on PopupBase, using their own injectors. It sets mAccountData last. Each field
 * receives whatever its provider's get returns at injection time, so the providers decide whether
 * instances are shared.
 */
package com.dorvavo.magclonerbase.ui.popups;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupAmazonMigration_MembersInjector implements MembersInjector<PopupAmazonMigration> {
  /**
   * mImageLoaderStaticProvider and mDeviceInfoProvider each feed two fields, one on BaseActivity
   * and one on PopupBase.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AccountData> mAccountDataProvider;

  public PopupAmazonMigration_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AccountData> mAccountDataProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAccountDataProvider = mAccountDataProvider;
  }

  public static MembersInjector<PopupAmazonMigration> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AccountData> mAccountDataProvider) {
    return new PopupAmazonMigration_MembersInjector(
        mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mAccountDataProvider);
  }

  @Override
  public void injectMembers(PopupAmazonMigration instance) {
    // The check fails before any field is written, so a null instance never leaves a half-injected
    // object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of the topmost base class go first, then PopupBase's, then this popup's own field.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // Each of these calls runs its provider's get on its own, so the PopupBase fields match the
    // BaseActivity ones only when the provider hands back the same object.
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    // This is the only field the popup declares itself. onCreate calls a method on it, so it must
    // be set before onCreate runs.
    instance.mAccountData = mAccountDataProvider.get();
  }

  /**
   * Sets just mAccountData, for injecting one field at a time. There is no null check here, so a
   * null instance throws NullPointerException when the field is assigned.
   */
  public static void injectMAccountData(PopupAmazonMigration instance,
      Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }
}
