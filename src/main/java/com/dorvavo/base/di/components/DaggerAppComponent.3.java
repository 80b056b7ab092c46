package com.dorvavo.base.di.components;

import android.view.LayoutInflater;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.pm.search.SearchSuggestionsAdapter;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner;
import com.dorvavo.magclonerbase.pm.views.PMPoints;
import com.dorvavo.magclonerbase.pm.views.PmRatingCard;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.dialogs.HelpDialog;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerPM;
import com.dorvavo.magclonerbase.views.EndOfPreviewView;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.PickerBase;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-style component implementation: each inject(T) delegates to the MembersInjector field for
 * T, so a field left null by initialization fails with a NullPointerException on the first inject
 * call for that type.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The field is not final, so it stays null until the component's initialization assigns it;
   * calling inject before then throws.
   */
  private MembersInjector<BaseApplication> baseApplicationMembersInjector;

  private MembersInjector<ClientLoginDialog> clientLoginDialogMembersInjector;

  private MembersInjector<ContentsController> contentsControllerMembersInjector;

  private MembersInjector<DialogFragmentTextOptions> dialogFragmentTextOptionsMembersInjector;

  private MembersInjector<EpubDownloader> epubDownloaderMembersInjector;

  private MembersInjector<GcmBroadcastReceiver> gcmBroadcastReceiverMembersInjector;

  private MembersInjector<HelpDialog> helpDialogMembersInjector;

  private MembersInjector<InstallReferrer> installReferrerMembersInjector;

  private MembersInjector<IssueDownloadService> issueDownloadServiceMembersInjector;

  private MembersInjector<LoginRegisterPresenter> loginRegisterPresenterMembersInjector;

  private MembersInjector<MyADMMessageHandler> myADMMessageHandlerMembersInjector;

  /**
   * provideDeviceInfo() calls get() on this provider every time, so whether callers share one
   * DeviceInfo depends on how the provider is built, not on this method.
   */
  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private MembersInjector<PushNotification> pushNotificationMembersInjector;

  private MembersInjector<RestorePurchaseDialog> restorePurchaseDialogMembersInjector;

  private MembersInjector<WelcomeTourAnimatedView> welcomeTourAnimatedViewMembersInjector;

  @Override
  public void inject(ContentsController contentsController) {
    contentsControllerMembersInjector.injectMembers(contentsController);
  }

  @Override
  public void inject(IssueDownloadService issueDownloadService) {
    issueDownloadServiceMembersInjector.injectMembers(issueDownloadService);
  }

  @Override
  public void inject(EpubDownloader epubDownloader) {
    epubDownloaderMembersInjector.injectMembers(epubDownloader);
  }

  /**
   * No members injector is stored for ServerDataCustomBuild; the no-op injector leaves the
   * instance as it was, so calling this has no effect on it.
   */
  @Override
  public void inject(ServerDataCustomBuild serverDataCustomBuild) {
    MembersInjectors.<ServerDataCustomBuild>noOp().injectMembers(serverDataCustomBuild);
  }

  @Override
  public DeviceInfo provideDeviceInfo() {
    return provideDeviceInfoProvider.get();
  }

  @Override
  public void inject(DialogFragmentTextOptions dialogFragmentTextOptions) {
    dialogFragmentTextOptionsMembersInjector.injectMembers(dialogFragmentTextOptions);
  }

  @Override
  public void inject(PushNotification pushNotification) {
    pushNotificationMembersInjector.injectMembers(pushNotification);
  }

  @Override
  public void inject(RestorePurchaseDialog restorePurchaseDialog) {
    restorePurchaseDialogMembersInjector.injectMembers(restorePurchaseDialog);
  }

  @Override
  public void inject(HelpDialog helpDialog) {
    helpDialogMembersInjector.injectMembers(helpDialog);
  }

  @Override
  public void inject(LoginRegisterPresenter loginRegisterPresenter) {
    loginRegisterPresenterMembersInjector.injectMembers(loginRegisterPresenter);
  }

  @Override
  public void inject(ClientLoginDialog clientLoginDialog) {
    clientLoginDialogMembersInjector.injectMembers(clientLoginDialog);
  }

  @Override
  public void inject(InstallReferrer installReferrer) {
    installReferrerMembersInjector.injectMembers(installReferrer);
  }

  @Override
  public void inject(MyADMMessageHandler myADMMessageHandler) {
    myADMMessageHandlerMembersInjector.injectMembers(myADMMessageHandler);
  }

  @Override
  public void inject(WelcomeTourAnimatedView welcomeTourAnimatedView) {
    welcomeTourAnimatedViewMembersInjector.injectMembers(welcomeTourAnimatedView);
  }

  @Override
  public void inject(BaseApplication baseApplication) {
    baseApplicationMembersInjector.injectMembers(baseApplication);
  }

  @Override
  public void inject(GcmBroadcastReceiver gcmBroadcastReceiver) {
    gcmBroadcastReceiverMembersInjector.injectMembers(gcmBroadcastReceiver);
  }

  /**
   * Every call builds a fresh subcomponent bound to the given module; nothing is cached, so two
   * calls with the same module give two independent ActivityComponent instances.
   */
  @Override
  public ActivityComponent plusActivityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Same as plusActivityComponent: a new ViewComponentImpl per call, sharing this outer
   * component's fields as an inner class.
   */
  @Override
  public ViewComponent plusViewComponent(ViewModule viewModule) {
    return new ViewComponentImpl(viewModule);
  }

  /**
   * Inner, not static, so every view subcomponent holds a reference to its enclosing
   * DaggerAppComponent and can reach the app-level providers such as provideDeviceInfoProvider.
   */
  private final class ViewComponentImpl implements ViewComponent {
    private MembersInjector<NavigationDrawerPM> navigationDrawerPMMembersInjector;

    private MembersInjector<PMFeaturedBanner> pMFeaturedBannerMembersInjector;

    private MembersInjector<PmRatingCard> pmRatingCardMembersInjector;

    private MembersInjector<PMPoints> pMPointsMembersInjector;

    private MembersInjector<NavigationDrawerBase> navigationDrawerBaseMembersInjector;

    private MembersInjector<LoginTools> loginToolsMembersInjector;

    /**
     * Held next to loginToolsMembersInjector; a provider that builds LoginTools would need that
     * injector assigned first, so the order in which these fields are set matters.
     */
    private Provider<LoginTools> loginToolsProvider;

    private MembersInjector<CardRegisterView> cardRegisterViewMembersInjector;

    private MembersInjector<CardRegisterPresenter> cardRegisterPresenterMembersInjector;

    /**
     * Follows the same pattern as loginToolsProvider: cardRegisterPresenterMembersInjector has to
     * be assigned before this provider is used to build a presenter.
     */
    private Provider<CardRegisterPresenter> cardRegisterPresenterProvider;

    private MembersInjector<WebViewSearch> webViewSearchMembersInjector;

    private MembersInjector<PickerWebView> pickerWebViewMembersInjector;

    private MembersInjector<PickerButton> pickerButtonMembersInjector;

    private MembersInjector<Picker360Gallery> picker360GalleryMembersInjector;

    private MembersInjector<PickerBase> pickerBaseMembersInjector;

    private MembersInjector<PickerPanImage> pickerPanImageMembersInjector;

    /**
     * Raw type, unlike the neighbouring fields, so the compiler does not check what this injector
     * is applied to; a mismatched instance surfaces only at run time.
     */
    private MembersInjector pickerAudioViewPresenterMembersInjector;

    private MembersInjector pickerVideoViewPresenterMembersInjector;

    private MembersInjector<IssuePinProgress> issuePinProgressMembersInjector;

    private MembersInjector<EndOfPreviewView> endOfPreviewViewMembersInjector;

    /**
     * Raw Provider; callers get Object back from get() and must cast, with any wrong type
     * surfacing only at run time.
     */
    private Provider pickerAudioViewPresenterProvider;

    private MembersInjector<PickerAudioView> pickerAudioViewMembersInjector;

    private Provider pickerVideoViewPresenterProvider;

    private MembersInjector<PickerVideoView> pickerVideoViewMembersInjector;

    private MembersInjector<SearchSuggestionsAdapter> searchSuggestionsAdapterMembersInjector;

    private MembersInjector<BaseReaderAdapter> baseReaderAdapterMembersInjector;

    private MembersInjector<CustomThumbnailAdapterRecycler> customThumbnailAdapterRecyclerMembersInjector;

    private MembersInjector<ThumbnailAdapterRecycler> thumbnailAdapterRecyclerMembersInjector;

    private MembersInjector<MagazinePage> magazinePageMembersInjector;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private MembersInjector<PmHomePageCollectionsAdapter> pmHomePageCollectionsAdapterMembersInjector;

    private final ViewModule viewModule;

    private ViewComponentImpl(ViewModule viewModuleParam) {
      // Rejects a null module here, at construction, instead of letting it fail later inside a
      // provider that reads from viewModule.
      this.viewModule = Preconditions.checkNotNull(viewModuleParam);
      // Must run after viewModule is assigned on the line above, because the providers set up here
      // (such as provideLayoutInflaterProvider) can read from the module.
      initialize();
    }

  }
}
