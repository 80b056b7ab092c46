/*
 * Fills the DeviceInfo and FileTools fields of an IssuePinProgress from two Providers.
 * injectMembers throws a NullPointerException for a null view; otherwise it sets both fields in
 * that order, calling get on each provider every time. injectMDeviceInfo and injectMFileTools set
 * one field each, without the null check. IssuePinProgress reads these fields in setIssue and
 * getDownloadedAmountSync, so injection must happen before either is called.
 */
package com.dorvavo.magclonerbase.views;

import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuePinProgress_MembersInjector
    implements MembersInjector<IssuePinProgress> {
  private final Provider<DeviceInfo> mDeviceInfoProvider;
  private final Provider<FileTools> mFileToolsProvider;

  public IssuePinProgress_MembersInjector(
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<FileTools> mFileToolsProvider) {  
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mFileToolsProvider = mFileToolsProvider;
  }

  public static MembersInjector<IssuePinProgress> create(
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<FileTools> mFileToolsProvider) {  
    return new IssuePinProgress_MembersInjector(mDeviceInfoProvider, mFileToolsProvider);
  }

  @Override
  public void injectMembers(IssuePinProgress instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectMDeviceInfo(
      IssuePinProgress instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMFileTools(
      IssuePinProgress instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }
}
