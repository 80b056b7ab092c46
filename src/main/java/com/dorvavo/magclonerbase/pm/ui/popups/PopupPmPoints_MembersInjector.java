/*
 * Fills a PopupPmPoints's dependency fields, including those declared on its base activity
 * classes, from seven providers stored at construction. injectMembers first runs
 * BaseActivity_MembersInjector's helpers, then PopupBase_MembersInjector's, and then assigns the
 * popup's own three fields. Base fields are therefore set before subclass fields. The static
 * setters let each of the popup's own fields be set from a given provider in isolation.
 */
package com.dorvavo.magclonerbase.pm.ui.popups;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupPmPoints_MembersInjector implements MembersInjector<PopupPmPoints> {
  /**
   * The ImageLoaderStatic and DeviceInfo providers each feed two helpers, one for BaseActivity and
   * one for PopupBase. AnalyticsSuite feeds both the base activity and the popup's mAnalytics. So
   * get is called on these providers more than once per injection.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  public PopupPmPoints_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider) {  
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAccountDataProvider = mAccountDataProvider;
  }

  /**
   * Stores the providers only. None of them is asked for a value until injectMembers runs on a
   * popup.
   */
  public static MembersInjector<PopupPmPoints> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider) {  
      return new PopupPmPoints_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mAppRequestsProvider, mAccountDataProvider);
  }

  @Override
  public void injectMembers(PopupPmPoints instance) {
    // A null target fails with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // PopupBase's fields take values from the same providers BaseActivity just used. Whether both
    // end up holding one object depends on how those providers are scoped.
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    // The popup's own analytics field draws from the same AnalyticsSuite provider as the base
    // activity's analytics field.
    instance.mAnalytics = mAnalyticsSuiteProvider.get();
  }

  /**
   * Each static setter reads one value from the given provider into one field. A null instance
   * throws NullPointerException from the field access.
   */
  public static void injectMAppRequests(PopupPmPoints instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMAccountData(PopupPmPoints instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMAnalytics(PopupPmPoints instance, Provider<AnalyticsSuite> mAnalyticProvider) {
    instance.mAnalytics = mAnalyticProvider.get();
  }
}
