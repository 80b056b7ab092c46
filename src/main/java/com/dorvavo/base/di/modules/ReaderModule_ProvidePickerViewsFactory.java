/*
 * Lets Dagger obtain PickerViewGenerator from ReaderModule.providePickerViews. That method takes
 * no dependencies, so the factory holds only the module and calls it on every get().
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvidePickerViewsFactory implements Factory<PickerViewGenerator> {
  private final ReaderModule module;

  public ReaderModule_ProvidePickerViewsFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public PickerViewGenerator get() {
    // A null return is rejected with NullPointerException; proxyProvidePickerViews below skips
    // this check.
    return Preconditions.checkNotNull(
        module.providePickerViews(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PickerViewGenerator> create(ReaderModule module) {
    return new ReaderModule_ProvidePickerViewsFactory(module);
  }

  /** Proxies {@link ReaderModule#providePickerViews()}. */
  public static PickerViewGenerator proxyProvidePickerViews(ReaderModule instance) {
    return instance.providePickerViews();
  }
}
