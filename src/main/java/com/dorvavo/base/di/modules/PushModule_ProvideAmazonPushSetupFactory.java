/*
 * Lets Dagger obtain AmazonPushSetup by resolving the Application from its provider and calling
 * PushModule.provideAmazonPushSetup. get() repeats this on every call and throws if the module
 * returns null.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideAmazonPushSetupFactory implements Factory<AmazonPushSetup> {
  private final PushModule module;
  private final Provider<Application> applicationProvider;

  public PushModule_ProvideAmazonPushSetupFactory(
      PushModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmazonPushSetup get() {
    // The null check applies only here; proxyProvideAmazonPushSetup below returns the module's
    // result unchecked.
    return Preconditions.checkNotNull(
        module.provideAmazonPushSetup(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AmazonPushSetup> create(
      PushModule module, Provider<Application> applicationProvider) {
    // Stores the module and provider; no setup object is built until get() is called.
    return new PushModule_ProvideAmazonPushSetupFactory(module, applicationProvider);
  }

  /** Proxies {@link PushModule#provideAmazonPushSetup(Application)}. */
  public static AmazonPushSetup proxyProvideAmazonPushSetup(
      PushModule instance, Application application) {
    return instance.provideAmazonPushSetup(application);
  }
}
