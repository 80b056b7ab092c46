/*
 * Fills the dependency fields of an ActivityPmNotificationCentreBase instance from six providers.
 * The first five fields are shared with the base activity and are set through the static helpers
 * of BaseActivity_MembersInjector; the sixth, mAppRequests, is assigned directly. An injector is
 * built once, by constructor or create, and injectMembers is then called for each activity
 * instance, reading every provider on each call.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPmNotificationCentreBase_MembersInjector
    implements MembersInjector<ActivityPmNotificationCentreBase> {
  /**
   * The provider fields are only stored at construction; get() is called on them only inside the
   * inject methods.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  public ActivityPmNotificationCentreBase_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider) {
    // Java asserts run only when assertions are enabled, so without them a null provider is
    // accepted here and only fails with a NullPointerException when injection calls get().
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
    assert mAppRequestsProvider != null;
    this.mAppRequestsProvider = mAppRequestsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<ActivityPmNotificationCentreBase> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider) {
    return new ActivityPmNotificationCentreBase_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mAppRequestsProvider);
  }

  @Override
  public void injectMembers(ActivityPmNotificationCentreBase instance) {
    // A null instance is rejected before any provider is read, so no provider is touched for a
    // call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These five calls follow the constructor's parameter order; a provider that throws leaves the
    // fields after it unset.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // mAppRequests is set directly, so the field must stay visible to this package.
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  /**
   * Sets only mAppRequests, without the null check of injectMembers, so a null instance fails on
   * the field write.
   */
  public static void injectMAppRequests(
      ActivityPmNotificationCentreBase instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }
}
