/*
 * Fills the three injected fields of a ReaderCustomPresenter, each from its own provider. They are
 * the analytics suite, the device info and the server data source for custom builds. The presenter
 * needs device info in getFixedOrientation and the server data source in setIssue, so injection
 * must finish before either is called. The static helper lets a caller set only the server data
 * field.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderCustomPresenter_MembersInjector
    implements MembersInjector<ReaderCustomPresenter> {
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;
  private final Provider<DeviceInfo> mDeviceInfoProvider;
  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  public ReaderCustomPresenter_MembersInjector(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
  }

  public static MembersInjector<ReaderCustomPresenter> create(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    return new ReaderCustomPresenter_MembersInjector(
        mAnalyticsSuiteProvider, mDeviceInfoProvider, mServerDataCustomBuildProvider);
  }

  @Override
  public void injectMembers(ReaderCustomPresenter instance) {
    // Throws before any provider's get() is called, so a null target leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    // This field must be set before setIssue runs, because setIssue calls it to fetch the custom
    // issue.
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
  }

  /**
   * Sets only the server data field, leaving analytics and device info as they are.
   */
  public static void injectMServerDataCustomBuild(
      ReaderCustomPresenter instance,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    instance.mServerDataCustomBuild = mServerDataCustomBuildProvider.get();
  }
}
