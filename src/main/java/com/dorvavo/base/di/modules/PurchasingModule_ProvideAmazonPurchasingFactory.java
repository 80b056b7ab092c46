/*
 * Lets Dagger obtain AmazonPurchasing by pulling five dependencies from their providers and
 * handing them to PurchasingModule.provideAmazonPurchasing. On every call, get() resolves the
 * application, requests, app info, analytics and pricing in that order and rejects a null result.
 * The factory stores no built instance, so each get() call runs the module method again.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingModule_ProvideAmazonPurchasingFactory
    implements Factory<AmazonPurchasing> {
  private final PurchasingModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<AppRequests> appRequestsProvider;
  private final Provider<AppInfo> appInfoProvider;
  private final Provider<AnalyticsSuite> analyticsSuiteProvider;
  private final Provider<Pricing> pricingProvider;

  public PurchasingModule_ProvideAmazonPurchasingFactory(
      PurchasingModule module,
      Provider<Application> applicationProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<Pricing> pricingProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsSuiteProvider = analyticsSuiteProvider;
    this.pricingProvider = pricingProvider;
  }

  /**
   * Each provider is read once per call and passed by position, matching provideAmazonPurchasing's
   * parameter order. If the module returns null, checkNotNull throws NullPointerException with the
   * given message.
   */
  @Override
  public AmazonPurchasing get() {
    return Preconditions.checkNotNull(
        module.provideAmazonPurchasing(
            applicationProvider.get(),
            appRequestsProvider.get(),
            appInfoProvider.get(),
            analyticsSuiteProvider.get(),
            pricingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used in place of the constructor. It only stores the arguments and builds
   * nothing until get().
   */
  public static Factory<AmazonPurchasing> create(
      PurchasingModule module,
      Provider<Application> applicationProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<Pricing> pricingProvider) {
    return new PurchasingModule_ProvideAmazonPurchasingFactory(
        module,
        applicationProvider,
        appRequestsProvider,
        appInfoProvider,
        analyticsSuiteProvider,
        pricingProvider);
  }

  /**
   * Proxies {@link PurchasingModule#provideAmazonPurchasing(Application, AppRequests, AppInfo,
   * AnalyticsSuite, Pricing)}.
   */
  public static AmazonPurchasing proxyProvideAmazonPurchasing(
      PurchasingModule instance,
      Application application,
      AppRequests appRequests,
      AppInfo appInfo,
      AnalyticsSuite analyticsSuite,
      Pricing pricing) {
    // Unlike get(), this path takes dependencies that are already resolved and applies no null
    // check to the result.
    return instance.provideAmazonPurchasing(
        application, appRequests, appInfo, analyticsSuite, pricing);
  }
}
