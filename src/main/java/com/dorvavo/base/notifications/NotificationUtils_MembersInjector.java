/*
 * Fills the package-private injected fields of NotificationUtils, which is why it sits in the same
 * package. injectMembers sets all three fields at once, each from a fresh provider call. The
 * static inject methods each set one field for callers that inject fields one at a time.
 */
package com.dorvavo.base.notifications;

import android.app.NotificationManager;
import android.content.res.Resources;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns each injected field of NotificationUtils from its provider.
 */
public final class NotificationUtils_MembersInjector
    implements MembersInjector<NotificationUtils> {
  private final Provider<NotificationManager> mNotificationManagerProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<AppInfo> mAppInfoProvider;

  public NotificationUtils_MembersInjector(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AppInfo> mAppInfoProvider) {
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mAppInfoProvider = mAppInfoProvider;
  }

  public static MembersInjector<NotificationUtils> create(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AppInfo> mAppInfoProvider) {
    return new NotificationUtils_MembersInjector(
        mNotificationManagerProvider, mResourcesProvider, mAppInfoProvider);
  }

  @Override
  public void injectMembers(NotificationUtils instance) {
    // A null instance is rejected up front, so the failure names its cause instead of appearing at
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, the later fields stay unset.
    instance.mNotificationManager = mNotificationManagerProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
  }

  /**
   * The static setters skip the null check that injectMembers makes.
   */
  public static void injectMNotificationManager(
      NotificationUtils instance, Provider<NotificationManager> mNotificationManagerProvider) {
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }

  public static void injectMResources(
      NotificationUtils instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAppInfo(NotificationUtils instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }
}
