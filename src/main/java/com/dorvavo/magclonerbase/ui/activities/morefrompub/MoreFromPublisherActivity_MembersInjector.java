/*
 * Injects a MoreFromPublisherActivity. It first sets the five fields inherited from BaseActivity
 * through BaseActivity's own static helpers, then sets mPresenter. Providers are stored at
 * construction and called only inside injectMembers, once per call, so each provider's scope
 * decides whether the activity shares objects. injectMPresenter sets just the presenter field from
 * a provider passed in.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFromPublisherActivity_MembersInjector implements MembersInjector<MoreFromPublisherActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<MoreFromPublisherPresenter> mPresenterProvider;

  /**
   * Parameter order must match create; each provider is kept uncalled until injection.
   */
  public MoreFromPublisherActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<MoreFromPublisherPresenter> mPresenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreFromPublisherActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<MoreFromPublisherPresenter> mPresenterProvider) {
    return new MoreFromPublisherActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mPresenterProvider);
  }

  /**
   * Inherited fields are filled before the activity's own presenter field, and a null instance
   * fails before any provider runs.
   */
  @Override
  public void injectMembers(MoreFromPublisherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper calls get on the provider it is given, so the rule for assigning a base-class
    // field lives in one place.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance fails on the field write
   * instead.
   */
  public static void injectMPresenter(MoreFromPublisherActivity instance,
      Provider<MoreFromPublisherPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
