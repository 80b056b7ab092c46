/*
 * Fills the seven @Inject fields of a ReaderPrintTextEpubPresenter from their providers.
 * injectMembers checks for a null instance and then sets every field in one pass. Each static
 * inject method sets one field from the provider it is given, with no null check, so a null
 * instance fails there on the field write. The presenter uses these fields from start() on, so
 * injection must finish before the presenter is started.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderPrintTextEpubPresenter_MembersInjector implements MembersInjector<ReaderPrintTextEpubPresenter> {
  /**
   * get() is called again on each injection, so whether presenters share an instance is decided
   * where each provider is bound.
   */
  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<EpubDownloader> mEpubDownloaderProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<ReaderPreferences> mReaderPreferencesProvider;

  private final Provider<DBArticles> mDBArticlesProvider;

  /**
   * The providers are stored as given, with no null checks; a null provider fails only when
   * injection calls it.
   */
  public ReaderPrintTextEpubPresenter_MembersInjector(
      Provider<FileTools> mFileToolsProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<ReaderPreferences> mReaderPreferencesProvider,
      Provider<DBArticles> mDBArticlesProvider) {  
    this.mFileToolsProvider = mFileToolsProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mEpubDownloaderProvider = mEpubDownloaderProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mReaderPreferencesProvider = mReaderPreferencesProvider;
    this.mDBArticlesProvider = mDBArticlesProvider;
  }

  public static MembersInjector<ReaderPrintTextEpubPresenter> create(
      Provider<FileTools> mFileToolsProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<ReaderPreferences> mReaderPreferencesProvider,
      Provider<DBArticles> mDBArticlesProvider) {  
    return new ReaderPrintTextEpubPresenter_MembersInjector(
        mFileToolsProvider,
        mReaderRequestsProvider,
        mEpubDownloaderProvider,
        mFilePathBuilderProvider,
        mAppInfoProvider,
        mReaderPreferencesProvider,
        mDBArticlesProvider);
  }

  @Override
  public void injectMembers(ReaderPrintTextEpubPresenter instance) {
    // The check runs before any field is written, so a null target never gets a partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order, so a provider that throws leaves every later field
    // unset.
    instance.mFileTools = mFileToolsProvider.get();
    instance.mReaderRequests = mReaderRequestsProvider.get();
    instance.mEpubDownloader = mEpubDownloaderProvider.get();
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
    instance.mAppInfo = mAppInfoProvider.get();
    instance.mReaderPreferences = mReaderPreferencesProvider.get();
    instance.mDBArticles = mDBArticlesProvider.get();
  }

  /**
   * Sets only mFileTools, calling its provider once; the static methods below do the same for each
   * of the other fields.
   */
  public static void injectMFileTools(
      ReaderPrintTextEpubPresenter instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectMReaderRequests(
      ReaderPrintTextEpubPresenter instance, Provider<ReaderRequests> mReaderRequestsProvider) {
    instance.mReaderRequests = mReaderRequestsProvider.get();
  }

  public static void injectMEpubDownloader(
      ReaderPrintTextEpubPresenter instance, Provider<EpubDownloader> mEpubDownloaderProvider) {
    instance.mEpubDownloader = mEpubDownloaderProvider.get();
  }

  public static void injectMFilePathBuilder(
      ReaderPrintTextEpubPresenter instance,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }

  public static void injectMAppInfo(
      ReaderPrintTextEpubPresenter instance, Provider<AppInfo> mAppInfoProvider) {
    instance.mAppInfo = mAppInfoProvider.get();
  }

  public static void injectMReaderPreferences(
      ReaderPrintTextEpubPresenter instance,
      Provider<ReaderPreferences> mReaderPreferencesProvider) {
    instance.mReaderPreferences = mReaderPreferencesProvider.get();
  }

  public static void injectMDBArticles(
      ReaderPrintTextEpubPresenter instance, Provider<DBArticles> mDBArticlesProvider) {
    instance.mDBArticles = mDBArticlesProvider.get();
  }
}
