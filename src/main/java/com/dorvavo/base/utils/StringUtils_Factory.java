/*
 * Factory for StringUtils. create always returns the one shared factory, and its get builds a new
 * StringUtils on each call.
 */
package com.dorvavo.base.utils;

import dagger.internal.Factory;

public final class StringUtils_Factory implements Factory<StringUtils> {
  private static final StringUtils_Factory INSTANCE = new StringUtils_Factory();

  @Override
  public StringUtils get() {
    return new StringUtils();
  }

  public static Factory<StringUtils> create() {
    return INSTANCE;
  }
}
