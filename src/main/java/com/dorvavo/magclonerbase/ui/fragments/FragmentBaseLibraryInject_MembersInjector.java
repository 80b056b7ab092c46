/*
 * Fills the injected fields of a FragmentBaseLibraryInject from eleven Providers, following
 * Dagger's MembersInjector contract. The providers are handed in once, through create or the
 * constructor, and kept. Each injectMembers call then asks every provider for one value. The first
 * four feed fields declared on BaseFragment and are passed on to BaseFragment_MembersInjector,
 * which sets them. The last seven are assigned straight into this class's protected fields, and
 * the static injectM helpers each set one of those fields from a given provider.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no per-fragment state, only the final providers, so one instance can inject any number of
 * fragments.
 */
public final class FragmentBaseLibraryInject_MembersInjector implements MembersInjector<FragmentBaseLibraryInject> {
  /**
   * These four providers are not read in this class; they are forwarded to
   * BaseFragment_MembersInjector for the fields the base fragment declares.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<LibraryUtils> mLibraryUtilsProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<ArchivedItems> mArchivedItemsProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<MCPreferences> mPreferencesProvider;

  /**
   * Only stores the providers. No get() is called until injectMembers runs, so building this
   * injector creates none of the dependencies.
   */
  public FragmentBaseLibraryInject_MembersInjector(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<LibraryUtils> mLibraryUtilsProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ArchivedItems> mArchivedItemsProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<MCPreferences> mPreferencesProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mLibraryUtilsProvider = mLibraryUtilsProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mArchivedItemsProvider = mArchivedItemsProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor. Every
   * parameter type is different, so passing two providers in swapped order fails to compile
   * instead of wiring the wrong field.
   */
  public static MembersInjector<FragmentBaseLibraryInject> create(
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<LibraryUtils> mLibraryUtilsProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ArchivedItems> mArchivedItemsProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<MCPreferences> mPreferencesProvider) {
    return new FragmentBaseLibraryInject_MembersInjector(
        mReaderRequestsProvider,
        mImageLoaderStaticProvider,
        mStorageLocationProvider,
        mStartReadMagazineUtilProvider,
        mLibraryUtilsProvider,
        mAppRequestsProvider,
        mAppInfoProvider,
        mDeviceInfoProvider,
        mArchivedItemsProvider,
        mFileToolsProvider,
        mPreferencesProvider);
  }

  /**
   * Sets the base-class fields before this class's own, so the base ones are already in place when
   * any field here is assigned. Whether a get() returns a shared or a new object is decided by the
   * provider's binding, not here.
   */
  @Override
  public void injectMembers(FragmentBaseLibraryInject instance) {
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // Each provider is asked once per injection; injecting the same fragment twice asks again and
    // overwrites the field.
    instance.mLibraryUtils = mLibraryUtilsProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mArchivedItems = mArchivedItemsProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * Sets only this one field and calls get() on every use. injectMembers does not go through these
   * helpers; it assigns the fields itself.
   */
  public static void injectMLibraryUtils(
      FragmentBaseLibraryInject instance, Provider<LibraryUtils> mLibraryUtilsProvider) {
    instance.mLibraryUtils = mLibraryUtilsProvider.get();
  }

  public static void injectMAppRequests(
      FragmentBaseLibraryInject instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMAppInfo(
      FragmentBaseLibraryInject instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMDeviceInfo(
      FragmentBaseLibraryInject instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMArchivedItems(
      FragmentBaseLibraryInject instance, Provider<ArchivedItems> mArchivedItemsProvider) {
    instance.mArchivedItems = mArchivedItemsProvider.get();
  }

  public static void injectMFileTools(
      FragmentBaseLibraryInject instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectMPreferences(
      FragmentBaseLibraryInject instance, Provider<MCPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
