/*
 * Fills the four injected fields of an EpubDownloader from Dagger providers, either all at once
 * through injectMembers or one field at a time through the static helpers. Providers are only
 * stored when the injector is built and are asked for values when injection runs. Every
 * injectMembers call therefore makes a fresh get() call on each provider, and whether that returns
 * a shared instance depends on how the provider is bound.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EpubDownloader_MembersInjector implements MembersInjector<EpubDownloader> {
    private final Provider<FileTools> mFileToolsProvider;

    private final Provider<OkHttpClient> mOkHttpClientProvider;

    private final Provider<LocalIssueCache> mLocalIssueCacheProvider;

    private final Provider<FilePathBuilder> mFilePathBuilderProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until injectMembers or a
     * static helper runs.
     */
    public EpubDownloader_MembersInjector(Provider<FileTools> mFileToolsProvider, Provider<OkHttpClient> mOkHttpClientProvider, Provider<LocalIssueCache> mLocalIssueCacheProvider, Provider<FilePathBuilder> mFilePathBuilderProvider) {  
        this.mFileToolsProvider = mFileToolsProvider;
        this.mOkHttpClientProvider = mOkHttpClientProvider;
        this.mLocalIssueCacheProvider = mLocalIssueCacheProvider;
        this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    }

    public static MembersInjector<EpubDownloader> create(Provider<FileTools> mFileToolsProvider, Provider<OkHttpClient> mOkHttpClientProvider, Provider<LocalIssueCache> mLocalIssueCacheProvider, Provider<FilePathBuilder> mFilePathBuilderProvider) {
        return new EpubDownloader_MembersInjector(mFileToolsProvider, mOkHttpClientProvider, mLocalIssueCacheProvider, mFilePathBuilderProvider);
    }

    /**
     * A null target is rejected before any provider is touched. The fields are then set in a fixed
     * order: tools, client, cache, path builder. A provider that throws leaves the fields after it
     * unset.
     */
    @Override
    public void injectMembers(EpubDownloader instance) {  
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mFileTools = mFileToolsProvider.get();
        instance.mOkHttpClient = mOkHttpClientProvider.get();
        instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
        instance.mFilePathBuilder = mFilePathBuilderProvider.get();
    }

    /**
     * Each static helper sets a single field and, unlike injectMembers, does no null check, so a
     * null instance fails on the field assignment.
     */
    public static void injectMFileTools(EpubDownloader instance, Provider<FileTools> mFileToolsProvider) {
        instance.mFileTools = mFileToolsProvider.get();
    }

    public static void injectMOkHttpClient(EpubDownloader instance, Provider<OkHttpClient> mOkHttpClientProvider) {
        instance.mOkHttpClient = mOkHttpClientProvider.get();
    }

    public static void injectMLocalIssueCache(EpubDownloader instance, Provider<LocalIssueCache> mLocalIssueCacheProvider) {
        instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
    }

    public static void injectMFilePathBuilder(EpubDownloader instance, Provider<FilePathBuilder> mFilePathBuilderProvider) {
        instance.mFilePathBuilder = mFilePathBuilderProvider.get();
    }
}
