/*
 * Fills the two injected fields of ViewPickerGalleryItem from the providers it was created with.
 * injectMembers sets both at once, and the static helpers set one field each, calling get on the
 * provider every time.
 */
package com.dorvavo.magclonerreader.reader.views;

import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPickerGalleryItem_MembersInjector implements MembersInjector<ViewPickerGalleryItem> {
  private final Provider<GalleryImageUtils> mGalleryImageUtilsProvider;

  private final Provider<PickerViewGenerator> mAddPickerViewsProvider;

  public ViewPickerGalleryItem_MembersInjector(
      Provider<GalleryImageUtils> mGalleryImageUtilsProvider,
      Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    this.mGalleryImageUtilsProvider = mGalleryImageUtilsProvider;
    this.mAddPickerViewsProvider = mAddPickerViewsProvider;
  }

  public static MembersInjector<ViewPickerGalleryItem> create(
      Provider<GalleryImageUtils> mGalleryImageUtilsProvider,
      Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    return new ViewPickerGalleryItem_MembersInjector(
        mGalleryImageUtilsProvider, mAddPickerViewsProvider);
  }

  /**
   * Calls each provider's get on every injection, so whether instances are shared depends on the
   * providers.
   */
  @Override
  public void injectMembers(ViewPickerGalleryItem instance) {
    // A null target fails at once with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGalleryImageUtils = mGalleryImageUtilsProvider.get();
    instance.mAddPickerViews = mAddPickerViewsProvider.get();
  }

  /**
   * Sets just the GalleryImageUtils field and leaves the other injected field unchanged.
   */
  public static void injectMGalleryImageUtils(
      ViewPickerGalleryItem instance, Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {
    instance.mGalleryImageUtils = mGalleryImageUtilsProvider.get();
  }

  public static void injectMAddPickerViews(
      ViewPickerGalleryItem instance, Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    instance.mAddPickerViews = mAddPickerViewsProvider.get();
  }
}
