/*
 * Supplies EpubDownloader instances to Dagger, building each with the no-argument constructor and
 * then filling its @Inject fields.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpubDownloader_Factory implements Factory<EpubDownloader> {
  private final MembersInjector<EpubDownloader> epubDownloaderMembersInjector;

  public EpubDownloader_Factory(MembersInjector<EpubDownloader> epubDownloaderMembersInjector) {
    this.epubDownloaderMembersInjector = epubDownloaderMembersInjector;
  }

  /**
   * Each call returns a fresh, fully injected downloader.
   */
  @Override
  public EpubDownloader get() {
    return MembersInjectors.injectMembers(
        epubDownloaderMembersInjector, new EpubDownloader());
  }

  public static Factory<EpubDownloader> create(
      MembersInjector<EpubDownloader> epubDownloaderMembersInjector) {
    return new EpubDownloader_Factory(epubDownloaderMembersInjector);
  }
}
