/*
 * Fills the injected fields of a PMLibraryIssuesFragment from sixteen Dagger providers, one per
 * field across its class chain. injectMembers walks that chain from the top. It sets the
 * BaseFragment fields, then the FragmentBaseLibraryInject fields, then the
 * FragmentBaseLibraryIssues fields, and last the two fields the fragment declares itself. Each
 * field takes its value from its provider at the moment injectMembers runs, so repeated injection
 * may give fresh instances, depending on each provider's scope. The static injectMAnalyticsSuite
 * and injectMHelp each set just one of the fragment's own fields.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryInject_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues_MembersInjector;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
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

public final class PMLibraryIssuesFragment_MembersInjector implements MembersInjector<PMLibraryIssuesFragment> {
  /**
   * Providers for the four BaseFragment fields, passed on as providers to the
   * BaseFragment_MembersInjector helpers.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * Providers for the seven FragmentBaseLibraryInject fields; PMLibraryTitles' injector holds the
   * same seven.
   */
  private final Provider<LibraryUtils> mLibraryUtilsProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<ArchivedItems> mArchivedItemsProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<MCPreferences> mPreferencesProvider;

  /**
   * Providers for the FragmentBaseLibraryIssues fields. PMLibraryTitles extends
   * FragmentBaseLibraryInject instead, and its injector has none of these three.
   */
  private final Provider<ServerAppInfo> mServerAppInfoProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  private final Provider<AccountData> mAccountDataProvider;

  /**
   * Providers for the two fields declared on PMLibraryIssuesFragment itself, which serve the
   * analytics event and the Help menu item.
   */
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<MCHelp> mHelpProvider;

  /**
   * Stores all sixteen providers without calling any of them; every value is fetched later, in
   * injectMembers.
   */
  public PMLibraryIssuesFragment_MembersInjector(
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
      Provider<AccountData> mAccountDataProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<MCHelp> mHelpProvider) {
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
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mHelpProvider = mHelpProvider;
  }

  /**
   * Static factory that passes its sixteen arguments, in the same order, to the constructor.
   */
  public static MembersInjector<PMLibraryIssuesFragment> create(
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
      Provider<AccountData> mAccountDataProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<MCHelp> mHelpProvider) {
    return new PMLibraryIssuesFragment_MembersInjector(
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
        mAccountDataProvider,
        mAnalyticsSuiteProvider,
        mHelpProvider);
  }

  @Override
  public void injectMembers(PMLibraryIssuesFragment instance) {
    // A null fragment throws before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, following the class chain from BaseFragment downwards.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider);
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider);
    BaseFragment_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    // The library-base fields are set through that class's helpers, which receive the providers
    // rather than values.
    FragmentBaseLibraryInject_MembersInjector.injectMLibraryUtils(instance, mLibraryUtilsProvider);
    FragmentBaseLibraryInject_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider);
    FragmentBaseLibraryInject_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    FragmentBaseLibraryInject_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    FragmentBaseLibraryInject_MembersInjector.injectMArchivedItems(
        instance, mArchivedItemsProvider);
    FragmentBaseLibraryInject_MembersInjector.injectMFileTools(instance, mFileToolsProvider);
    FragmentBaseLibraryInject_MembersInjector.injectMPreferences(instance, mPreferencesProvider);
    // FragmentBaseLibraryIssues' fields, one of which is an AccountData; PMLibraryIssuesFragment
    // declares no AccountData of its own.
    FragmentBaseLibraryIssues_MembersInjector.injectMServerAppInfo(
        instance, mServerAppInfoProvider);
    FragmentBaseLibraryIssues_MembersInjector.injectMServerDataCustomBuild(
        instance, mServerDataCustomBuildProvider);
    FragmentBaseLibraryIssues_MembersInjector.injectMAccountData(instance, mAccountDataProvider);
    // Own fields come last. onCreateView logs through mAnalyticsSuite, so these must be set before
    // the view is created.
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mHelp = mHelpProvider.get();
  }

  /**
   * Sets mAnalyticsSuite alone, reading the provider once per call, with no null check on the
   * instance.
   */
  public static void injectMAnalyticsSuite(
      PMLibraryIssuesFragment instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  /**
   * Sets mHelp alone. onOptionsItemSelected sends the help email through it.
   */
  public static void injectMHelp(PMLibraryIssuesFragment instance, Provider<MCHelp> mHelpProvider) {
    instance.mHelp = mHelpProvider.get();
  }
}
