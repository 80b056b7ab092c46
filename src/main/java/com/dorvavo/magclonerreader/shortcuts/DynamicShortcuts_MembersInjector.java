/*
 * Fills the injected image-loader field of a DynamicShortcuts object. The instance method serves
 * the factory after construction. The static helper assigns the same field on an object the caller
 * already has, and each path asks the provider for a value at the moment of injection.
 */
package com.dorvavo.magclonerreader.shortcuts;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicShortcuts_MembersInjector implements MembersInjector<DynamicShortcuts> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public DynamicShortcuts_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<DynamicShortcuts> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new DynamicShortcuts_MembersInjector(mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(DynamicShortcuts instance) {
    // Fails at once on null, rather than on the field write below, so the error names the real
    // cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether instances share one loader
    // depends on the provider's scope.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectMImageLoaderStatic(DynamicShortcuts instance,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }
}
