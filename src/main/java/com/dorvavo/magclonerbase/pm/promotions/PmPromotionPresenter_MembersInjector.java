/*
 * Fills the five dependency fields of a PmPromotionPresenter from Dagger providers. The
 * constructor or create stores one provider per field, and injectMembers then takes a value from
 * each provider and writes it straight into the presenter's fields, so those fields must be
 * reachable from this package. The static inject methods set one field from a given provider, so
 * other code can reuse a single step without building this object.
 */
package com.dorvavo.magclonerbase.pm.promotions;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmPromotionPresenter_MembersInjector implements MembersInjector<PmPromotionPresenter> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that returns a new or a shared object depends on the provider's binding.
   */
  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<AnalyticsSuite> mAnalyticsProvider;

  private final Provider<PmPromotionData> mPromotionDataProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  public PmPromotionPresenter_MembersInjector(Provider<AccountData> mAccountDataProvider, Provider<AnalyticsSuite> mAnalyticsProvider, Provider<PmPromotionData> mPromotionDataProvider, Provider<AppRequests> mAppRequestsProvider, Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {  

    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at its get() call in injectMembers.
    assert mAccountDataProvider != null;
    this.mAccountDataProvider = mAccountDataProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mPromotionDataProvider != null;
    this.mPromotionDataProvider = mPromotionDataProvider;
    assert mAppRequestsProvider != null;
    this.mAppRequestsProvider = mAppRequestsProvider;
    assert mStartReadMagazineUtilProvider != null;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
  }

  /**
   * Takes the providers in the constructor's order and forwards them unchanged.
   */
  public static MembersInjector<PmPromotionPresenter> create(Provider<AccountData> mAccountDataProvider, Provider<AnalyticsSuite> mAnalyticsProvider, Provider<PmPromotionData> mPromotionDataProvider, Provider<AppRequests> mAppRequestsProvider, Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {  
      return new PmPromotionPresenter_MembersInjector(mAccountDataProvider, mAnalyticsProvider, mPromotionDataProvider, mAppRequestsProvider, mStartReadMagazineUtilProvider);
  }

  @Override
  public void injectMembers(PmPromotionPresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order with one get() per provider; if one get() throws, the
    // fields after it stay unset.
    instance.mAccountData = mAccountDataProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mPromotionData = mPromotionDataProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mStartReadMagazineUtil = mStartReadMagazineUtilProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null; Java evaluates get()
   * first, so the provider still runs before the field write throws a NullPointerException.
   */
  public static void injectMAccountData(PmPromotionPresenter instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMAnalytics(PmPromotionPresenter instance, Provider<AnalyticsSuite> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMPromotionData(PmPromotionPresenter instance, Provider<PmPromotionData> mPromotionDataProvider) {
    instance.mPromotionData = mPromotionDataProvider.get();
  }

  public static void injectMAppRequests(PmPromotionPresenter instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMStartReadMagazineUtil(PmPromotionPresenter instance, Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider) {
    instance.mStartReadMagazineUtil = mStartReadMagazineUtilProvider.get();
  }
}
