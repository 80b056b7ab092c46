/*
 * Assigns the five @Inject fields of EpubMainPresenter from providers stored once at construction.
 * injectMembers checks for null and then reads each provider exactly once per call, in a fixed
 * order. The static helpers each set a single field from a provider the caller passes, without
 * using the stored ones. The presenter's constructor sets none of these fields, so it has no
 * downloader, cache, analytics or file helpers until injection has run.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpubMainPresenter_MembersInjector implements MembersInjector<EpubMainPresenter> {
  /**
   * Like the other provider fields, it is read only inside injectMembers, never at construction.
   */
  private final Provider<FileTools> mFileToolsProvider;

  private final Provider<LocalIssueCache> mLocalIssueCacheProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<EpubDownloader> mEpubDownloaderProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  /**
   * Only stores the providers, in the same order that create takes them.
   */
  public EpubMainPresenter_MembersInjector(
      Provider<FileTools> mFileToolsProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mFileToolsProvider = mFileToolsProvider;
    this.mLocalIssueCacheProvider = mLocalIssueCacheProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mEpubDownloaderProvider = mEpubDownloaderProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  /**
   * Static entry point that wraps the constructor and returns the instance typed as
   * MembersInjector.
   */
  public static MembersInjector<EpubMainPresenter> create(
      Provider<FileTools> mFileToolsProvider,
      Provider<LocalIssueCache> mLocalIssueCacheProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<EpubDownloader> mEpubDownloaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new EpubMainPresenter_MembersInjector(
        mFileToolsProvider,
        mLocalIssueCacheProvider,
        mAnalyticsSuiteProvider,
        mEpubDownloaderProvider,
        mFilePathBuilderProvider);
  }

  @Override
  public void injectMembers(EpubMainPresenter instance) {
    // Fails before any provider is read, so a null argument leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once here; no value is reused across separate injectMembers
    // calls.
    instance.mFileTools = mFileToolsProvider.get();
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
    instance.mEpubDownloader = mEpubDownloaderProvider.get();
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }

  /**
   * Sets only the file tools field from the passed provider, for callers that inject fields one at
   * a time.
   */
  public static void injectMFileTools(
      EpubMainPresenter instance, Provider<FileTools> mFileToolsProvider) {
    instance.mFileTools = mFileToolsProvider.get();
  }

  public static void injectMLocalIssueCache(
      EpubMainPresenter instance, Provider<LocalIssueCache> mLocalIssueCacheProvider) {
    instance.mLocalIssueCache = mLocalIssueCacheProvider.get();
  }

  public static void injectMAnalyticsSuite(
      EpubMainPresenter instance, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    instance.mAnalyticsSuite = mAnalyticsSuiteProvider.get();
  }

  public static void injectMEpubDownloader(
      EpubMainPresenter instance, Provider<EpubDownloader> mEpubDownloaderProvider) {
    instance.mEpubDownloader = mEpubDownloaderProvider.get();
  }

  /**
   * Last of the single-field helpers; like the others it reads only the provider passed in, not
   * the stored field.
   */
  public static void injectMFilePathBuilder(
      EpubMainPresenter instance, Provider<FilePathBuilder> mFilePathBuilderProvider) {
    instance.mFilePathBuilder = mFilePathBuilderProvider.get();
  }
}
