/*
 * Declares the application graph: the modules it is built from, the objects it injects straight
 * from app-wide bindings, one provision method, and the factories for the activity and view
 * subcomponents. Bindings marked @Singleton in these modules are created at most once per
 * AppComponent instance. BaseApplication builds exactly one such instance in onCreate, so those
 * bindings live as long as the process. Subcomponents made here share those singletons and add
 * their own module's bindings.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.AnalyticsModule;
import com.dorvavo.base.di.modules.AppIndexModule;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.AppRequestsModule;
import com.dorvavo.base.di.modules.DownloaderModule;
import com.dorvavo.base.di.modules.EpubModule;
import com.dorvavo.base.di.modules.FileModule;
import com.dorvavo.base.di.modules.FilteringModule;
import com.dorvavo.base.di.modules.FirebaseModule;
import com.dorvavo.base.di.modules.ImageLoaderModule;
import com.dorvavo.base.di.modules.InfoModule;
import com.dorvavo.base.di.modules.IssueCacheModule;
import com.dorvavo.base.di.modules.LocalModule;
import com.dorvavo.base.di.modules.NetworkingModule;
import com.dorvavo.base.di.modules.NotificationsModule;
import com.dorvavo.base.di.modules.PreferenceModule;
import com.dorvavo.base.di.modules.PurchasingModule;
import com.dorvavo.base.di.modules.PushModule;
import com.dorvavo.base.di.modules.ReaderRequestsModule;
import com.dorvavo.base.di.modules.ShareModule;
import com.dorvavo.base.di.modules.StoreModule;
import com.dorvavo.base.di.modules.UserDataModule;
import com.dorvavo.base.di.modules.UtilsModule;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.base.di.modules.VolleyModule;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.dialogs.HelpDialog;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application-wide component: builds the singletons and hands out the activity and view subcomponents.
 */
@Singleton
@Component(modules = {
    AnalyticsModule.class,
    AppIndexModule.class,
    AppModule.class,
    AppRequestsModule.class,
    DownloaderModule.class,
    EpubModule.class,
    FileModule.class,
    FilteringModule.class,
    FirebaseModule.class,
    ImageLoaderModule.class,
    InfoModule.class,
    IssueCacheModule.class,
    LocalModule.class,
    NetworkingModule.class,
    NotificationsModule.class,
    PreferenceModule.class,
    PurchasingModule.class,
    PushModule.class,
    ReaderRequestsModule.class,
    ShareModule.class,
    StoreModule.class,
    UserDataModule.class,
    UtilsModule.class,
    VolleyModule.class
})
public interface AppComponent {
  // The controllers, download service and downloader listed here are injected straight from the
  // application graph, so they see only app-wide bindings and nothing from ActivityModule.
  void inject(ContentsController contentsController);

  void inject(IssueDownloadService issueDownloadService);

  void inject(EpubDownloader epubDownloader);

  void inject(ServerDataCustomBuild serverDataCustomBuild);

  // A provision method: it returns the graph's DeviceInfo to code that holds the component,
  // instead of filling fields.
  DeviceInfo provideDeviceInfo();

  void inject(DialogFragmentTextOptions dialogFragmentTextOptions);

  // Push handlers, dialogs and presenters here take no ActivityModule, which lets them be injected
  // without building an activity subcomponent.
  void inject(PushNotification pushNotification);

  void inject(RestorePurchaseDialog restorePurchaseDialog);

  void inject(HelpDialog helpDialog);

  void inject(LoginRegisterPresenter loginRegisterPresenter);

  void inject(ClientLoginDialog clientLoginDialog);

  void inject(InstallReferrer installReferrer);

  void inject(MyADMMessageHandler myADMMessageHandler);

  void inject(WelcomeTourAnimatedView welcomeTourAnimatedView);

  // Called from BaseApplication.onCreate right after the component is built.
  void inject(BaseApplication baseApplication);

  void inject(GcmBroadcastReceiver gcmBroadcastReceiver);

  // Every call returns a new ActivityComponent that shares this component's singletons. The
  // ActivityModule passed in is the only input specific to that activity.
  ActivityComponent plusActivityComponent(ActivityModule activityModule);

  // Likewise returns a new ViewComponent per call; BaseApplication.getFilteringComponent calls
  // this with a ViewModule built on the application.
  ViewComponent plusViewComponent(ViewModule viewModule);
}
