/*
 * Dagger members injector for CustomView. It holds one provider per injected field, and
 * injectMembers assigns a fresh get() from each provider to the view's package-private fields.
 * create builds an injector from the four providers, and the static inject methods set one field
 * each.
 */
package com.dorvavo.magclonerreader.reader.custombuild;

import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomView_MembersInjector implements MembersInjector<CustomView> {
  private final Provider<GetBitmap> mGetBitmapProvider;
  private final Provider<PickerViewGenerator> mAddPickerViewsProvider;
  private final Provider<DeviceInfo> mDeviceInfoProvider;
  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  public CustomView_MembersInjector(Provider<GetBitmap> mGetBitmapProvider,
      Provider<PickerViewGenerator> mAddPickerViewsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mGetBitmapProvider = mGetBitmapProvider;
    this.mAddPickerViewsProvider = mAddPickerViewsProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  public static MembersInjector<CustomView> create(Provider<GetBitmap> mGetBitmapProvider,
      Provider<PickerViewGenerator> mAddPickerViewsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new CustomView_MembersInjector(mGetBitmapProvider, mAddPickerViewsProvider,
        mDeviceInfoProvider, mFilePathBuilderProvider);
  }

  @Override
  public void injectMembers(CustomView instance) {
    // A null instance fails before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field depends on another, so the order of these assignments does not matter.
    instance.mGetBitmap = mGetBitmapProvider.get();
    instance.mAddPickerViews = mAddPickerViewsProvider.get();
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }

  /**
   * Each static setter matches one line of injectMembers but has no null check.
   */
  public static void injectMGetBitmap(CustomView instance, Provider<GetBitmap> mGetBitmapProvider) {
    instance.mGetBitmap = mGetBitmapProvider.get();
  }

  public static void injectMAddPickerViews(CustomView instance,
      Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    instance.mAddPickerViews = mAddPickerViewsProvider.get();
  }

  public static void injectMDeviceInfo(CustomView instance, Provider<DeviceInfo> mDeviceInfoProvider) {
    instance.mDeviceInfo = mDeviceInfoProvider.get();
  }

  public static void injectMFilePathBuilder(CustomView instance,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }
}
