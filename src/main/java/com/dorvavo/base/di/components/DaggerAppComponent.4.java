package com.dorvavo.base.di.components;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.base.di.modules.ViewModule_ProvideLayoutInflaterFactory;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.epubreader.ui.views.WebViewSearch_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.account.LoginTools_Factory;
import com.dorvavo.magclonerbase.account.LoginTools_MembersInjector;
import com.dorvavo.magclonerbase.adapters.BookmarksAdapter;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter_MembersInjector;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.pm.search.SearchSuggestionsAdapter;
import com.dorvavo.magclonerbase.pm.search.SearchSuggestionsAdapter_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PMPoints;
import com.dorvavo.magclonerbase.pm.views.PMPoints_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PmRatingCard;
import com.dorvavo.magclonerbase.pm.views.PmRatingCard_MembersInjector;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase_MembersInjector;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerPM;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerPM_MembersInjector;
import com.dorvavo.magclonerbase.views.EndOfPreviewView;
import com.dorvavo.magclonerbase.views.EndOfPreviewView_MembersInjector;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerbase.views.IssuePinProgress_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerBase;
import com.dorvavo.magclonerreader.reader.picker.PickerBase_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;
import com.dorvavo.magclonerreader.reader.picker.PickerButton_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioViewPresenter_Factory;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioViewPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoViewPresenter_Factory;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoViewPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView_MembersInjector;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.reader.views.MagazinePage_MembersInjector;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Component that holds the application-wide providers; the nested view component reads them when
 * it builds its own injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ServerAppInfo> provideServerAppInfoProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<MCPreferences> provideMCPreferencesProvider;

  private Provider<UserPreferences> provideUserPreferencesProvider;

  private Provider<AppRequests> provideAppRequestsProvider;

  private Provider<AccountData> provideAccountDataProvider;

  private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;

  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  private Provider<DBBookmarks> provideBookmarksProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<GalleryImageUtils> provideGalleryImageUtilsProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<MCHelp> provideHelpProvider;

  /**
   * Per-view component built on a ViewModule. It mixes its own LayoutInflater provider with
   * providers taken from the enclosing component.
   */
  private final class ViewComponentImpl implements ViewComponent {
    private final ViewModule viewModule;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private MembersInjector<BaseReaderAdapter> baseReaderAdapterMembersInjector;

    private MembersInjector<CustomThumbnailAdapterRecycler>
        customThumbnailAdapterRecyclerMembersInjector;

    private MembersInjector<ThumbnailAdapterRecycler> thumbnailAdapterRecyclerMembersInjector;

    private MembersInjector<PmHomePageCollectionsAdapter> pmHomePageCollectionsAdapterMembersInjector;

    private MembersInjector<SearchSuggestionsAdapter> searchSuggestionsAdapterMembersInjector;

    private MembersInjector<MagazinePage> magazinePageMembersInjector;

    private MembersInjector<PickerPanImage> pickerPanImageMembersInjector;

    private MembersInjector<Picker360Gallery> picker360GalleryMembersInjector;

    private MembersInjector<PickerBase> pickerBaseMembersInjector;

    /**
     * Left as a raw type, like the matching presenter provider below, so it compiles without
     * naming the presenter type. The unchecked warnings this causes are suppressed on initialize.
     */
    private MembersInjector pickerAudioViewPresenterMembersInjector;

    private Provider pickerAudioViewPresenterProvider;

    private MembersInjector<PickerAudioView> pickerAudioViewMembersInjector;

    private MembersInjector<PickerWebView> pickerWebViewMembersInjector;

    private MembersInjector<PickerButton> pickerButtonMembersInjector;

    private MembersInjector pickerVideoViewPresenterMembersInjector;

    private Provider pickerVideoViewPresenterProvider;

    private MembersInjector<PickerVideoView> pickerVideoViewMembersInjector;

    private MembersInjector<IssuePinProgress> issuePinProgressMembersInjector;

    private MembersInjector<EndOfPreviewView> endOfPreviewViewMembersInjector;

    private MembersInjector<CardRegisterPresenter> cardRegisterPresenterMembersInjector;

    private Provider<CardRegisterPresenter> cardRegisterPresenterProvider;

    private MembersInjector<CardRegisterView> cardRegisterViewMembersInjector;

    private MembersInjector<PMPoints> pMPointsMembersInjector;

    private MembersInjector<PmRatingCard> pmRatingCardMembersInjector;

    private MembersInjector<PMFeaturedBanner> pMFeaturedBannerMembersInjector;

    private MembersInjector<WebViewSearch> webViewSearchMembersInjector;

    private MembersInjector<LoginTools> loginToolsMembersInjector;

    private Provider<LoginTools> loginToolsProvider;

    private MembersInjector<NavigationDrawerPM> navigationDrawerPMMembersInjector;

    private MembersInjector<NavigationDrawerBase> navigationDrawerBaseMembersInjector;

    /**
     * Order is significant. Each presenter members injector must be assigned before the factory
     * that wraps it, and that factory before the view injector that receives it.
     * loginToolsProvider must exist before both navigation drawer injectors. Any field read
     * earlier than its assignment would be captured as null. Outer providers are read through
     * DaggerAppComponent.this at this moment, so the enclosing component's fields must already be
     * set when this runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Created first because most view injectors below take this provider.
      this.provideLayoutInflaterProvider =
          ViewModule_ProvideLayoutInflaterFactory.create(viewModule);
      // Arguments are positional and must follow the parameter order of each create method. The
      // order here (inflater, loader, paths) differs from the two thumbnail adapters below.
      this.baseReaderAdapterMembersInjector =
          BaseReaderAdapter_MembersInjector.create(
              provideLayoutInflaterProvider,
              DaggerAppComponent.this.provideThumbnailImageLoaderProvider,
              DaggerAppComponent.this.provideFilePathBuilderProvider);
      // Loader comes before the inflater here, unlike BaseReaderAdapter above.
      this.customThumbnailAdapterRecyclerMembersInjector =
          CustomThumbnailAdapterRecycler_MembersInjector.create(
              DaggerAppComponent.this.provideThumbnailImageLoaderProvider,
              provideLayoutInflaterProvider,
              DaggerAppComponent.this.provideFilePathBuilderProvider);
      // Same as the custom adapter, plus the bookmarks provider as a fourth argument.
      this.thumbnailAdapterRecyclerMembersInjector =
          ThumbnailAdapterRecycler_MembersInjector.create(
              DaggerAppComponent.this.provideThumbnailImageLoaderProvider,
              provideLayoutInflaterProvider,
              DaggerAppComponent.this.provideFilePathBuilderProvider,
              DaggerAppComponent.this.provideBookmarksProvider);
      this.pmHomePageCollectionsAdapterMembersInjector =
          PmHomePageCollectionsAdapter_MembersInjector.create(
              DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider);
      this.searchSuggestionsAdapterMembersInjector =
          SearchSuggestionsAdapter_MembersInjector.create(
              DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider);
      this.magazinePageMembersInjector =
          MagazinePage_MembersInjector.create(DaggerAppComponent.this.provideDeviceInfoProvider);
      this.pickerPanImageMembersInjector =
          PickerPanImage_MembersInjector.create(DaggerAppComponent.this.provideGalleryImageUtilsProvider);
      this.picker360GalleryMembersInjector =
          Picker360Gallery_MembersInjector.create(
              DaggerAppComponent.this.provideAnalyticsSuiteProvider,
              DaggerAppComponent.this.provideFileToolsProvider,
              provideLayoutInflaterProvider,
              DaggerAppComponent.this.provideGalleryImageUtilsProvider);
      this.pickerBaseMembersInjector =
          PickerBase_MembersInjector.create(
              DaggerAppComponent.this.provideAnalyticsSuiteProvider,
              DaggerAppComponent.this.provideFileToolsProvider,
              provideLayoutInflaterProvider);
      // Needed by the presenter factory on the next statement, which injects members into each
      // presenter it creates.
      this.pickerAudioViewPresenterMembersInjector =
          PickerAudioViewPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideAudioManagerProvider,
              DaggerAppComponent.this.provideAppInfoProvider,
              DaggerAppComponent.this.provideFilePathBuilderProvider);
      // The audio view gets a Provider, not a single instance, so the view decides when a
      // presenter is created.
      this.pickerAudioViewPresenterProvider =
          PickerAudioViewPresenter_Factory.create(pickerAudioViewPresenterMembersInjector);
      this.pickerAudioViewMembersInjector =
          PickerAudioView_MembersInjector.create(
              provideLayoutInflaterProvider, pickerAudioViewPresenterProvider);
      this.pickerWebViewMembersInjector =
          PickerWebView_MembersInjector.create(DaggerAppComponent.this.provideFileToolsProvider);
      this.pickerButtonMembersInjector =
          PickerButton_MembersInjector.create(DaggerAppComponent.this.provideImageLoaderStaticProvider);
      // Mirrors the audio presenter, but takes file tools where the audio one takes the file path
      // builder.
      this.pickerVideoViewPresenterMembersInjector =
          PickerVideoViewPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideAudioManagerProvider,
              DaggerAppComponent.this.provideAppInfoProvider,
              DaggerAppComponent.this.provideFileToolsProvider);
      this.pickerVideoViewPresenterProvider =
          PickerVideoViewPresenter_Factory.create(pickerVideoViewPresenterMembersInjector);
      this.pickerVideoViewMembersInjector =
          PickerVideoView_MembersInjector.create(
              DaggerAppComponent.this.provideAnalyticsSuiteProvider,
              DaggerAppComponent.this.provideFileToolsProvider,
              provideLayoutInflaterProvider,
              pickerVideoViewPresenterProvider);
      this.issuePinProgressMembersInjector =
          IssuePinProgress_MembersInjector.create(
              DaggerAppComponent.this.provideDeviceInfoProvider,
              DaggerAppComponent.this.provideFileToolsProvider);
      this.endOfPreviewViewMembersInjector =
          EndOfPreviewView_MembersInjector.create(DaggerAppComponent.this.provideAppRequestsProvider);
      // Must be set before cardRegisterPresenterProvider, which wraps it.
      this.cardRegisterPresenterMembersInjector =
          CardRegisterPresenter_MembersInjector.create(
              DaggerAppComponent.this.provideMCPreferencesProvider,
              DaggerAppComponent.this.provideAppRequestsProvider,
              DaggerAppComponent.this.provideImageLoaderStaticProvider);
      this.cardRegisterPresenterProvider =
          CardRegisterPresenter_Factory.create(cardRegisterPresenterMembersInjector);
      this.cardRegisterViewMembersInjector =
          CardRegisterView_MembersInjector.create(
              provideLayoutInflaterProvider, cardRegisterPresenterProvider);
      this.pMPointsMembersInjector =
          PMPoints_MembersInjector.create(DaggerAppComponent.this.provideAccountDataProvider);
      this.pmRatingCardMembersInjector =
          PmRatingCard_MembersInjector.create(
              DaggerAppComponent.this.provideHelpProvider,
              DaggerAppComponent.this.provideAppInfoProvider,
              DaggerAppComponent.this.provideMCPreferencesProvider,
              provideLayoutInflaterProvider);
      this.pMFeaturedBannerMembersInjector =
          PMFeaturedBanner_MembersInjector.create(
              DaggerAppComponent.this.provideImageLoaderStaticProvider, provideLayoutInflaterProvider);
      this.webViewSearchMembersInjector =
          WebViewSearch_MembersInjector.create(
              DaggerAppComponent.this.provideInputMethodManagerProvider);
      // Wrapped by loginToolsProvider, which both navigation drawers share.
      this.loginToolsMembersInjector =
          LoginTools_MembersInjector.create(DaggerAppComponent.this.provideAppInfoProvider);
      this.loginToolsProvider = LoginTools_Factory.create(loginToolsMembersInjector);
      // Takes the same six providers as the base drawer, in the same order, plus device info and
      // the inflater at the end.
      this.navigationDrawerPMMembersInjector =
          NavigationDrawerPM_MembersInjector.create(
              DaggerAppComponent.this.provideServerAppInfoProvider,
              DaggerAppComponent.this.provideAppInfoProvider,
              DaggerAppComponent.this.provideUserPreferencesProvider,
              DaggerAppComponent.this.provideAppRequestsProvider,
              DaggerAppComponent.this.provideAccountDataProvider,
              loginToolsProvider,
              DaggerAppComponent.this.provideDeviceInfoProvider,
              provideLayoutInflaterProvider);
      this.navigationDrawerBaseMembersInjector =
          NavigationDrawerBase_MembersInjector.create(
              DaggerAppComponent.this.provideServerAppInfoProvider,
              DaggerAppComponent.this.provideAppInfoProvider,
              DaggerAppComponent.this.provideUserPreferencesProvider,
              DaggerAppComponent.this.provideAppRequestsProvider,
              DaggerAppComponent.this.provideAccountDataProvider,
              loginToolsProvider);
    }

    /**
     * Each inject method hands the instance to the matching injector built in initialize. It only
     * fills the injectable members of an object that already exists.
     */
    @Override
    public void inject(BaseReaderAdapter baseReaderAdapter) {
      baseReaderAdapterMembersInjector.injectMembers(baseReaderAdapter);
    }

    @Override
    public void inject(CustomThumbnailAdapterRecycler customThumbnailAdapterRecycler) {
      customThumbnailAdapterRecyclerMembersInjector.injectMembers(customThumbnailAdapterRecycler);
    }

    @Override
    public void inject(ThumbnailAdapterRecycler thumbnailAdapterRecycler) {
      thumbnailAdapterRecyclerMembersInjector.injectMembers(thumbnailAdapterRecycler);
    }

    /**
     * Uses a no-op injector, so this call leaves the adapter unchanged.
     */
    @Override
    public void inject(BookmarksAdapter bookmarksAdapter) {
      MembersInjectors.<BookmarksAdapter>noOp().injectMembers(bookmarksAdapter);
    }

    @Override
    public void inject(PmHomePageCollectionsAdapter adapter) {
      pmHomePageCollectionsAdapterMembersInjector.injectMembers(adapter);
    }

    @Override
    public void inject(SearchSuggestionsAdapter adapter) {
      searchSuggestionsAdapterMembersInjector.injectMembers(adapter);
    }

    @Override
    public void inject(MagazinePage magazinePage) {
      magazinePageMembersInjector.injectMembers(magazinePage);
    }

    @Override
    public void inject(PickerPanImage pickerPanImage) {
      pickerPanImageMembersInjector.injectMembers(pickerPanImage);
    }

    @Override
    public void inject(Picker360Gallery picker360Gallery) {
      picker360GalleryMembersInjector.injectMembers(picker360Gallery);
    }

    @Override
    public void inject(PickerBase pickerBase) {
      pickerBaseMembersInjector.injectMembers(pickerBase);
    }

    @Override
    public void inject(PickerAudioView pickerAudioView) {
      pickerAudioViewMembersInjector.injectMembers(pickerAudioView);
    }

    @Override
    public void inject(PickerWebView pickerWebView) {
      pickerWebViewMembersInjector.injectMembers(pickerWebView);
    }

    @Override
    public void inject(PickerButton pickerButton) {
      pickerButtonMembersInjector.injectMembers(pickerButton);
    }

    @Override
    public void inject(PickerVideoView pickerVideoView) {
      pickerVideoViewMembersInjector.injectMembers(pickerVideoView);
    }

    @Override
    public void inject(IssuePinProgress issuePinProgress) {
      issuePinProgressMembersInjector.injectMembers(issuePinProgress);
    }

    @Override
    public void inject(EndOfPreviewView endOfPreviewView) {
      endOfPreviewViewMembersInjector.injectMembers(endOfPreviewView);
    }

    @Override
    public void inject(CardRegisterView cardRegisterView) {
      cardRegisterViewMembersInjector.injectMembers(cardRegisterView);
    }

    @Override
    public void inject(PMPoints pMPoints) {
      pMPointsMembersInjector.injectMembers(pMPoints);
    }

    @Override
    public void inject(PmRatingCard pmRatingCard) {
      pmRatingCardMembersInjector.injectMembers(pmRatingCard);
    }

    @Override
    public void inject(PMFeaturedBanner pMFeaturedBanner) {
      pMFeaturedBannerMembersInjector.injectMembers(pMFeaturedBanner);
    }

    @Override
    public void inject(WebViewSearch webViewSearch) {
      webViewSearchMembersInjector.injectMembers(webViewSearch);
    }
  }
}
