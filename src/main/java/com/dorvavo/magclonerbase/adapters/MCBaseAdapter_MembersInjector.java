/*
 * Fills the eleven injected fields of an MCBaseAdapter, using one provider for each field. The
 * constructor and create only store the providers. injectMembers then calls each provider once per
 * call and writes each result straight into the adapter's fields, so every target field must be
 * visible from this package. The static inject methods each set a single field from a given
 * provider. MCBaseAdapter reads mDeviceInfo right after its injection step, so that field must be
 * filled by then.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MCBaseAdapter_MembersInjector implements MembersInjector<MCBaseAdapter> {

  /**
   * One provider per injected field; Provider.get() may return the same object or a new one each
   * time, depending on how the binding is set up.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  private final Provider<ArchivedItems> mArchivedItemsProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<SetCardItems> mSetCardItemsProvider;

  private final Provider<Pricing> mPricingProvider;

  private final Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider;

  private final Provider<GetCustomIssues> mGetCustomIssuesProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MCBaseAdapter_MembersInjector(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<ArchivedItems> mArchivedItemsProvider,
      Provider<Resources> mResourcesProvider,
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider) {
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
    this.mArchivedItemsProvider = mArchivedItemsProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mSetCardItemsProvider = mSetCardItemsProvider;
    this.mPricingProvider = mPricingProvider;
    this.mThumbnailImageLoaderProvider = mThumbnailImageLoaderProvider;
    this.mGetCustomIssuesProvider = mGetCustomIssuesProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static MembersInjector<MCBaseAdapter> create(
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<ArchivedItems> mArchivedItemsProvider,
      Provider<Resources> mResourcesProvider,
      Provider<SetCardItems> mSetCardItemsProvider,
      Provider<Pricing> mPricingProvider,
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<GetCustomIssues> mGetCustomIssuesProvider) {
    return new MCBaseAdapter_MembersInjector(
        mDeviceInfoProvider,
        mImageLoaderStaticProvider,
        mLayoutInflaterProvider,
        mFilePathBuilderProvider,
        mServerDataCustomBuildProvider,
        mArchivedItemsProvider,
        mResourcesProvider,
        mSetCardItemsProvider,
        mPricingProvider,
        mThumbnailImageLoaderProvider,
        mGetCustomIssuesProvider);
  }

  /**
   * Every call asks all providers again, so injecting the same adapter twice can replace its
   * fields with different objects if a provider hands out new ones.
   */
  @Override
  public void injectMembers(MCBaseAdapter instance) {
    // Rejects a null target before any provider is called, so no provider work is wasted on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The adapter's constructor calls isLargeScreen on this field straight after injection, so its
    // provider must not yield null.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
    instance.mArchivedItems = mArchivedItemsProvider.get();
    // These three fields are package-private in MCBaseAdapter and can be set here only because
    // both classes share a package.
    instance.mResources = mResourcesProvider.get();
    instance.mSetCardItems = mSetCardItemsProvider.get();
    instance.mPricing = mPricingProvider.get();
    instance.mThumbnailImageLoader = mThumbnailImageLoaderProvider.get();
    instance.mGetCustomIssues = mGetCustomIssuesProvider.get();
  }

  /**
   * The single-field setters from here on skip the null check, so a null instance fails at the
   * assignment with a NullPointerException.
   */
  public static void injectMDeviceInfo(
      MCBaseAdapter instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMImageLoaderStatic(
      MCBaseAdapter instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMLayoutInflater(
      MCBaseAdapter instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMFilePathBuilder(
      MCBaseAdapter instance, Provider<FilePathBuilder> mFilePathBuilderProvider) {
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }

  public static void injectMServerDataCustomBuild(
      MCBaseAdapter instance, Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
  }

  public static void injectMArchivedItems(
      MCBaseAdapter instance, Provider<ArchivedItems> mArchivedItemsProvider) {
    instance.mArchivedItems = mArchivedItemsProvider.get();
  }

  public static void injectMResources(
      MCBaseAdapter instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMSetCardItems(
      MCBaseAdapter instance, Provider<SetCardItems> mSetCardItemsProvider) {
    instance.mSetCardItems = mSetCardItemsProvider.get();
  }

  /**
   * Sets only the package-private mPricing field.
   */
  public static void injectMPricing(MCBaseAdapter instance, Provider<Pricing> mPricingProvider) {
    instance.mPricing = mPricingProvider.get();
  }

  public static void injectMThumbnailImageLoader(
      MCBaseAdapter instance, Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider) {
    instance.mThumbnailImageLoader = mThumbnailImageLoaderProvider.get();
  }

  public static void injectMGetCustomIssues(
      MCBaseAdapter instance, Provider<GetCustomIssues> mGetCustomIssuesProvider) {
    instance.mGetCustomIssues = mGetCustomIssuesProvider.get();
  }
}
