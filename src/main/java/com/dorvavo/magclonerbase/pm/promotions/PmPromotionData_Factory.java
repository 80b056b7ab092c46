/*
 * Dagger factory that builds a new PmPromotionData on each get; it holds no state, so one shared
 * INSTANCE serves every caller.
 */
package com.dorvavo.magclonerbase.pm.promotions;

import dagger.internal.Factory;

public final class PmPromotionData_Factory implements Factory<PmPromotionData> {
  private static final PmPromotionData_Factory INSTANCE = new PmPromotionData_Factory();

  @Override
  public PmPromotionData get() {
    return new PmPromotionData();
  }

  public static Factory<PmPromotionData> create() {
    return INSTANCE;
  }
}
