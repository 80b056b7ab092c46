/*
 * Supplies ExternalStorage by calling FileModule.provideExternalStorage, which constructs a new
 * object with each call, and throws a NullPointerException if the module returns null; create
 * wraps the constructor, and the proxy calls the module without that check.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideExternalStorageFactory implements Factory<ExternalStorage> {
  private final FileModule module;

  public FileModule_ProvideExternalStorageFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public ExternalStorage get() {
    // No providers are needed because the module method takes no arguments.
    return Preconditions.checkNotNull(
        module.provideExternalStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExternalStorage> create(FileModule module) {
    return new FileModule_ProvideExternalStorageFactory(module);
  }

  /** Proxies {@link FileModule#provideExternalStorage()}. */
  public static ExternalStorage proxyProvideExternalStorage(FileModule instance) {
    return instance.provideExternalStorage();
  }
}
