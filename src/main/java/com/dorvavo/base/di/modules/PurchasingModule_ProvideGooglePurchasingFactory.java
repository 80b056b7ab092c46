/*
 * Produces GooglePurchasing by pulling five collaborators from their providers: the Application,
 * AppRequests, an IabHelper, the AnalyticsSuite and Pricing. It passes them to
 * PurchasingModule.provideGooglePurchasing. The component holds the one factory made by create,
 * and get repeats the whole call each time. A null from the module becomes an exception. The
 * static proxy is the same call for code that already has all five objects.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.billingutils.IabHelper;
import com.dorvavo.magclonerbase.purchasing.GooglePurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingModule_ProvideGooglePurchasingFactory implements Factory<GooglePurchasing> {
  /**
   * The module whose provides method builds the object; the five provider fields below supply its
   * arguments in this order.
   */
  private final PurchasingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<IabHelper> iabHelperProvider;

  private final Provider<AnalyticsSuite> analyticsSuiteProvider;

  private final Provider<Pricing> pricingProvider;

  public PurchasingModule_ProvideGooglePurchasingFactory(
      PurchasingModule module,
      Provider<Application> applicationProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<IabHelper> iabHelperProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<Pricing> pricingProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.iabHelperProvider = iabHelperProvider;
    this.analyticsSuiteProvider = analyticsSuiteProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public GooglePurchasing get() {
    // Each provider's get runs in argument order on every call. If a binding such as the IabHelper
    // is unscoped, every GooglePurchasing made here gets a new instance of it.
    return Preconditions.checkNotNull(
        module.provideGooglePurchasing(
            applicationProvider.get(),
            appRequestsProvider.get(),
            iabHelperProvider.get(),
            analyticsSuiteProvider.get(),
            pricingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GooglePurchasing> create(
      PurchasingModule module,
      Provider<Application> applicationProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<IabHelper> iabHelperProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<Pricing> pricingProvider) {
    return new PurchasingModule_ProvideGooglePurchasingFactory(
        module,
        applicationProvider,
        appRequestsProvider,
        iabHelperProvider,
        analyticsSuiteProvider,
        pricingProvider);
  }

  /** Proxies {@link PurchasingModule#provideGooglePurchasing(Application, AppRequests, IabHelper, AnalyticsSuite, Pricing)}. */
  public static GooglePurchasing proxyProvideGooglePurchasing(
      PurchasingModule instance,
      Application application,
      AppRequests appRequests,
      IabHelper iabHelper,
      AnalyticsSuite analyticsSuite,
      Pricing pricing) {
    // Unlike get, this applies no null check, so a null from the module reaches the caller.
    return instance.provideGooglePurchasing(application, appRequests, iabHelper, analyticsSuite, pricing);
  }
}
