package com.dorvavo.base.di.components;

import android.accounts.AccountManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.base.utils.StringUtils_Factory;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.epubreader.ui.activities.SearchActivity;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints_MembersInjector;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing_Factory;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter_Factory;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssuePresenter_Factory;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssuePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter_Factory;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.search.FragmentSearchIssue;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.Share;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider or MembersInjector per dependency.
 * Application-wide providers live here, and the inner ActivityComponentImpl reads them directly as
 * enclosing-instance fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application-level provider fields are handed into the activity-level factories below. Each
   * factory receives the value the field holds at the moment create is called, so a field must be
   * assigned before any create that takes it.
   */
  private Provider<Share> provideShareProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<MCPreferences> provideMCPreferencesProvider;

  private Provider<LocalIssueCache> provideLocalIssueCacheProvider;

  private Provider<DBBookmarks> provideBookmarksProvider;

  private Provider<AccountData> provideAccountDataProvider;

  private Provider<AppRequests> provideAppRequestsProvider;

  /**
   * Only the login and gift-activation activity injectors take the account manager.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * This injector belongs to the outer component but is read inside ActivityComponentImpl to build
   * loginRegisterPresenterProvider. It must be assigned before initialize2 runs.
   */
  private MembersInjector<LoginRegisterPresenter> loginRegisterPresenterMembersInjector;

  private Provider<Resources> provideResourcesProvider;

  private Provider<PmEndpoint> providePmEndpointProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  /**
   * Activity-scoped component. Its providers and injectors combine the enclosing component's
   * fields with activity-level ones such as the layout inflater and the start-read utility.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<StartReadMagazineUtil> provideStartReadMagazineUtilProvider;

    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private MembersInjector<BaseFragment> baseFragmentMembersInjector;

    private MembersInjector<FragmentArticle> fragmentArticleMembersInjector;

    private MembersInjector<FragmentSearchIssue> fragmentSearchIssueMembersInjector;

    private MembersInjector<BaseEpubActivity> baseEpubActivityMembersInjector;

    private MembersInjector<ArticlePagerActivity> articlePagerActivityMembersInjector;

    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private MembersInjector<EpubMainActivity> epubMainActivityMembersInjector;

    private MembersInjector<EpubImagesActivity> epubImagesActivityMembersInjector;

    private MembersInjector<PopupBase> popupBaseMembersInjector;

    private MembersInjector<PopupSubscriptions> popupSubscriptionsMembersInjector;

    private MembersInjector<PopupCustomDownloading> popupCustomDownloadingMembersInjector;

    private MembersInjector popupIssuePresenterMembersInjector;

    /**
     * Also a raw type. PopupIssue_MembersInjector receives it, so the presenter type is not
     * checked at this point.
     */
    private Provider popupIssuePresenterProvider;

    private MembersInjector<PopupIssue> popupIssueMembersInjector;

    private MembersInjector<MoreFromPublisherPresenter> moreFromPublisherPresenterMembersInjector;

    private Provider<MoreFromPublisherPresenter> moreFromPublisherPresenterProvider;

    private MembersInjector<MoreFromPublisherActivity> moreFromPublisherActivityMembersInjector;

    private Provider<LoginRegisterPresenter> loginRegisterPresenterProvider;

    private MembersInjector<LoginRegisterActivity> loginRegisterActivityMembersInjector;

    private MembersInjector<PopupPmPoints> popupPmPointsMembersInjector;

    private MembersInjector<ActivityPreview> activityPreviewMembersInjector;

    private MembersInjector<GiftActivationRegisterPresenter> giftActivationRegisterPresenterMembersInjector;

    private Provider<GiftActivationRegisterPresenter> giftActivationRegisterPresenterProvider;

    private MembersInjector<GiftActivationActivity> giftActivationActivityMembersInjector;

    private MembersInjector<PopupAmazonMigration> popupAmazonMigrationMembersInjector;

    private MembersInjector<ActivityWelcomeTourBranded> activityWelcomeTourBrandedMembersInjector;

    private MembersInjector<AmazonSettingsPresenter> amazonSettingsPresenterMembersInjector;

    private Provider<AmazonSettingsPresenter> amazonSettingsPresenterProvider;

    private MembersInjector<AmazonSettingsFragment> amazonSettingsFragmentMembersInjector;

    private MembersInjector<LogoutPresenter> logoutPresenterMembersInjector;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private Provider<GoogleSettingsPresenter> googleSettingsPresenterProvider;

    private MembersInjector<GoogleSettingsPresenter> googleSettingsPresenterMembersInjector;

    private MembersInjector<GoogleSettingsFragment> googleSettingsFragmentMembersInjector;

    private MembersInjector<MoreFromPublisherAdapter> moreFromPublisherAdapterMembersInjector;

    private Provider<MoreFromPublisherAdapter> moreFromPublisherAdapterProvider;

    /**
     * A raw type, passed as the last argument to PopupIssuePresenter_MembersInjector. Whatever
     * this field holds when initialize2 runs is what the presenter injector receives.
     */
    private Provider popupIssueAdapterProvider;

    /**
     * The unchecked suppression covers the raw-typed popupIssue providers and injectors used in
     * this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize2() {
      // Must be assigned before popupIssuePresenterProvider, which wraps it on the next statement.
      this.popupIssuePresenterMembersInjector =
          PopupIssuePresenter_MembersInjector.create(
              provideShareProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideDeviceInfoProvider,
              popupIssueAdapterProvider);

      // The PopupIssue injector below takes this provider, so this line has to stay above it.
      this.popupIssuePresenterProvider = PopupIssuePresenter_Factory.create(popupIssuePresenterMembersInjector);

      // The first five providers are the same set every activity and popup injector in this method
      // starts with. Only the trailing arguments differ between screens.
      this.popupIssueMembersInjector =
          PopupIssue_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              popupIssuePresenterProvider);

      // The adapter is built from its own injector before the presenter that consumes it. The
      // chain is adapter injector, then adapter factory, then presenter injector, then presenter
      // factory, then activity injector.
      this.moreFromPublisherAdapterMembersInjector =
          MoreFromPublisherAdapter_MembersInjector.create(
              provideLayoutInflaterProvider, provideImageLoaderStaticProvider);

      // Passed into the presenter injector on the next statement, so it must precede it.
      this.moreFromPublisherAdapterProvider = MoreFromPublisherAdapter_Factory.create(moreFromPublisherAdapterMembersInjector);

      this.moreFromPublisherPresenterMembersInjector =
          MoreFromPublisherPresenter_MembersInjector.create(
              provideAppRequestsProvider,
              provideAnalyticsSuiteProvider,
              provideAppInfoProvider,
              moreFromPublisherAdapterProvider);

      // Read by moreFromPublisherActivityMembersInjector immediately after, so it must be assigned
      // before that statement.
      this.moreFromPublisherPresenterProvider = MoreFromPublisherPresenter_Factory.create(moreFromPublisherPresenterMembersInjector);

      this.moreFromPublisherActivityMembersInjector =
          MoreFromPublisherActivity_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              moreFromPublisherPresenterProvider);

      // Wraps the outer component's loginRegisterPresenterMembersInjector. No
      // LoginRegisterPresenter injector is created in this method.
      this.loginRegisterPresenterProvider = LoginRegisterPresenter_Factory.create(loginRegisterPresenterMembersInjector);

      // Takes the presenter provider built just above, plus the account manager after it as the
      // last argument.
      this.loginRegisterActivityMembersInjector =
          LoginRegisterActivity_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              loginRegisterPresenterProvider,
              provideAccountManagerProvider);

      // Unlike the screens with a presenter, this popup takes the request and account-data
      // providers directly.
      this.popupPmPointsMembersInjector =
          PopupPmPoints_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              provideAppRequestsProvider,
              provideAccountDataProvider);

      this.activityPreviewMembersInjector =
          ActivityPreview_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              provideMCPreferencesProvider);

      // StringUtils_Factory.create() is called inline rather than stored in a field, so only this
      // injector receives that factory instance.
      this.giftActivationRegisterPresenterMembersInjector =
          GiftActivationRegisterPresenter_MembersInjector.create(
              provideAppRequestsProvider,
              provideAccountDataProvider,
              provideAppInfoProvider,
              provideLocalIssueCacheProvider,
              provideDeviceInfoProvider,
              provideAnalyticsSuiteProvider,
              provideResourcesProvider,
              StringUtils_Factory.create(),
              providePmEndpointProvider);

      // Read by the gift-activation activity injector that follows, so it must be assigned first.
      this.giftActivationRegisterPresenterProvider =
          GiftActivationRegisterPresenter_Factory.create(giftActivationRegisterPresenterMembersInjector);

      this.giftActivationActivityMembersInjector =
          GiftActivationActivity_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              giftActivationRegisterPresenterProvider,
              provideAccountManagerProvider);

      this.popupAmazonMigrationMembersInjector =
          PopupAmazonMigration_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              provideAccountDataProvider);

      // SubscriptionPricing_Factory.create() is passed inline, like StringUtils_Factory above, and
      // is not kept in a field.
      this.activityWelcomeTourBrandedMembersInjector =
          ActivityWelcomeTourBranded_MembersInjector.create(
              provideImageLoaderStaticProvider,
              provideDeviceInfoProvider,
              provideAppInfoProvider,
              provideAnalyticsSuiteProvider,
              provideStartReadMagazineUtilProvider,
              provideAccountDataProvider,
              SubscriptionPricing_Factory.create());

      // Wraps amazonSettingsPresenterMembersInjector as that field stands when this line runs.
      // Nothing earlier in this method assigns that field.
      this.amazonSettingsPresenterProvider = AmazonSettingsPresenter_Factory.create(amazonSettingsPresenterMembersInjector);

      // Consumes the Amazon settings presenter provider created on the line above.
      this.amazonSettingsFragmentMembersInjector =
          AmazonSettingsFragment_MembersInjector.create(
              amazonSettingsPresenterProvider, provideAccountDataProvider, provideLayoutInflaterProvider);

      // Takes the file tools, local issue cache and bookmarks providers, the set of stores this
      // presenter is given access to.
      this.logoutPresenterMembersInjector =
          LogoutPresenter_MembersInjector.create(
              provideDeviceInfoProvider,
              provideAppRequestsProvider,
              provideAnalyticsSuiteProvider,
              provideAccountDataProvider,
              provideFileToolsProvider,
              provideLocalIssueCacheProvider,
              provideBookmarksProvider);

      // Must come before googleSettingsFragmentMembersInjector, which receives this provider.
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(logoutPresenterMembersInjector);

      // Wraps googleSettingsPresenterMembersInjector as the field stands at this point. This
      // method never assigns that field.
      this.googleSettingsPresenterProvider = GoogleSettingsPresenter_Factory.create(googleSettingsPresenterMembersInjector);

      // The settings fragment gets both the logout presenter provider and the Google settings
      // presenter provider, so both must be assigned above this statement.
      this.googleSettingsFragmentMembersInjector =
          GoogleSettingsFragment_MembersInjector.create(
              logoutPresenterProvider, googleSettingsPresenterProvider);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
      baseFragmentMembersInjector.injectMembers(baseFragment);
    }

    @Override
    public void inject(FragmentArticle fragmentArticle) {
      fragmentArticleMembersInjector.injectMembers(fragmentArticle);
    }

    @Override
    public void inject(FragmentSearchIssue fragmentSearchIssue) {
      fragmentSearchIssueMembersInjector.injectMembers(fragmentSearchIssue);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      baseActivityMembersInjector.injectMembers(baseActivity);
    }

    @Override
    public void inject(BaseEpubActivity baseEpubActivity) {
      baseEpubActivityMembersInjector.injectMembers(baseEpubActivity);
    }

    @Override
    public void inject(ArticlePagerActivity articlePagerActivity) {
      articlePagerActivityMembersInjector.injectMembers(articlePagerActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      searchActivityMembersInjector.injectMembers(searchActivity);
    }

    @Override
    public void inject(EpubMainActivity epubMainActivity) {
      epubMainActivityMembersInjector.injectMembers(epubMainActivity);
    }

    @Override
    public void inject(EpubImagesActivity epubImagesActivity) {
      epubImagesActivityMembersInjector.injectMembers(epubImagesActivity);
    }

    @Override
    public void inject(PopupBase popupBase) {
      popupBaseMembersInjector.injectMembers(popupBase);
    }

    @Override
    public void inject(PopupSubscriptions popupSubscriptions) {
      popupSubscriptionsMembersInjector.injectMembers(popupSubscriptions);
    }

    @Override
    public void inject(PopupCustomDownloading popupCustomDownloading) {
      popupCustomDownloadingMembersInjector.injectMembers(popupCustomDownloading);
    }
  }
}
