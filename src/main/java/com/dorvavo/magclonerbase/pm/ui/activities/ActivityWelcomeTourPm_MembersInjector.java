/*
 * Fills an ActivityWelcomeTourPm with its dependencies from seven providers stored at
 * construction. The create factory and the constructor only keep the providers; injectMembers does
 * the work. It passes the first five providers to BaseActivity_MembersInjector helpers for the
 * fields the activity inherits, then assigns mFiltering and mAppRequests directly. The static
 * injectMFiltering and injectMAppRequests helpers each set one of those two fields, so other code
 * can fill them without building this class.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are kept instead of their values, so each injection makes a new get() call; whether
 * that returns a new or a shared object depends on how the provider is bound.
 */
public final class ActivityWelcomeTourPm_MembersInjector implements MembersInjector<ActivityWelcomeTourPm> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<Filtering> mFilteringProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  public ActivityWelcomeTourPm_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<AppRequests> mAppRequestsProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mFilteringProvider = mFilteringProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers rely on nothing but
   * injectMembers.
   */
  public static MembersInjector<ActivityWelcomeTourPm> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<Filtering> mFilteringProvider,
      Provider<AppRequests> mAppRequestsProvider) {
    return new ActivityWelcomeTourPm_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mFilteringProvider,
        mAppRequestsProvider);
  }

  @Override
  public void injectMembers(ActivityWelcomeTourPm instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    instance.mFiltering = mFilteringProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  /**
   * Sets only mFiltering from a single get() call; the instance is not checked for null here, so a
   * null one throws on the assignment.
   */
  public static void injectMFiltering(ActivityWelcomeTourPm instance,
      Provider<Filtering> mFilteringProvider) {
    instance.mFiltering = mFilteringProvider.get();
  }

  /**
   * Sets only mAppRequests from a single get() call, with the same lack of a null check as
   * injectMFiltering.
   */
  public static void injectMAppRequests(ActivityWelcomeTourPm instance,
      Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }
}
