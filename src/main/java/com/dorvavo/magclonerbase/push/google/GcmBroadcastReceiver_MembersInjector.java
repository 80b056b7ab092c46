/*
 * Sets the single PushNotification field of a GcmBroadcastReceiver from a Dagger provider. It does
 * so either through injectMembers, which first rejects a null receiver, or through the static
 * helper for that one field.
 */
package com.dorvavo.magclonerbase.push.google;

import com.dorvavo.magclonerbase.push.PushNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmBroadcastReceiver_MembersInjector
    implements MembersInjector<GcmBroadcastReceiver> {
  private final Provider<PushNotification> mPushNotificationProvider;

  public GcmBroadcastReceiver_MembersInjector(
      Provider<PushNotification> mPushNotificationProvider) {  
    this.mPushNotificationProvider = mPushNotificationProvider;
  }

  public static MembersInjector<GcmBroadcastReceiver> create(
      Provider<PushNotification> mPushNotificationProvider) {  
    return new GcmBroadcastReceiver_MembersInjector(mPushNotificationProvider);
  }

  @Override
  public void injectMembers(GcmBroadcastReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Taken from the provider on every call, so receivers share one PushNotification only if the
    // provider's binding is scoped.
    instance.mPushNotification = mPushNotificationProvider.get();
  }

  public static void injectMPushNotification(GcmBroadcastReceiver instance, Provider<PushNotification> mPushNotificationProvider) {
    instance.mPushNotification = mPushNotificationProvider.get();
  }
}
