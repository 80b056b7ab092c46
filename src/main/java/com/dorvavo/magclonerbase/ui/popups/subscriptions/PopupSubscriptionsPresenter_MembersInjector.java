/*
 * A Dagger MembersInjector for PopupSubscriptionsPresenter that fills its three @Inject fields,
 * pricing, device info and resources, from the providers it was built with. injectMembers sets all
 * three at once. The static inject methods set one field each from a provider that is passed in.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupSubscriptionsPresenter_MembersInjector
    implements MembersInjector<PopupSubscriptionsPresenter> {
  private final Provider<SubscriptionPricing> mSubscriptionPricingProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<Resources> mResourcesProvider;

  public PopupSubscriptionsPresenter_MembersInjector(
      Provider<SubscriptionPricing> mSubscriptionPricingProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<Resources> mResourcesProvider) {
    this.mSubscriptionPricingProvider = mSubscriptionPricingProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<PopupSubscriptionsPresenter> create(
      Provider<SubscriptionPricing> mSubscriptionPricingProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<Resources> mResourcesProvider) {
    return new PopupSubscriptionsPresenter_MembersInjector(
        mSubscriptionPricingProvider, mDeviceInfoProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(PopupSubscriptionsPresenter instance) {
    // A null instance is rejected up front with a NullPointerException and a clear message, before
    // any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider again. Whether the presenter receives a shared or a
    // new object depends on how that provider is bound.
    instance.mSubscriptionPricing = mSubscriptionPricingProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * Sets just the pricing field, which lets other injectors set this field without building a full
   * injector.
   */
  public static void injectMSubscriptionPricing(
      PopupSubscriptionsPresenter instance,
      Provider<SubscriptionPricing> mSubscriptionPricingProvider) {
    instance.mSubscriptionPricing = mSubscriptionPricingProvider.get();
  }

  public static void injectMDeviceInfo(
      PopupSubscriptionsPresenter instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMResources(
      PopupSubscriptionsPresenter instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
