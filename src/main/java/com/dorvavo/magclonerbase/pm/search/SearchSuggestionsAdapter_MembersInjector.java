/*
 * Fills the two @Inject fields of SearchSuggestionsAdapter from providers. injectMembers sets both
 * fields, and each static method sets one. Every call takes a new value from the provider, so
 * whether adapters share an instance depends on the binding behind that provider.
 */
package com.dorvavo.magclonerbase.pm.search;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSuggestionsAdapter_MembersInjector implements MembersInjector<SearchSuggestionsAdapter> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  public SearchSuggestionsAdapter_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  public static MembersInjector<SearchSuggestionsAdapter> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new SearchSuggestionsAdapter_MembersInjector(
        mImageLoaderStaticProvider, mLayoutInflaterProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionsAdapter instance) {
    // A null adapter fails here with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  /**
   * Sets only the image loader; the inflater stays as it was.
   */
  public static void injectMImageLoaderStatic(
      SearchSuggestionsAdapter instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMLayoutInflater(
      SearchSuggestionsAdapter instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
