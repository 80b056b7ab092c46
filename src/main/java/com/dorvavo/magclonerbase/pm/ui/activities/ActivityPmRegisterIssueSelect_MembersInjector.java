/*
 * Fills the injected fields of ActivityPmRegisterIssueSelect from seven providers. injectMembers
 * first passes the five providers for BaseActivity's fields to BaseActivity_MembersInjector, then
 * sets the activity's own mAppRequests and mHelp. The constructor and create take the providers in
 * the same order and only store them. Nothing is read from a provider until injection time.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ActivityPmRegisterIssueSelect_MembersInjector implements MembersInjector<ActivityPmRegisterIssueSelect> {
  /**
   * The first five providers are for fields declared in BaseActivity. The last two are for fields
   * of ActivityPmRegisterIssueSelect.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;
  private final Provider<DeviceInfo> mDeviceInfoProvider;
  private final Provider<AppInfo> mAppInfoProvider;
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;
  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;
  private final Provider<AppRequests> mAppRequestsProvider;
  private final Provider<MCHelp> mHelpProvider;

  public ActivityPmRegisterIssueSelect_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<MCHelp> mHelpProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mHelpProvider = mHelpProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor, in the same order.
   */
  public static MembersInjector<ActivityPmRegisterIssueSelect> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<MCHelp> mHelpProvider) {
    return new ActivityPmRegisterIssueSelect_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mAppRequestsProvider,
        mHelpProvider);
  }

  @Override
  public void injectMembers(ActivityPmRegisterIssueSelect instance) {
    // A null target fails at once with an explicit message instead of failing later on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass's own fields, and each comes from one get
    // call on its provider.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    // Writes straight to the package-private fields, which is why this class sits in the same
    // package as the activity.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mHelp = mHelpProvider.get();
  }

  /**
   * Sets only mAppRequests from its provider and leaves the other fields alone.
   */
  public static void injectMAppRequests(ActivityPmRegisterIssueSelect instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  /**
   * Sets only mHelp from its provider and leaves the other fields alone.
   */
  public static void injectMHelp(ActivityPmRegisterIssueSelect instance, Provider<MCHelp> mHelpProvider) {
    instance.mHelp = mHelpProvider.get();
  }
}
