/*
 * Dagger members injector for BaseIssueCardRecyclerAdapter, holding one Provider per injected
 * field. injectMembers asks each provider for a value and assigns it straight into the adapter. It
 * lives in the adapter's package, so it can write the package-private fields mImageLoader and
 * mPmImageResources as well as the protected ones. The static inject methods each set a single
 * field from a given provider.
 */
package com.dorvavo.magclonerbase.adapters.base;

import android.view.LayoutInflater;

import com.dorvavo.base.utils.PmImageResources;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are final and set once, so one injector always draws from the same nine providers.
 */
public final class BaseIssueCardRecyclerAdapter_MembersInjector implements MembersInjector<BaseIssueCardRecyclerAdapter> {
  private final Provider<ImageLoaderStatic> mImageLoaderProvider;
  private final Provider<DeviceInfo> mDeviceInfoProvider;
  private final Provider<LayoutInflater> mLayoutInflaterProvider;
  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;
  private final Provider<ArchivedItems> mArchivedItemsProvider;
  private final Provider<SetCardItems> mSetCardItemsProvider;
  private final Provider<Pricing> mPricingProvider;
  private final Provider<GetCustomIssues> mGetCustomIssuesProvider;
  private final Provider<PmImageResources> mPmImageResourcesProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers or
   * a static inject method runs.
   */
  public BaseIssueCardRecyclerAdapter_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<ArchivedItems> mArchivedItemsProvider,
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider,
      Provider<PmImageResources> mPmImageResourcesProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
    this.mArchivedItemsProvider = mArchivedItemsProvider;
    this.mSetCardItemsProvider = mSetCardItemsProvider;
    this.mPricingProvider = mPricingProvider;
    this.mGetCustomIssuesProvider = mGetCustomIssuesProvider;
    this.mPmImageResourcesProvider = mPmImageResourcesProvider;
  }

  /**
   * Only forwards each argument, in the same order, to the constructor.
   */
  public static MembersInjector<BaseIssueCardRecyclerAdapter> create(
      Provider<ImageLoaderStatic> mImageLoaderProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<ArchivedItems> mArchivedItemsProvider,
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider,
      Provider<PmImageResources> mPmImageResourcesProvider) {
    return new BaseIssueCardRecyclerAdapter_MembersInjector(
        mImageLoaderProvider,
        mDeviceInfoProvider,
        mLayoutInflaterProvider,
        mServerDataCustomBuildProvider,
        mArchivedItemsProvider,
        mSetCardItemsProvider,
        mPricingProvider,
        mGetCustomIssuesProvider,
        mPmImageResourcesProvider);
  }

  /**
   * Calls get() on every provider on each invocation, so whether the adapter receives a shared or
   * a fresh object depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(BaseIssueCardRecyclerAdapter instance) {
    // A null adapter fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in field declaration order; if a provider throws, the fields after it are
    // left unset.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
    instance.mArchivedItems = mArchivedItemsProvider.get();
    instance.mSetCardItems = mSetCardItemsProvider.get();
    instance.mPricing = mPricingProvider.get();
    instance.mGetCustomIssues = mGetCustomIssuesProvider.get();
    instance.mPmImageResources = mPmImageResourcesProvider.get();
  }

  /**
   * Sets only mImageLoader from a single get() call and leaves the other eight fields untouched;
   * each static method below follows the same pattern for its own field.
   */
  public static void injectMImageLoader(
      BaseIssueCardRecyclerAdapter instance, Provider<ImageLoaderStatic> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMDeviceInfo(
      BaseIssueCardRecyclerAdapter instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMLayoutInflater(
      BaseIssueCardRecyclerAdapter instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMServerDataCustomBuild(
      BaseIssueCardRecyclerAdapter instance,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
  }

  public static void injectMArchivedItems(
      BaseIssueCardRecyclerAdapter instance, Provider<ArchivedItems> mArchivedItemsProvider) {
    instance.mArchivedItems = mArchivedItemsProvider.get();
  }

  public static void injectMSetCardItems(
      BaseIssueCardRecyclerAdapter instance, Provider<SetCardItems> mSetCardItemsProvider) {
    instance.mSetCardItems = mSetCardItemsProvider.get();
  }

  public static void injectMPricing(
      BaseIssueCardRecyclerAdapter instance, Provider<Pricing> mPricingProvider) {
    instance.mPricing = mPricingProvider.get();
  }

  public static void injectMGetCustomIssues(
      BaseIssueCardRecyclerAdapter instance, Provider<GetCustomIssues> mGetCustomIssuesProvider) {
    instance.mGetCustomIssues = mGetCustomIssuesProvider.get();
  }

  public static void injectMPmImageResources(
      BaseIssueCardRecyclerAdapter instance,
      Provider<PmImageResources> mPmImageResourcesProvider) {
    instance.mPmImageResources = mPmImageResourcesProvider.get();
  }
}
