/*
 * Injects the image loader into a WelcomeTourAnimatedView by setting its field from a provider.
 * The `create` method wraps the constructor. `injectMembers` rejects null and then assigns one
 * result of the provider. The static helper performs the same assignment on its own, with no null
 * check.
 */
package com.dorvavo.magclonerbase.views;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeTourAnimatedView_MembersInjector implements MembersInjector<WelcomeTourAnimatedView> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public WelcomeTourAnimatedView_MembersInjector(Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<WelcomeTourAnimatedView> create(Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new WelcomeTourAnimatedView_MembersInjector(mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(WelcomeTourAnimatedView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads `get()` once for each call, so it depends on the provider's binding whether repeated
    // injections share one loader instance.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMImageLoaderStatic(WelcomeTourAnimatedView instance,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    // Unlike `injectMembers`, a null instance here fails only when the field is assigned, with a
    // plain NullPointerException.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }
}
