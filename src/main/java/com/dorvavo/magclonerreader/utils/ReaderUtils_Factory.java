/*
 * Dagger factory that builds a ReaderUtils by calling its no-argument constructor and then passing
 * the new object to the members injector, which fills its @Inject fields before it is returned.
 */
package com.dorvavo.magclonerreader.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReaderUtils_Factory implements Factory<ReaderUtils> {
  private final MembersInjector<ReaderUtils> readerUtilsMembersInjector;

  public ReaderUtils_Factory(MembersInjector<ReaderUtils> readerUtilsMembersInjector) {
    this.readerUtilsMembersInjector = readerUtilsMembersInjector;
  }

  @Override
  public ReaderUtils get() {
    // Each call to get() makes a new ReaderUtils, since this class caches no instance.
    return MembersInjectors.injectMembers(
        readerUtilsMembersInjector, new ReaderUtils());
  }

  public static Factory<ReaderUtils> create(
      MembersInjector<ReaderUtils> readerUtilsMembersInjector) {
    return new ReaderUtils_Factory(readerUtilsMembersInjector);
  }
}
