/*
 * Supplies PMRegisterCard's four injected fields from one Provider each. injectMembers asks every
 * provider for a value and writes it straight into the card's fields, which therefore cannot be
 * private. The static inject methods each set just one field from a given provider, and create is
 * a plain factory over the constructor.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.view.LayoutInflater;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PMRegisterCard_MembersInjector implements MembersInjector<PMRegisterCard> {
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<MCPreferences> mPreferencesProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  public PMRegisterCard_MembersInjector(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<MCPreferences> mPreferencesProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert mAppRequestsProvider != null;
    this.mAppRequestsProvider = mAppRequestsProvider;
    assert mImageLoaderStaticProvider != null;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
    assert mLayoutInflaterProvider != null;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  public static MembersInjector<PMRegisterCard> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<MCPreferences> mPreferencesProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new PMRegisterCard_MembersInjector(
        mAppRequestsProvider,
        mImageLoaderStaticProvider,
        mPreferencesProvider,
        mLayoutInflaterProvider);
  }

  @Override
  public void injectMembers(PMRegisterCard instance) {
    // A null card is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from every provider, so whether instances are shared depends
    // on each provider's scope.
    instance.mAppRequests = mAppRequestsProvider.get();
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  /**
   * Sets only mAppRequests and leaves the other fields untouched; the three methods below do the
   * same for their own field.
   */
  public static void injectMAppRequests(
      PMRegisterCard instance, Provider<AppRequests> mAppRequestsProvider) {
    instance.mAppRequests = mAppRequestsProvider.get();
  }

  public static void injectMImageLoaderStatic(
      PMRegisterCard instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMPreferences(
      PMRegisterCard instance, Provider<MCPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMLayoutInflater(
      PMRegisterCard instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
