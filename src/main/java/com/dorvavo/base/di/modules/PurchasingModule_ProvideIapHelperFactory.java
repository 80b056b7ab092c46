/*
 * Produces the IabHelper by passing the Application and AppInfo from their providers to
 * PurchasingModule.provideIapHelper, and fails on a null result. The static proxy calls the module
 * with values the caller supplies. The GooglePurchasing factory takes an IabHelper provider as one
 * of its inputs.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.billingutils.IabHelper;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingModule_ProvideIapHelperFactory implements Factory<IabHelper> {
  private final PurchasingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppInfo> appInfoProvider;

  public PurchasingModule_ProvideIapHelperFactory(
      PurchasingModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public IabHelper get() {
    // Each get reads both providers again and calls the module again. Any caching is up to the
    // module or a scope wrapped around this factory.
    return Preconditions.checkNotNull(
        module.provideIapHelper(applicationProvider.get(), appInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IabHelper> create(
      PurchasingModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider) {
    return new PurchasingModule_ProvideIapHelperFactory(
        module, applicationProvider, appInfoProvider);
  }

  /** Proxies {@link PurchasingModule#provideIapHelper(Application, AppInfo)}. */
  public static IabHelper proxyProvideIapHelper(
      PurchasingModule instance, Application application, AppInfo appInfo) {
    return instance.provideIapHelper(application, appInfo);
  }
}
