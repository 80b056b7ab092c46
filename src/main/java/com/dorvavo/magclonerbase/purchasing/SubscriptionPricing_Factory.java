/*
 * Supplies SubscriptionPricing through a Factory: create returns one shared stateless factory, and
 * each get builds a new instance with the no-argument constructor.
 */
package com.dorvavo.magclonerbase.purchasing;

import dagger.internal.Factory;

public final class SubscriptionPricing_Factory implements Factory<SubscriptionPricing> {
  private static final SubscriptionPricing_Factory INSTANCE = new SubscriptionPricing_Factory();

  public SubscriptionPricing_Factory() {
  }

  @Override
  public SubscriptionPricing get() {
    return new SubscriptionPricing();
  }

  public static Factory<SubscriptionPricing> create() {
    return INSTANCE;
  }
}
