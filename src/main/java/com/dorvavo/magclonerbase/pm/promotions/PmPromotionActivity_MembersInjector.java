/*
 * Fills a PmPromotionActivity's injected fields for Dagger from six providers stored at
 * construction. injectMembers first sets the five BaseActivity fields through
 * BaseActivity_MembersInjector's static helpers, then sets mPresenter. Each provider's get
 * therefore runs once per injection. create builds the injector from the same providers, and
 * injectMPresenter sets only the presenter field.
 */
package com.dorvavo.magclonerbase.pm.promotions;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmPromotionActivity_MembersInjector
    implements MembersInjector<PmPromotionActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<PmPromotionPresenter> mPresenterProvider;

  public PmPromotionActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<PmPromotionPresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, when injectMembers calls get on it.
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
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PmPromotionActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<PmPromotionPresenter> mPresenterProvider) {
    return new PmPromotionActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(PmPromotionActivity instance) {
    // A null activity is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first, in this fixed order, before the presenter field
    // below.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // Direct assignment works because mPresenter is package-private and this class shares the
    // activity's package.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Leaves the BaseActivity fields untouched; each call takes a fresh get from the given provider.
   */
  public static void injectMPresenter(
      PmPromotionActivity instance, Provider<PmPromotionPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
