/*
 * Builds GcmBroadcastReceiver instances for Dagger. get() constructs a receiver with its
 * no-argument constructor and passes it through the stored members injector, so each call yields a
 * new receiver with its fields injected. create() wraps an injector in this factory.
 */
package com.dorvavo.magclonerbase.push.google;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GcmBroadcastReceiver_Factory implements Factory<GcmBroadcastReceiver> {
  private final MembersInjector<GcmBroadcastReceiver> gcmBroadcastReceiverMembersInjector;

  public GcmBroadcastReceiver_Factory(
      MembersInjector<GcmBroadcastReceiver> gcmBroadcastReceiverMembersInjector) {
    // The assert checks only when assertions are enabled; otherwise a null injector is stored
    // without complaint.
    assert gcmBroadcastReceiverMembersInjector != null;
    this.gcmBroadcastReceiverMembersInjector = gcmBroadcastReceiverMembersInjector;
  }

  @Override
  public GcmBroadcastReceiver get() {
    return MembersInjectors.injectMembers(
        gcmBroadcastReceiverMembersInjector, new GcmBroadcastReceiver());
  }

  public static Factory<GcmBroadcastReceiver> create(
      MembersInjector<GcmBroadcastReceiver> gcmBroadcastReceiverMembersInjector) {
    return new GcmBroadcastReceiver_Factory(gcmBroadcastReceiverMembersInjector);
  }
}
