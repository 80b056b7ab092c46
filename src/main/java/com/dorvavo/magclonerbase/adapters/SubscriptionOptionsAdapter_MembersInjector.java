/*
 * Fills the three injected fields of a SubscriptionOptionsAdapter from Dagger providers, either
 * all together through injectMembers or one at a time through the static inject methods. Each
 * provider is asked for its value at the moment of injection, so the scope of each binding decides
 * whether instances are shared between adapters.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionOptionsAdapter_MembersInjector implements MembersInjector<SubscriptionOptionsAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;
  private final Provider<AppInfo> mAppInfoProvider;
  private final Provider<Resources> mResourcesProvider;

  public SubscriptionOptionsAdapter_MembersInjector(Provider<LayoutInflater> inflaterProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<Resources> mResourcesProvider) {
    this.inflaterProvider = inflaterProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SubscriptionOptionsAdapter> create(
      Provider<LayoutInflater> inflaterProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<Resources> mResourcesProvider) {
    return new SubscriptionOptionsAdapter_MembersInjector(
        inflaterProvider, mAppInfoProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(SubscriptionOptionsAdapter instance) {
    // A null instance fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which lets this class in the same package assign them
    // directly.
    instance.inflater = inflaterProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * Each static method sets one field and calls its provider once.
   */
  public static void injectInflater(
      SubscriptionOptionsAdapter instance, Provider<LayoutInflater> inflaterProvider) {
    instance.inflater = inflaterProvider.get();
  }

  public static void injectMAppInfo(
      SubscriptionOptionsAdapter instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMResources(
      SubscriptionOptionsAdapter instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
