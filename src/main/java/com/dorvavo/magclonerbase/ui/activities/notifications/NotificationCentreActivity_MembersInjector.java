/*
 * Fills the injected fields of a NotificationCentreActivity: the five inherited from BaseActivity
 * and the activity's own presenter. injectMembers passes the inherited fields to
 * BaseActivity_MembersInjector's static setters, one provider each. It then sets mPresenter
 * directly. Each provider is asked once per injection. The static injectMPresenter lets other code
 * set just the presenter field.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCentreActivity_MembersInjector implements MembersInjector<NotificationCentreActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * get() is called once per injectMembers call, and its result is stored in the activity's
   * mPresenter field.
   */
  private final Provider<NotificationCentrePresenter> mPresenterProvider;

  public NotificationCentreActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<NotificationCentrePresenter> mPresenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor; since each has a different
   * type, a wrong order does not compile.
   */
  public static MembersInjector<NotificationCentreActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<NotificationCentrePresenter> mPresenterProvider) {
    return new NotificationCentreActivity_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationCentreActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set through BaseActivity_MembersInjector's static setters, each
    // reading one value from its provider; all five are set before the presenter.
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
   * Sets the presenter alone; unlike injectMembers it has no null check and leaves the inherited
   * fields untouched.
   */
  public static void injectMPresenter(
      NotificationCentreActivity instance,
      Provider<NotificationCentrePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
