/*
 * Factory for PmImageResources. create always returns the one shared factory, while get does no
 * caching, so get and newPmImageResources each build a new instance on every call.
 */
package com.dorvavo.base.utils;

import dagger.internal.Factory;

public final class PmImageResources_Factory implements Factory<PmImageResources> {
  private static final PmImageResources_Factory INSTANCE = new PmImageResources_Factory();

  @Override
  public PmImageResources get() {
    return new PmImageResources();
  }

  public static Factory<PmImageResources> create() {
    return INSTANCE;
  }

  public static PmImageResources newPmImageResources() {
    return new PmImageResources();
  }
}
