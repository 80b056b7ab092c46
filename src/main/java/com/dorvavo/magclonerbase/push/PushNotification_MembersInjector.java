/*
 * Sets the four injected fields of a PushNotification from Dagger providers. injectMembers fills
 * all of them at once and rejects a null target, while each static helper sets one field from a
 * provider passed in. Every call asks the provider anew, so whether objects are shared depends on
 * how each provider is scoped.
 */
package com.dorvavo.magclonerbase.push;

import android.app.Application;

import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotification_MembersInjector
    implements MembersInjector<PushNotification> {
  private final Provider<AppInfo> mAppInfoProvider;
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;
  private final Provider<NotificationUtils> mNotificationUtilsProvider;
  private final Provider<Application> mApplicationProvider;

  public PushNotification_MembersInjector(
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<NotificationUtils> mNotificationUtilsProvider,
      Provider<Application> mApplicationProvider) {  
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mNotificationUtilsProvider = mNotificationUtilsProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PushNotification> create(
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<NotificationUtils> mNotificationUtilsProvider,
      Provider<Application> mApplicationProvider) {  
    return new PushNotification_MembersInjector(
        mAppInfoProvider, mAnalyticsSuiteProvider, mNotificationUtilsProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PushNotification instance) {  
    // Checked first so a null target fails with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PushNotification reads these fields only inside its methods, never in its constructor, so
    // setting them after construction is enough and their order does not matter.
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mNotificationUtils = mNotificationUtilsProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do no null check, so a null instance throws a
   * NullPointerException on the assignment itself.
   */
  public static void injectMAppInfo(PushNotification instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMAnalyticsSuite(PushNotification instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static void injectMNotificationUtils(PushNotification instance, Provider<NotificationUtils> mNotificationUtilsProvider) {
    instance.mNotificationUtils = mNotificationUtilsProvider.get();
  }

  public static void injectMApplication(PushNotification instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
