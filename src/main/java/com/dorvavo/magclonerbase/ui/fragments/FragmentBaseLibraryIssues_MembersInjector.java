/*
 * Fills every injected field of a FragmentBaseLibraryIssues from fourteen Providers. The four
 * fields BaseFragment declares are set through BaseFragment_MembersInjector. The seven fields
 * declared on FragmentBaseLibraryInject, and the three this class adds, are assigned directly.
 * Providers are stored at creation and asked for values only inside injectMembers, and three
 * static helpers each set one of the added fields.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Does not delegate to FragmentBaseLibraryInject_MembersInjector; it repeats the parent's field
 * assignments itself. The parent's seven providers and their lines here must therefore stay in
 * step with the fields declared there.
 */
public final class FragmentBaseLibraryIssues_MembersInjector implements MembersInjector<FragmentBaseLibraryIssues> {
  /**
   * Providers are kept in field declaration order: base fragment, then the library base, then this
   * class.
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
   * Providers for the three fields FragmentBaseLibraryIssues declares itself.
   */
  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  private final Provider<AccountData> mAccountDataProvider;

  /**
   * Takes the providers in the same order as create. No get() is called here, so nothing is built
   * until injection.
   */
  public FragmentBaseLibraryIssues_MembersInjector(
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
      Provider<MCPreferences> mPreferencesProvider,
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<AccountData> mAccountDataProvider) {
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
    this.mServerAppInfoProvider = mServerAppInfoProvider;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
    this.mAccountDataProvider = mAccountDataProvider;
  }

  /**
   * Mirrors the constructor one to one. Each parameter type occurs once, so an argument in the
   * wrong place is a compile error.
   */
  public static MembersInjector<FragmentBaseLibraryIssues> create(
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
      Provider<MCPreferences> mPreferencesProvider,
      Provider<ServerAppInfo> mServerAppInfoProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<AccountData> mAccountDataProvider) {
    return new FragmentBaseLibraryIssues_MembersInjector(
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
        mPreferencesProvider,
        mServerAppInfoProvider,
        mServerDataCustomBuildProvider,
        mAccountDataProvider);
  }

  /**
   * One pass fills all fourteen fields. A fragment injected only through
   * FragmentBaseLibraryInject_MembersInjector would keep the last three null, which is why the
   * subclass's onInject has to reach this injector.
   */
  @Override
  public void injectMembers(FragmentBaseLibraryIssues instance) {
    // Rejects a null fragment before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the base-class fields first, then the library base's, then this class's, so no field is
    // set before those of the classes above it.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // Set directly rather than through the static helpers of
    // FragmentBaseLibraryInject_MembersInjector; the result is the same, one get() per field.
    instance.mLibraryUtils = mLibraryUtilsProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mArchivedItems = mArchivedItemsProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
    // The three fields only this class declares. Each get() happens on every injection, and
    // whether it yields a shared object depends on the binding.
    instance.mServerAppInfo = mServerAppInfoProvider.get();
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
  }

  /**
   * Single-field setter that calls get() each time; injectMembers assigns this field directly
   * instead.
   */
  public static void injectMServerAppInfo(
      FragmentBaseLibraryIssues instance, Provider<ServerAppInfo> mServerAppInfoProvider) {
    instance.mServerAppInfo = mServerAppInfoProvider.get();
  }

  /**
   * Same single-field pattern, for mServerDataCustomBuild.
   */
  public static void injectMServerDataCustomBuild(
      FragmentBaseLibraryIssues instance,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
  }

  /**
   * Same single-field pattern, for mAccountData.
   */
  public static void injectMAccountData(
      FragmentBaseLibraryIssues instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }
}
