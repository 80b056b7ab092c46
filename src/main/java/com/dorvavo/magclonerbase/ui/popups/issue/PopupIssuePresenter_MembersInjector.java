/*
 * Fills the five injectable fields of a PopupIssuePresenter from providers given at construction.
 * The constructor and create only store the providers. injectMembers rejects a null presenter,
 * then calls get() once on each provider and assigns share, app info, analytics, device info and
 * adapter in that order. The static inject methods each set a single field, so other code can fill
 * one member without building a whole injector.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.Share;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupIssuePresenter_MembersInjector
    implements MembersInjector<PopupIssuePresenter> {
  private final Provider<Share> mShareProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<PopupIssueAdapter> mAdapterProvider;

  public PopupIssuePresenter_MembersInjector(
      Provider<Share> mShareProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<PopupIssueAdapter> mAdapterProvider) {
    this.mShareProvider = mShareProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface. No provider is checked for null
   * here, so a null provider only fails later, when its get() is called.
   */
  public static MembersInjector<PopupIssuePresenter> create(
      Provider<Share> mShareProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<PopupIssueAdapter> mAdapterProvider) {
    return new PopupIssuePresenter_MembersInjector(
        mShareProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mDeviceInfoProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(PopupIssuePresenter instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether two presenters share an instance depends on how
    // each provider was bound, not on this class.
    instance.mShare = mShareProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Single-field setters take the provider rather than a value and call get() straight away.
   * Unlike injectMembers, they do not check instance for null.
   */
  public static void injectMShare(PopupIssuePresenter instance, Provider<Share> mShareProvider) {
    instance.mShare = mShareProvider.get();
  }

  public static void injectMAppInfo(PopupIssuePresenter instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMAnalyticsSuite(PopupIssuePresenter instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static void injectMDeviceInfo(PopupIssuePresenter instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMAdapter(PopupIssuePresenter instance, Provider<PopupIssueAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
