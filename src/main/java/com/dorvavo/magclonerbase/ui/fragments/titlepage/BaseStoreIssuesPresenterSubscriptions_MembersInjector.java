/*
 * Fills the four @Inject fields of BaseStoreIssuesPresenterSubscriptions from Dagger providers.
 * injectMembers writes all of them in one pass and asks each provider once per call, so whether
 * the presenter shares a dependency with other objects depends only on how that provider is
 * scoped. The static inject methods each write a single field and leave the rest unchanged.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import android.content.res.Resources;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerbase.requests.AppRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStoreIssuesPresenterSubscriptions_MembersInjector implements MembersInjector<BaseStoreIssuesPresenterSubscriptions> {
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<RemoteConfigImpl> mRemoteConfigProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<SubscriptionPricing> mSubscriptionPricingProvider;

  public BaseStoreIssuesPresenterSubscriptions_MembersInjector(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<RemoteConfigImpl> mRemoteConfigProvider,
      Provider<Resources> mResourcesProvider,
      Provider<SubscriptionPricing> mSubscriptionPricingProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mSubscriptionPricingProvider = mSubscriptionPricingProvider;
  }

  public static MembersInjector<BaseStoreIssuesPresenterSubscriptions> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<RemoteConfigImpl> mRemoteConfigProvider,
      Provider<Resources> mResourcesProvider,
      Provider<SubscriptionPricing> mSubscriptionPricingProvider) {
    return new BaseStoreIssuesPresenterSubscriptions_MembersInjector(
        mAppRequestsProvider,
        mRemoteConfigProvider,
        mResourcesProvider,
        mSubscriptionPricingProvider);
  }

  @Override
  public void injectMembers(BaseStoreIssuesPresenterSubscriptions instance) {
    // A null target fails before any provider is asked, so no dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which works only because the presenter's fields are not
    // private and this class sits in the same package; making them private would break injection.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mSubscriptionPricing = mSubscriptionPricingProvider.get();
  }

  /**
   * Asks the provider again on each call, so with an unscoped provider every call puts a new
   * object in the field.
   */
  public static void injectMAppRequests(
      BaseStoreIssuesPresenterSubscriptions instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMRemoteConfig(
      BaseStoreIssuesPresenterSubscriptions instance,
      Provider<RemoteConfigImpl> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMResources(
      BaseStoreIssuesPresenterSubscriptions instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMSubscriptionPricing(
      BaseStoreIssuesPresenterSubscriptions instance,
      Provider<SubscriptionPricing> mSubscriptionPricingProvider) {
    instance.mSubscriptionPricing = mSubscriptionPricingProvider.get();
  }
}
