/*
 * Supplies objects to the Dagger graph that are all built around the one Context given to the
 * constructor. The graph resolves each parameter of a @Provides method from other bindings, and
 * the method passes them, together with that Context, to the constructor of the object it returns.
 * IssueStartChoice is provided here and is also consumed by the StartReadMagazineUtil and
 * LibraryUtils providers, so DeviceInfo must be bound for any of the three to resolve. No method
 * carries a scope, so each request builds a new instance.
 */
package com.dorvavo.base.di.modules;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {
  /**
   * Every provider below hands this same Context on, so all objects from one module instance share
   * it.
   */
  private final Context mContext;

  public ActivityModule(Context context) {
    mContext = context;
  }

  @Provides IssueStartChoice provideIssueStartChoice(
      DeviceInfo deviceInfo) {
    return new IssueStartChoice(mContext, deviceInfo);
  }

  @Provides LayoutInflater provideLayoutInflater() {
    // LayoutInflater.from looks up the inflater through mContext, so inflated views follow that
    // context's configuration.
    return LayoutInflater.from(mContext);
  }

  @Provides
  StartReadMagazineUtil provideStartReadMagazineUtil(
      IssueStartChoice issueStartChoice,
      DeviceInfo deviceInfo,
      FileTools fileTools,
      ServerDataCustomBuild serverDataCustomBuild,
      LocalIssueCache localIssueCache,
      AnalyticsSuite firebaseAnalytics,
      DynamicShortcuts dynamicShortcuts) {
    // The DownloadServiceTool is constructed inline on each call rather than requested from the
    // graph, so no binding elsewhere can replace it.
    return new StartReadMagazineUtil(
        mContext,
        issueStartChoice,
        deviceInfo,
        fileTools,
        serverDataCustomBuild,
        localIssueCache,
        firebaseAnalytics,
        dynamicShortcuts,
        new DownloadServiceTool(null)
    );
  }

  @Provides
  LibraryUtils provideLibraryUtils(IssueStartChoice issueStartChoice,
      FileTools fileTools,
      ServerDataCustomBuild serverDataCustomBuild,
      AppInfo appInfo,
      ArchivedItems archivedItems,
      EpubDownloader epubDownloader,
      FilePathBuilder filePathBuilder
      ) {
    return new LibraryUtils(
        mContext,
        issueStartChoice,
        fileTools,
        serverDataCustomBuild,
        appInfo,
        archivedItems,
        epubDownloader,
        filePathBuilder
    );
  }
}
