/*
 * Fills the injected fields of a PmHomepageLatestIssues from four Dagger providers. Two of these
 * fields, mFiltering and mDeviceInfo, are not declared in PmHomepageLatestIssues itself, so they
 * are reached through its class hierarchy. The other two are the view's own LibraryUtils and
 * ArchivedItems. Every assignment calls get() on its provider, so whether a shared or a fresh
 * object lands in the field depends on how that provider is scoped.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmHomepageLatestIssues_MembersInjector implements MembersInjector<PmHomepageLatestIssues> {
  private final Provider<Filtering> mFilteringProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<LibraryUtils> mLibraryUtilsProvider;

  private final Provider<ArchivedItems> mArchivedItemsProvider;

  public PmHomepageLatestIssues_MembersInjector(Provider<Filtering> mFilteringProvider, Provider<DeviceInfo> mDeviceInfoProvider, Provider<LibraryUtils> mLibraryUtilsProvider, Provider<ArchivedItems> mArchivedItemsProvider) {  
    this.mFilteringProvider = mFilteringProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mLibraryUtilsProvider = mLibraryUtilsProvider;
    this.mArchivedItemsProvider = mArchivedItemsProvider;
  }

  /**
   * Static factory that the component uses in place of calling the constructor directly.
   */
  public static MembersInjector<PmHomepageLatestIssues> create(Provider<Filtering> mFilteringProvider, Provider<DeviceInfo> mDeviceInfoProvider, Provider<LibraryUtils> mLibraryUtilsProvider, Provider<ArchivedItems> mArchivedItemsProvider) {  
      return new PmHomepageLatestIssues_MembersInjector(mFilteringProvider, mDeviceInfoProvider, mLibraryUtilsProvider, mArchivedItemsProvider);
  }

  @Override
  public void injectMembers(PmHomepageLatestIssues instance) {  
    // Fails fast with an explicit message rather than throwing a bare NullPointerException on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set one after another with no rollback; if a provider throws, the fields
    // before it stay assigned.
    instance.mFiltering = mFilteringProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mLibraryUtils = mLibraryUtilsProvider.get();
    instance.mArchivedItems = mArchivedItemsProvider.get();
  }

  /**
   * These helpers set a single field each and leave the other fields untouched.
   */
  public static void injectMLibraryUtils(PmHomepageLatestIssues instance, Provider<LibraryUtils> mLibraryUtilsProvider) {  
    instance.mLibraryUtils = mLibraryUtilsProvider.get();
  }

  public static void injectMArchivedItems(PmHomepageLatestIssues instance, Provider<ArchivedItems> mArchivedItemsProvider) {  
    instance.mArchivedItems = mArchivedItemsProvider.get();
  }
}
