/*
 * Produces a LocalIssueCache on request. It fetches a JsonDB, a Gson and a FileTools from their
 * providers and passes them to IssueCacheModule.provideLocalIssueCache. The component builds one
 * factory through create. Every get call asks the module again, so whether callers share one cache
 * depends on a scope applied around this factory.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IssueCacheModule_ProvideLocalIssueCacheFactory implements Factory<LocalIssueCache> {
  private final IssueCacheModule module;

  private final Provider<JsonDB> jsonDBProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FileTools> fileToolsProvider;

  public IssueCacheModule_ProvideLocalIssueCacheFactory(
      IssueCacheModule module,
      Provider<JsonDB> jsonDBProvider,
      Provider<Gson> gsonProvider,
      Provider<FileTools> fileToolsProvider) {
    this.module = module;
    this.jsonDBProvider = jsonDBProvider;
    this.gsonProvider = gsonProvider;
    this.fileToolsProvider = fileToolsProvider;
  }

  @Override
  public LocalIssueCache get() {
    // The providers are read in argument order on each call. A null result from the module fails
    // here with a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideLocalIssueCache(jsonDBProvider.get(), gsonProvider.get(), fileToolsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalIssueCache> create(
      IssueCacheModule module,
      Provider<JsonDB> jsonDBProvider,
      Provider<Gson> gsonProvider,
      Provider<FileTools> fileToolsProvider) {
    return new IssueCacheModule_ProvideLocalIssueCacheFactory(module, jsonDBProvider, gsonProvider, fileToolsProvider);
  }
}
