/*
 * Fills the @Inject fields of a PopupBase from five providers, calling get() each time a field is
 * assigned. injectMembers requires a non-null instance. It first writes the BaseActivity fields
 * for the image loader and device info, then the three fields inherited from BaseActivity, then
 * PopupBase's own fields of the same names. Each static inject method sets a single PopupBase
 * field.
 */
package com.dorvavo.base.ui;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupBase_MembersInjector implements MembersInjector<PopupBase> {
  /**
   * One provider per injected dependency, kept for the injector's lifetime and queried on every
   * injectMembers call.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;
  private final Provider<DeviceInfo> mDeviceInfoProvider;
  private final Provider<AppInfo> mAppInfoProvider;
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;
  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  public PopupBase_MembersInjector(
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
   * Takes the same providers as the constructor; each call returns a new injector.
   */
  public static MembersInjector<PopupBase> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {
    return new PopupBase_MembersInjector(
        mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider);
  }

  @Override
  public void injectMembers(PopupBase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).mImageLoaderStatic = mImageLoaderStaticProvider.get();
    ((BaseActivity) instance).mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mStartReadMagazineUtil = mStartReadMagazineUtilProvider.get();
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMImageLoaderStatic(
      PopupBase instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMDeviceInfo(
      PopupBase instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }
}
