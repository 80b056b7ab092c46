/*
 * Builds DynamicShortcuts objects for dependency injection. get() creates an instance with the
 * no-argument constructor and passes it to the stored members injector, which fills the injected
 * fields before the object is returned.
 */
package com.dorvavo.magclonerreader.shortcuts;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DynamicShortcuts_Factory implements Factory<DynamicShortcuts> {
  private final MembersInjector<DynamicShortcuts> dynamicShortcutsMembersInjector;

  public DynamicShortcuts_Factory(MembersInjector<DynamicShortcuts> dynamicShortcutsMembersInjector) {
    this.dynamicShortcutsMembersInjector = dynamicShortcutsMembersInjector;
  }

  @Override
  public DynamicShortcuts get() {
    // Each call creates and injects a new instance, so nothing is cached or shared between
    // callers.
    return MembersInjectors.injectMembers(dynamicShortcutsMembersInjector, new DynamicShortcuts());
  }

  public static Factory<DynamicShortcuts> create(
      MembersInjector<DynamicShortcuts> dynamicShortcutsMembersInjector) {
    return new DynamicShortcuts_Factory(dynamicShortcutsMembersInjector);
  }
}
