/*
 * Lets Dagger obtain OrientationUtil by resolving ReaderPreferences from its provider and passing
 * it to ReaderModule.provideOrientationUtil. The lookup and the build are repeated on each get()
 * call.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideOrientationUtilFactory implements Factory<OrientationUtil> {
  private final ReaderModule module;
  private final Provider<ReaderPreferences> readerPreferencesProvider;

  public ReaderModule_ProvideOrientationUtilFactory(
      ReaderModule module, Provider<ReaderPreferences> readerPreferencesProvider) {
    this.module = module;
    this.readerPreferencesProvider = readerPreferencesProvider;
  }

  @Override
  public OrientationUtil get() {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so a failed build surfaces at injection time.
    return Preconditions.checkNotNull(
        module.provideOrientationUtil(readerPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrientationUtil> create(
      ReaderModule module, Provider<ReaderPreferences> readerPreferencesProvider) {
    return new ReaderModule_ProvideOrientationUtilFactory(module, readerPreferencesProvider);
  }

  /** Proxies {@link ReaderModule#provideOrientationUtil(ReaderPreferences)}. */
  public static OrientationUtil proxyProvideOrientationUtil(
      ReaderModule instance, ReaderPreferences readerPreferences) {
    // Static path that takes a ReaderPreferences already resolved; no null check is applied here.
    return instance.provideOrientationUtil(readerPreferences);
  }
}
