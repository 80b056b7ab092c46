/*
 * Fills the two injected fields of PmHomePageCollectionsAdapter, the image loader and the layout
 * inflater, by calling get on a Provider for each. injectMembers sets both at once and rejects a
 * null target with a NullPointerException; the two static helpers each set a single field from a
 * given provider.
 */
package com.dorvavo.magclonerbase.adapters;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmHomePageCollectionsAdapter_MembersInjector
    implements MembersInjector<PmHomePageCollectionsAdapter> {
  private final Provider<ImageLoaderStatic> mImageLoaderProvider;
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  public PmHomePageCollectionsAdapter_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  /**
   * Factory used in place of the constructor, taking the same arguments in the same order, loader
   * provider first.
   */
  public static MembersInjector<PmHomePageCollectionsAdapter> create(
      Provider<ImageLoaderStatic> mImageLoaderProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new PmHomePageCollectionsAdapter_MembersInjector(mImageLoaderProvider, mLayoutInflaterProvider);
  }

  @Override
  public void injectMembers(PmHomePageCollectionsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called at injection time, so each adapter receives whatever instance the provider
    // hands out at that moment.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMImageLoader(PmHomePageCollectionsAdapter instance,
      Provider<ImageLoaderStatic> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMLayoutInflater(PmHomePageCollectionsAdapter instance,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
