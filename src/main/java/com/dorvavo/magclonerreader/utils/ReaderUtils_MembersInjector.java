/*
 * Dagger members injector that fills the five @Inject fields of ReaderUtils from Providers. An
 * injector built through create holds one Provider per field, and injectMembers takes a value from
 * each and writes it into the target. The fields have no access modifier and are package-private,
 * so this class must share the ReaderUtils package to write them. The static inject methods set
 * one field at a time from a given Provider.
 */
package com.dorvavo.magclonerreader.utils;

import android.content.SharedPreferences;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderUtils_MembersInjector implements MembersInjector<ReaderUtils> {
  /**
   * Providers are asked for values at injection time, not when the injector is built, so each
   * injection gets whatever each provider returns at that moment.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;
  private final Provider<ReaderRequests> mReaderRequestsProvider;
  private final Provider<DeviceInfo> mDeviceInfoProvider;
  private final Provider<AccountData> mAccountDataProvider;
  private final Provider<PmEndpoint> mEndpointProvider;

  public ReaderUtils_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PmEndpoint> mEndpointProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mEndpointProvider = mEndpointProvider;
  }

  public static MembersInjector<ReaderUtils> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PmEndpoint> mEndpointProvider) {
    return new ReaderUtils_MembersInjector(
        mSharedPreferencesProvider, mReaderRequestsProvider, mDeviceInfoProvider, mAccountDataProvider, mEndpointProvider);
  }

  @Override
  public void injectMembers(ReaderUtils instance) {
    // A null target fails at once with a clear message rather than with a bare exception on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ReaderUtils methods read these fields, so they must not run before this method finishes.
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mAccountData = mAccountDataProvider.get();
    instance.mEndpoint = mEndpointProvider.get();
  }

  /**
   * Sets only this field and leaves the others unchanged; there is no null check, so a null
   * instance throws NullPointerException.
   */
  public static void injectMSharedPreferences(
      ReaderUtils instance, Provider<SharedPreferences> mSharedPreferencesProvider) {
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  public static void injectMReaderRequests(
      ReaderUtils instance, Provider<ReaderRequests> mReaderRequestsProvider) {
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }

  public static void injectMDeviceInfo(
      ReaderUtils instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMAccountData(
      ReaderUtils instance, Provider<AccountData> mAccountDataProvider) {
    instance.mAccountData = mAccountDataProvider.get();
  }

  public static void injectMEndpoint(
      ReaderUtils instance, Provider<PmEndpoint> mEndpointProvider) {
    instance.mEndpoint = mEndpointProvider.get();
  }
}
