/*
 * Fills a WebViewActivity's injected fields: the five inherited from BaseActivity and its own
 * WebViewPresenter, each taken from a provider held since construction. injectMembers checks for a
 * null target and sets the inherited fields through BaseActivity_MembersInjector's static setters.
 * It then assigns mPresenter directly. The static injectMPresenter sets only the presenter.
 */
package com.dorvavo.magclonerbase.ui.activities.webview;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * get() is called once per injectMembers call, and the result is stored in the activity's
   * mPresenter.
   */
  private final Provider<WebViewPresenter> mPresenterProvider;

  public WebViewActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<WebViewPresenter> mPresenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Takes the six providers in the same order as the constructor; each has a different type, so a
   * wrong order does not compile.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<WebViewPresenter> mPresenterProvider) {
    return new WebViewActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // A null target fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads one value from the given provider and writes it into the inherited field;
    // all five are set before the presenter.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // mPresenter has no access modifier, so this injector, in the same package, can assign it
    // directly.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, with no null check, and leaves the inherited fields as they are.
   */
  public static void injectMPresenter(
      WebViewActivity instance, Provider<WebViewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
