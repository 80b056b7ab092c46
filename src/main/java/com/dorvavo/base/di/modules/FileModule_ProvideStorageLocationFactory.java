/*
 * Supplies a StorageLocation by passing the Application, MCPreferences and ExternalStorage to
 * FileModule.provideStorageLocation, fetching them from their Providers in that order on each
 * call. No instance is cached here, so each get call invokes the module method anew. A null result
 * becomes a NullPointerException.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideStorageLocationFactory implements Factory<StorageLocation> {
  private final FileModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<MCPreferences> mcPreferencesProvider;
  private final Provider<ExternalStorage> externalStorageProvider;

  public FileModule_ProvideStorageLocationFactory(FileModule module,
      Provider<Application> applicationProvider, Provider<MCPreferences> mcPreferencesProvider,
      Provider<ExternalStorage> externalStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mcPreferencesProvider = mcPreferencesProvider;
    this.externalStorageProvider = externalStorageProvider;
  }

  @Override
  public StorageLocation get() {
    // Each provider's get runs here rather than at construction, so a dependency that fails to
    // build fails when get is called, not when the factory is created.
    return Preconditions.checkNotNull(
        module.provideStorageLocation(
            applicationProvider.get(),
            mcPreferencesProvider.get(),
            externalStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorageLocation> create(FileModule module,
      Provider<Application> applicationProvider, Provider<MCPreferences> mcPreferencesProvider,
      Provider<ExternalStorage> externalStorageProvider) {
    return new FileModule_ProvideStorageLocationFactory(module, applicationProvider,
        mcPreferencesProvider, externalStorageProvider);
  }

  public static StorageLocation proxyProvideStorageLocation(FileModule instance,
      Application application, MCPreferences mcPreferences, ExternalStorage externalStorage) {
    // Calls the module directly with instances the caller already holds, and applies no null check
    // to the result.
    return instance.provideStorageLocation(application, mcPreferences, externalStorage);
  }
}
