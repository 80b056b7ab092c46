/*
 * Fills the mImageLoaderStatic and mLayoutInflater fields of an existing BookmarksAdapter from two
 * providers, for adapters Dagger does not construct itself. injectMembers sets both fields and
 * refuses a null target. Each of the two static methods sets one field from a given provider, with
 * no null check on the adapter.
 */
package com.dorvavo.magclonerbase.adapters;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarksAdapter_MembersInjector implements MembersInjector<BookmarksAdapter> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  public BookmarksAdapter_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    // Only enforced with assertions enabled; otherwise a null provider fails inside injectMembers.
    assert mImageLoaderStaticProvider != null;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    assert mLayoutInflaterProvider != null;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  public static MembersInjector<BookmarksAdapter> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new BookmarksAdapter_MembersInjector(
        mImageLoaderStaticProvider, mLayoutInflaterProvider);
  }

  @Override
  public void injectMembers(BookmarksAdapter instance) {
    // Throws before touching the providers, so a null adapter never triggers provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so reinjecting an adapter replaces both fields.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }

  public static void injectMImageLoaderStatic(
      BookmarksAdapter instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMLayoutInflater(
      BookmarksAdapter instance, Provider<LayoutInflater> mLayoutInflaterProvider) {
    instance.mLayoutInflater = mLayoutInflaterProvider.get();
  }
}
