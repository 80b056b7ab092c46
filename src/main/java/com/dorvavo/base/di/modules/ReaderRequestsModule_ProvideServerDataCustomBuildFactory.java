/*
 * Supplies a ServerDataCustomBuild by delegating to
 * ReaderRequestsModule.provideServerDataCustomBuild. On each get() it pulls a ReaderRequests, a
 * FileTools and an OkHttpClient from the three stored providers in that order and passes them to
 * the module method. A null result is rejected. The static create method builds the factory from
 * the same four inputs, and the static proxy calls the module method with values already resolved,
 * skipping both the providers and the null check.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReaderRequestsModule_ProvideServerDataCustomBuildFactory
    implements Factory<ServerDataCustomBuild> {
  private final ReaderRequestsModule module;

  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ReaderRequestsModule_ProvideServerDataCustomBuildFactory(
      ReaderRequestsModule module,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.readerRequestsProvider = readerRequestsProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ServerDataCustomBuild get() {
    // Every call asks each provider again, so whether the dependencies are shared or fresh depends
    // on how those providers are scoped. A null from the module throws NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(
        module.provideServerDataCustomBuild(
            readerRequestsProvider.get(), fileToolsProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerDataCustomBuild> create(
      ReaderRequestsModule module,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ReaderRequestsModule_ProvideServerDataCustomBuildFactory(
        module, readerRequestsProvider, fileToolsProvider, okHttpClientProvider);
  }

  /** Proxies {@link ReaderRequestsModule#provideServerDataCustomBuild}. */
  public static ServerDataCustomBuild proxyProvideServerDataCustomBuild(
      ReaderRequestsModule module,
      ReaderRequests readerRequests,
      FileTools fileTools,
      OkHttpClient okHttpClient) {
    return module.provideServerDataCustomBuild(readerRequests, fileTools, okHttpClient);
  }
}
