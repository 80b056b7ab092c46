/*
 * Sets the four dependency fields of a PmHomePresenter from providers. injectMembers reads each
 * provider once per call, in the order app requests, promotion data, promotion notifications and
 * image loader. The static inject methods each set one of those fields, so another injector can
 * reuse them one at a time. PmHomePresenter_Factory takes an injector of this type and applies it
 * to each presenter it creates.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import com.dorvavo.magclonerbase.pm.promotions.PmPromotionData;
import com.dorvavo.magclonerbase.pm.promotions.PmPromotionNotifications;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmHomePresenter_MembersInjector implements MembersInjector<PmHomePresenter> {
  /**
   * The providers are kept unread until injection, so building this injector does not create any
   * dependency.
   */
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<PmPromotionData> mPromotionDataProvider;

  private final Provider<PmPromotionNotifications> mPromotionNotificationsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public PmHomePresenter_MembersInjector(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<PmPromotionData> mPromotionDataProvider,
      Provider<PmPromotionNotifications> mPromotionNotificationsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    // These asserts work only when assertions are enabled; otherwise a null provider gets through
    // and fails later when get() is called on it.
    assert mAppRequestsProvider != null;
    this.mAppRequestsProvider = mAppRequestsProvider;
    assert mPromotionDataProvider != null;
    this.mPromotionDataProvider = mPromotionDataProvider;
    assert mPromotionNotificationsProvider != null;
    this.mPromotionNotificationsProvider = mPromotionNotificationsProvider;
    assert mImageLoaderStaticProvider != null;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<PmHomePresenter> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<PmPromotionData> mPromotionDataProvider,
      Provider<PmPromotionNotifications> mPromotionNotificationsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new PmHomePresenter_MembersInjector(
        mAppRequestsProvider,
        mPromotionDataProvider,
        mPromotionNotificationsProvider,
        mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(PmHomePresenter instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields assigned before it stay set and the ones after it remain
    // unset.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mPromotionData = mPromotionDataProvider.get();
    instance.mPromotionNotifications = mPromotionNotificationsProvider.get();
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  /**
   * Like the other single-field helpers below, this has no null check, so a null instance fails on
   * the field write with a NullPointerException.
   */
  public static void injectMAppRequests(
      PmHomePresenter instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMPromotionData(
      PmHomePresenter instance, Provider<PmPromotionData> mPromotionDataProvider) {
    instance.mPromotionData = mPromotionDataProvider.get();
  }

  public static void injectMPromotionNotifications(
      PmHomePresenter instance,
      Provider<PmPromotionNotifications> mPromotionNotificationsProvider) {
    instance.mPromotionNotifications = mPromotionNotificationsProvider.get();
  }

  public static void injectMImageLoaderStatic(
      PmHomePresenter instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }
}
