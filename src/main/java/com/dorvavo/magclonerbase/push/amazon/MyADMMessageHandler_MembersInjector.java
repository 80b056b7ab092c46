/*
 * Fills the three injected fields of MyADMMessageHandler from Dagger providers. injectMembers sets
 * all of them and rejects a null handler, while each static helper sets one field from a provider
 * passed in. Every call takes a fresh get() from the provider, so repeated injection can replace
 * earlier objects, depending on the provider's scope.
 */
package com.dorvavo.magclonerbase.push.amazon;

import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyADMMessageHandler_MembersInjector
    implements MembersInjector<MyADMMessageHandler> {
  private final Provider<AppRequests> mAppRequestsProvider;
  private final Provider<MCPreferences> mPreferencesProvider;
  private final Provider<PushNotification> mPushNotificationProvider;

  public MyADMMessageHandler_MembersInjector(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<MCPreferences> mPreferencesProvider,
      Provider<PushNotification> mPushNotificationProvider) {  
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPushNotificationProvider = mPushNotificationProvider;
  }

  public static MembersInjector<MyADMMessageHandler> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<MCPreferences> mPreferencesProvider,
      Provider<PushNotification> mPushNotificationProvider) {  
    return new MyADMMessageHandler_MembersInjector(
        mAppRequestsProvider, mPreferencesProvider, mPushNotificationProvider);
  }

  @Override
  public void injectMembers(MyADMMessageHandler instance) {  
    // A null handler is rejected before any field is touched, so injection never stops halfway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is overwritten, so injecting the same handler twice replaces the earlier objects
    // with whatever the providers return now.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
    instance.mPushNotification = mPushNotificationProvider.get();
  }

  /**
   * These helpers skip the null check; a null handler throws on the assignment itself.
   */
  public static void injectMAppRequests(MyADMMessageHandler instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMPreferences(MyADMMessageHandler instance, Provider<MCPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMPushNotification(MyADMMessageHandler instance, Provider<PushNotification> mPushNotificationProvider) {
    instance.mPushNotification = mPushNotificationProvider.get();
  }
}
