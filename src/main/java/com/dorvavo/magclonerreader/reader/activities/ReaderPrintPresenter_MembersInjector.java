/*
 * Fills the analytics and device-info fields of a ReaderPrintPresenter from two providers. Each
 * injectMembers call asks both providers for a value and rejects a null target with
 * NullPointerException before any field is written.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderPrintPresenter_MembersInjector implements MembersInjector<ReaderPrintPresenter> {

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  public ReaderPrintPresenter_MembersInjector(Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
  }

  public static MembersInjector<ReaderPrintPresenter> create(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider) {
    return new ReaderPrintPresenter_MembersInjector(mAnalyticsSuiteProvider, mDeviceInfoProvider);
  }

  @Override
  public void injectMembers(ReaderPrintPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether presenters share one AnalyticsSuite or
    // DeviceInfo is decided where each provider is bound.
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }


}
