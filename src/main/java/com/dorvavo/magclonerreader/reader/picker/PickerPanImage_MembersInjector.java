/*
 * Assigns a GalleryImageUtils from a Dagger provider to a PickerPanImage's injected field.
 * injectMembers rejects a null instance. The static injectMGalleryImageUtils sets the same single
 * field without that check. Both take one value from the provider per call.
 */
package com.dorvavo.magclonerreader.reader.picker;

import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerPanImage_MembersInjector implements MembersInjector<PickerPanImage> {
  private final Provider<GalleryImageUtils> mGalleryImageUtilsProvider;
  
  public PickerPanImage_MembersInjector(Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {  
    this.mGalleryImageUtilsProvider = mGalleryImageUtilsProvider;
  }

  /**
   * Static shorthand for the constructor; the provider is kept for later injection.
   */
  public static MembersInjector<PickerPanImage> create(Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {  
    return new PickerPanImage_MembersInjector(mGalleryImageUtilsProvider);
  }

  @Override
  public void injectMembers(PickerPanImage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGalleryImageUtils = mGalleryImageUtilsProvider.get();
  }

  public static void injectMGalleryImageUtils(PickerPanImage instance, Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {
    instance.mGalleryImageUtils = mGalleryImageUtilsProvider.get();
  }
}
