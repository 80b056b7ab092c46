/*
 * Fills the two injected fields of a PMFeaturedBanner from providers that are supplied once at
 * construction. Each injectMembers call asks both providers again, so whether a banner gets a
 * shared object or a fresh one depends on how the providers are scoped. The static inject methods
 * each set a single field from a given provider.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PMFeaturedBanner_MembersInjector implements MembersInjector<PMFeaturedBanner> {
  @SuppressWarnings("NullableProblems")
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  public PMFeaturedBanner_MembersInjector(Provider<ImageLoaderStatic> mImageLoaderStaticProvider, Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  public static MembersInjector<PMFeaturedBanner> create(Provider<ImageLoaderStatic> mImageLoaderStaticProvider, Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new PMFeaturedBanner_MembersInjector(mImageLoaderStaticProvider, mLayoutInflaterProvider);
  }

  @Override
  public void injectMembers(PMFeaturedBanner instance) {
    // A null banner is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so on the banner they must stay non-private and non-final.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMImageLoaderStatic(PMFeaturedBanner instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMLayoutInflater(PMFeaturedBanner instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
