/*
 * Sets the three @Inject fields of CardRegisterPresenter from their providers. injectMembers
 * rejects a null instance and then assigns all three at once. The static inject methods set one
 * field each. Because the fields are assigned directly from this class, they must stay non-private
 * and in this package.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardRegisterPresenter_MembersInjector
    implements MembersInjector<CardRegisterPresenter> {
  private final Provider<MCPreferences> mPreferencesProvider;
  private final Provider<AppRequests> mAppRequestsProvider;
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public CardRegisterPresenter_MembersInjector(
      Provider<MCPreferences> mPreferencesProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  @Override
  public void injectMembers(CardRegisterPresenter instance) {
    // A null presenter fails at once with a clear message, not on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs once per injection, so whether instances are shared depends on how
    // the provider is scoped.
    instance.mPreferences = mPreferencesProvider.get();
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  /**
   * create only stores the providers; no field value is fetched until injectMembers runs.
   */
  public static MembersInjector<CardRegisterPresenter> create(
      Provider<MCPreferences> mPreferencesProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new CardRegisterPresenter_MembersInjector(
        mPreferencesProvider, mAppRequestsProvider, mImageLoaderStaticProvider);
  }

  /**
   * These single-field setters pull a fresh value from the provider on every call and skip the
   * null check that injectMembers makes.
   */
  public static void injectMPreferences(
      CardRegisterPresenter instance, Provider<MCPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMAppRequests(
      CardRegisterPresenter instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMImageLoaderStatic(
      CardRegisterPresenter instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }
}
