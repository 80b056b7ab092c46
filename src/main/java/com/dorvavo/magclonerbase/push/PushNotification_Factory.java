/*
 * Supplies PushNotification instances to Dagger. get() builds one with the no-argument
 * constructor, fills its injected fields through the given members injector and returns it, so
 * each call yields a new, fully injected object.
 */
package com.dorvavo.magclonerbase.push;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushNotification_Factory implements Factory<PushNotification> {
  private final MembersInjector<PushNotification> pushNotificationMembersInjector;

  public PushNotification_Factory(MembersInjector<PushNotification> pushNotificationMembersInjector) {  
    this.pushNotificationMembersInjector = pushNotificationMembersInjector;
  }

  @Override
  public PushNotification get() {  
    return MembersInjectors.injectMembers(pushNotificationMembersInjector, new PushNotification());
  }

  public static Factory<PushNotification> create(MembersInjector<PushNotification> pushNotificationMembersInjector) {  
    return new PushNotification_Factory(pushNotificationMembersInjector);
  }
}
