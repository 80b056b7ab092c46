package com.dorvavo.magclonerbase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorvavo.azure";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleAzure";
  public static final String FLAVOR_platform = "google";
  public static final String FLAVOR_title = "azure";
  public static final int VERSION_CODE = 14010;
  public static final String VERSION_NAME = "6.0.8";
}
