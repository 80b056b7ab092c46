/*
 * Sets the single injected field of a PickerButton, its image loader, from the provider passed to
 * create. injectMembers throws on a null instance, and the static injectMImageLoaderStatic sets
 * the same field for callers holding only the provider.
 */
package com.dorvavo.magclonerreader.reader.picker;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerButton_MembersInjector implements MembersInjector<PickerButton> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public PickerButton_MembersInjector(Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<PickerButton> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new PickerButton_MembersInjector(mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(PickerButton instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each button gets whatever instance the
    // provider's scope hands out.
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }

  public static void injectMImageLoaderStatic(
      PickerButton instance, Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    instance.mImageLoaderStatic = mImageLoaderStaticProvider.get();
  }
}
