/*
 * Sets MoreFromPublisherAdapter's two injected fields, the layout inflater and the image loader,
 * from providers held since construction. injectMembers rejects a null adapter and fills both
 * fields. The two static helpers each set one field from a provider passed in, with no null check.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFromPublisherAdapter_MembersInjector
    implements MembersInjector<MoreFromPublisherAdapter> {
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public MoreFromPublisherAdapter_MembersInjector(
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<MoreFromPublisherAdapter> create(
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new MoreFromPublisherAdapter_MembersInjector(
        mLayoutInflaterProvider, mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(MoreFromPublisherAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // getView uses the inflater for every new card and the loader for every cover, so both must be
    // set before the grid asks for views.
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMLayoutInflater(
      MoreFromPublisherAdapter instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMImageLoaderStatic(
      MoreFromPublisherAdapter instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }
}
