/*
 * Fills ReaderShareActivity's injected fields from Dagger providers. It holds one provider per
 * dependency. Five of them belong to BaseActivity's fields and are passed to
 * BaseActivity_MembersInjector's static helpers; the other two set the activity's mStorageLocation
 * and mGetBitmap directly. Instances are taken from the providers only when injection runs, not
 * when the injector is built, so whether an instance is shared depends on each provider's scoping.
 * The static per-field methods let one field be injected on its own.
 */
package com.dorvavo.magclonerreader.reader.share;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderShareActivity_MembersInjector implements MembersInjector<ReaderShareActivity> {
  /**
   * Providers are stored rather than instances, so resolution is deferred until injectMembers.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<GetBitmap> mGetBitmapProvider;

  /**
   * Each argument is stored in its matching field, and the order must agree with the order create
   * passes them in.
   */
  public ReaderShareActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<GetBitmap> mGetBitmapProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mGetBitmapProvider = mGetBitmapProvider;
  }

  /**
   * This factory builds the same injector as the constructor, but returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ReaderShareActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<GetBitmap> mGetBitmapProvider) {
    return new ReaderShareActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mStorageLocationProvider,
        mGetBitmapProvider);
  }

  @Override
  public void injectMembers(ReaderShareActivity instance) {
    // A null instance fails here with a message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected first, through its own injector's helpers, and the fields
    // declared on this activity come after them.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // These activity fields are assigned directly, so they must stay accessible from this package
    // and cannot be private.
    instance.mStorageLocation = mStorageLocationProvider.get();
    instance.mGetBitmap = mGetBitmapProvider.get();
  }

  /**
   * Calls get on the provider once and sets only mStorageLocation.
   */
  public static void injectMStorageLocation(
      ReaderShareActivity instance, Provider<StorageLocation> mStorageLocationProvider) {
    instance.mStorageLocation = mStorageLocationProvider.get();
  }

  /**
   * Like the method above, but for mGetBitmap.
   */
  public static void injectMGetBitmap(
      ReaderShareActivity instance, Provider<GetBitmap> mGetBitmapProvider) {
    instance.mGetBitmap = mGetBitmapProvider.get();
  }
}
