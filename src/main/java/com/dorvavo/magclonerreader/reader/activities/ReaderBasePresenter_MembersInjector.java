/*
 * Fills the presenter's two injected fields from providers. injectMembers pulls a value from each
 * provider on every call. The static helpers set one field each, so a caller can inject the fields
 * separately.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderBasePresenter_MembersInjector<T extends ReaderBasePresenter.View> implements MembersInjector<ReaderBasePresenter<T>> {
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  public ReaderBasePresenter_MembersInjector(Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<DeviceInfo> mDeviceInfoProvider) {  
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
  }

  /**
   * The view type T is chosen by the caller; the providers are kept for every later injection.
   */
  public static <T extends ReaderBasePresenter.View> MembersInjector<ReaderBasePresenter<T>> create(Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<DeviceInfo> mDeviceInfoProvider) {  
      return new ReaderBasePresenter_MembersInjector<T>(mAnalyticsSuiteProvider, mDeviceInfoProvider);
}

  @Override  
  public void injectMembers(ReaderBasePresenter<T> instance) {  
    // Fails early with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call returns a new or a shared object depends on the provider, not on this
    // class.
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  /**
   * Has no null check, so a null instance fails on the field write, without the injectMembers
   * message.
   */
  public static <T extends ReaderBasePresenter.View> void injectMAnalyticsSuite(ReaderBasePresenter<T> instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static <T extends ReaderBasePresenter.View> void injectMDeviceInfo(ReaderBasePresenter<T> instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }
}
