/*
 * Fills the injected fields of a PopupCustomDownloading from eight providers, which are passed in
 * once through create or the constructor. injectMembers first fills the fields declared on
 * BaseActivity and PopupBase through their injectors. It then sets the four fields the popup
 * declares itself: mServerDataCustomBuild, mImageLoaderStatic, mFileTools and presenter. Each of
 * the four static inject methods sets one of those fields on its own. Every field gets the value
 * its provider's get returns at the moment of injection.
 */
package com.dorvavo.magclonerbase.ui.popups.customdownload;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupCustomDownloading_MembersInjector implements MembersInjector<PopupCustomDownloading> {
  /**
   * This provider feeds three fields: the ones on BaseActivity and PopupBase, and the popup's own
   * mImageLoaderStatic.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<PopupCustomDownloadingPresenter> presenterProvider;

  /**
   * The order of the parameters must match the order create passes them in, because several share
   * a type pattern and a swap would still compile.
   */
  public PopupCustomDownloading_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<PopupCustomDownloadingPresenter> presenterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
    this.mFileToolsProvider = mFileToolsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PopupCustomDownloading> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<FileTools> mFileToolsProvider,
      Provider<PopupCustomDownloadingPresenter> presenterProvider) {
    return new PopupCustomDownloading_MembersInjector(
        mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mServerDataCustomBuildProvider, mFileToolsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PopupCustomDownloading instance) {
    // The null check throws before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, then PopupBase's, then the fields the popup declares itself.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider);
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    // onCreate needs mServerDataCustomBuild, mImageLoaderStatic and mFileTools, so they must be
    // set before onCreate runs.
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
    // The popup declares its own mImageLoaderStatic field, which hides the inherited one of the
    // same name. The popup's code reads this one, so it is set separately here.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
    // The presenter comes from its own provider, so whether it is new or shared is decided outside
    // this class.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Like the other static setters below, this has no null check, so a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectMServerDataCustomBuild(PopupCustomDownloading instance,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
  }

  public static void injectMImageLoaderStatic(PopupCustomDownloading instance,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMFileTools(PopupCustomDownloading instance,
      Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectPresenter(PopupCustomDownloading instance,
      Provider<PopupCustomDownloadingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
