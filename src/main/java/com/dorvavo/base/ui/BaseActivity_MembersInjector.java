/*
 * Fills the @Inject fields of a BaseActivity from five providers held since construction.
 * injectMembers throws for a null instance before any provider is asked. It then calls get once
 * per provider and assigns each result to its field in declaration order. The static inject
 * methods each set a single field the same way. Whether get returns a shared or a new object
 * depends on how each provider is bound.
 */
package com.dorvavo.base.ui;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  public BaseActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {
    return new BaseActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target fails here, so no provider is consulted and no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mStartReadMagazineUtil = mStartReadMagazineUtilProvider.get();
  }

  /**
   * Sets only this field and leaves the others unchanged. The four static methods below do the
   * same for their own fields.
   */
  public static void injectMImageLoaderStatic(
      BaseActivity instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMDeviceInfo(
      BaseActivity instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMAppInfo(BaseActivity instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMAnalyticsSuite(
      BaseActivity instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static void injectMStartReadMagazineUtil(
      BaseActivity instance, Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {
    instance.mStartReadMagazineUtil = mStartReadMagazineUtilProvider.get();
  }
}
