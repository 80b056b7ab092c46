/*
 * Fills the injected fields of PopupCustomDownloading superclass first: the BaseActivity fields go
 * through that class's static helpers, then the PopupBase fields, then the popup's own three. The
 * image loader and device info providers each serve more than one level, and each use makes its
 * own get. Those fields therefore share one object only if the provider returns the same instance
 * every time.
 */
package com.dorvavo.magclonerreader.reader.custombuild;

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

public final class PopupCustomDownloading_MembersInjector
    implements MembersInjector<PopupCustomDownloading> {
  /**
   * Used three times in injectMembers: for the BaseActivity helper, for the PopupBase helper and
   * for this class's own mImageLoaderStatic.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  /**
   * Used twice, for the BaseActivity and PopupBase device info helpers.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  /**
   * Handed only to the BaseActivity helper; the popup itself declares no field for it.
   */
  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  private final Provider<FileTools> mFileToolsProvider;

  public PopupCustomDownloading_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<FileTools> mFileToolsProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored unchecked.
    assert mImageLoaderStaticProvider != null;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    assert mDeviceInfoProvider != null;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    assert mAppInfoProvider != null;
    this.mAppInfoProvider = mAppInfoProvider;
    assert mAnalyticsSuiteProvider != null;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    assert mStartReadMagazineUtilProvider != null;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    assert mServerDataCustomBuildProvider != null;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
    assert mFileToolsProvider != null;
    this.mFileToolsProvider = mFileToolsProvider;
  }

  public static MembersInjector<PopupCustomDownloading> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider,
      Provider<FileTools> mFileToolsProvider) {
    // Same argument order as the constructor.
    return new PopupCustomDownloading_MembersInjector(
        mImageLoaderStaticProvider,
        mDeviceInfoProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mStartReadMagazineUtilProvider,
        mServerDataCustomBuildProvider,
        mFileToolsProvider);
  }

  @Override
  public void injectMembers(PopupCustomDownloading instance) {
    // Rejects a null popup before any helper call or field write runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider);
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider);
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
        instance, mStartReadMagazineUtilProvider);
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider);
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider);
    // These three writes target fields declared in PopupCustomDownloading itself, which onCreate
    // and updateDownloadStatus read.
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
    // A separate get on the image loader provider, apart from the two helper calls above.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectMServerDataCustomBuild(
      PopupCustomDownloading instance, Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    // Each static helper sets one field and does not check the instance for null.
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
  }

  public static void injectMImageLoaderStatic(
      PopupCustomDownloading instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMFileTools(
      PopupCustomDownloading instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }
}
