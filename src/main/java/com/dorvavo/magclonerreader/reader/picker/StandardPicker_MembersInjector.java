/*
 * Dagger members injector for StandardPicker. It sets the package-visible mAddPickerViews field by
 * calling get() on its Provider, once for each injection. A null instance is rejected with
 * NullPointerException before any field is touched.
 */
package com.dorvavo.magclonerreader.reader.picker;

import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandardPicker_MembersInjector implements MembersInjector<StandardPicker> {
  private final Provider<PickerViewGenerator> mAddPickerViewsProvider;

  public StandardPicker_MembersInjector(Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    this.mAddPickerViewsProvider = mAddPickerViewsProvider;
  }

  public static MembersInjector<StandardPicker> create(
      Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    return new StandardPicker_MembersInjector(mAddPickerViewsProvider);
  }

  @Override
  public void injectMembers(StandardPicker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAddPickerViews = mAddPickerViewsProvider.get();
  }

  /**
   * Static variant that takes the provider per call instead of holding one.
   */
  public static void injectMAddPickerViews(StandardPicker instance,
      Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    instance.mAddPickerViews = mAddPickerViewsProvider.get();
  }
}
