package com.dorvavo.base.di.components;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.pm.readonly.FragmentReadOnlyLogin;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryIssuesFragment;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryTitles;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmOnDevice;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitle;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleAmazon;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitleGoogle;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmAmazonActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmGoogleActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentAmazonHome;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHome;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentHomeBase;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryInject;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPagesFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmFragment;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.FragmentBaseStoreIssues;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter;
import com.dorvavo.magclonerbase.views.cards.PmCardView;
import com.dorvavo.magclonerreader.reader.activities.ReaderBaseActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.MagazineView;
import com.dorvavo.magclonerreader.search.ActivitySearchBase;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

    private final class ActivityComponentImpl implements ActivityComponent {
        private MembersInjector<ActivitySearchBase> activitySearchBaseMembersInjector;

        private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

        private MembersInjector<UpdatedTermsActivity> updatedTermsActivityMembersInjector;

        private MembersInjector<PublisherMarketingActivity> publisherMarketingActivityMembersInjector;

        private MembersInjector<ActivityPmRegisterIssueSelect> activityPmRegisterIssueSelectMembersInjector;

        private MembersInjector<BrandedFragmentHomeBase> brandedFragmentHomeBaseMembersInjector;

        private MembersInjector<BrandedFragmentGoogleHome> brandedFragmentGoogleHomeMembersInjector;

        private MembersInjector<BrandedFragmentAmazonHome> brandedFragmentAmazonHomeMembersInjector;

        private MembersInjector<FragmentBaseLibraryIssues> fragmentBaseLibraryIssuesMembersInjector;

        private MembersInjector<FragmentPmOnDevice> fragmentPmOnDeviceMembersInjector;

        private MembersInjector<FragmentBaseStoreIssues> fragmentBaseStoreIssuesMembersInjector;

        private MembersInjector<FragmentPmStoreTitle> fragmentPmStoreTitleMembersInjector;

        private MembersInjector<FragmentPmStoreTitleGoogle> fragmentPmStoreTitleGoogleMembersInjector;

        private MembersInjector<FragmentPmStoreTitleAmazon> fragmentPmStoreTitleAmazonMembersInjector;

        private MembersInjector<BookmarkPagesFragment> bookmarkPagesFragmentMembersInjector;

        private MembersInjector<PmTitleInfoFragment> pmTitleInfoFragmentMembersInjector;

        private MembersInjector<FragmentPmBase> fragmentPmBaseMembersInjector;

        private MembersInjector<FragmentReadOnlyLogin> fragmentReadOnlyLoginMembersInjector;

        private MembersInjector<FragmentPmCategory> fragmentPmCategoryMembersInjector;

        private MembersInjector<FragmentPmHome> fragmentPmHomeMembersInjector;

        private MembersInjector<FragmentPmTitleList> fragmentPmTitleListMembersInjector;

        private MembersInjector<FragmentPmMyPocketmags> fragmentPmMyPocketmagsMembersInjector;

        private MembersInjector<FragmentPmMySubscriptions> fragmentPmMySubscriptionsMembersInjector;

        private MembersInjector<FragmentBaseLibraryInject> fragmentBaseLibraryInjectMembersInjector;

        private MembersInjector<PmHomepageLatestIssues> pmHomepageLatestIssuesMembersInjector;

        private MembersInjector<HomeBaseActivity> homeBaseActivityMembersInjector;

        private MembersInjector<HomePmBaseActivity> homePmBaseActivityMembersInjector;

        private MembersInjector<HomePmGoogleActivity> homePmGoogleActivityMembersInjector;

        private MembersInjector<HomePmAmazonActivity> homePmAmazonActivityMembersInjector;

        private MembersInjector<HomeBrandedActivity> homeBrandedActivityMembersInjector;

        private MembersInjector<NotificationCentreActivity> notificationCentreActivityMembersInjector;

        private MembersInjector<PMLibraryIssuesFragment> pMLibraryIssuesFragmentMembersInjector;

        private MembersInjector<PMLibraryTitles> pMLibraryTitlesMembersInjector;

        private MembersInjector<PmCardView> pmCardViewMembersInjector;

        private MembersInjector<BaseIssueCardRecyclerAdapter> baseIssueCardRecyclerAdapterMembersInjector;

        private MembersInjector<MCBaseAdapter> mCBaseAdapterMembersInjector;

        private MembersInjector<SubscriptionOptionsAdapter> subscriptionOptionsAdapterMembersInjector;

        private MembersInjector<BookmarkPmFragment> bookmarkPmFragmentMembersInjector;

        private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

        private MembersInjector<AmazonSettingsPresenter> amazonSettingsPresenterMembersInjector;

        private MembersInjector<GoogleSettingsPresenter> googleSettingsPresenterMembersInjector;

        private MembersInjector<BookmarkBrandedFragment> bookmarkBrandedFragmentMembersInjector;

        private MembersInjector<ActivityWelcomeTourPm> activityWelcomeTourPmMembersInjector;

        private MembersInjector<PopupIssue> popupIssueMembersInjector;

        private MembersInjector<MoreFromPublisherActivity> moreFromPublisherActivityMembersInjector;

        private MembersInjector<LoginRegisterActivity> loginRegisterActivityMembersInjector;

        private MembersInjector<PopupPmPoints> popupPmPointsMembersInjector;

        private MembersInjector<ActivityPreview> activityPreviewMembersInjector;

        private MembersInjector<GiftActivationActivity> giftActivationActivityMembersInjector;

        /**
         * All inject overloads follow one shape: one target type, one injector field, no other
         * work. Java picks the overload from the static type at the call site. A subclass passed
         * as its base type, such as HomePmGoogleActivity typed as HomeBaseActivity, gets only the
         * base type's injector. Its own extra members then stay unset.
         */
        @Override
        public void inject(ActivitySearchBase activity) {
            activitySearchBaseMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(WebViewActivity activity) {
            webViewActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(UpdatedTermsActivity activity) {
            updatedTermsActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(PublisherMarketingActivity activity) {
            publisherMarketingActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(ActivityPmRegisterIssueSelect activity) {
            activityPmRegisterIssueSelectMembersInjector.injectMembers(activity);
        }

        /**
         * The Branded home fragments have separate base, Google and Amazon overloads. Callers must
         * pass the most specific type so the store-specific members are injected too.
         */
        @Override
        public void inject(BrandedFragmentHomeBase fragment) {
            brandedFragmentHomeBaseMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(BrandedFragmentGoogleHome fragment) {
            brandedFragmentGoogleHomeMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(BrandedFragmentAmazonHome fragment) {
            brandedFragmentAmazonHomeMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentBaseLibraryIssues fragment) {
            fragmentBaseLibraryIssuesMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentPmOnDevice fragment) {
            fragmentPmOnDeviceMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentBaseStoreIssues fragment) {
            fragmentBaseStoreIssuesMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentPmStoreTitle fragment) {
            fragmentPmStoreTitleMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentPmStoreTitleGoogle fragment) {
            fragmentPmStoreTitleGoogleMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentPmStoreTitleAmazon fragment) {
            fragmentPmStoreTitleAmazonMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(BookmarkPagesFragment fragment) {
            bookmarkPagesFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(PmTitleInfoFragment fragment) {
            pmTitleInfoFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentPmBase fragment) {
            fragmentPmBaseMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentReadOnlyLogin fragment) {
            fragmentReadOnlyLoginMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentPmCategory fragment) {
            fragmentPmCategoryMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentPmHome fragment) {
            fragmentPmHomeMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentPmTitleList fragment) {
            fragmentPmTitleListMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentPmMyPocketmags fragment) {
            fragmentPmMyPocketmagsMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentPmMySubscriptions fragment) {
            fragmentPmMySubscriptionsMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(FragmentBaseLibraryInject fragment) {
            fragmentBaseLibraryInjectMembersInjector.injectMembers(fragment);
        }

        /**
         * Plain views, adapters and presenters are injected through this same activity graph. They
         * can use only bindings this component or its parent exposes. They must call inject
         * themselves, usually right after construction, because nothing here constructs them.
         */
        @Override
        public void inject(PmHomepageLatestIssues view) {
            pmHomepageLatestIssuesMembersInjector.injectMembers(view);
        }

        @Override
        public void inject(HomeBaseActivity activity) {
            homeBaseActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(HomePmBaseActivity activity) {
            homePmBaseActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(HomePmGoogleActivity activity) {
            homePmGoogleActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(HomePmAmazonActivity activity) {
            homePmAmazonActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(HomeBrandedActivity activity) {
            homeBrandedActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(NotificationCentreActivity activity) {
            notificationCentreActivityMembersInjector.injectMembers(activity);
        }

        /**
         * The parameter name differs from the other overloads but the behaviour is the same:
         * delegate to the injector for PMLibraryIssuesFragment.
         */
        @Override
        public void inject(PMLibraryIssuesFragment libraryIssuesFragment) {
            pMLibraryIssuesFragmentMembersInjector.injectMembers(libraryIssuesFragment);
        }

        @Override
        public void inject(PMLibraryTitles pmLibraryTitles) {
            pMLibraryTitlesMembersInjector.injectMembers(pmLibraryTitles);
        }

        @Override
        public void inject(PmCardView cardView) {
            pmCardViewMembersInjector.injectMembers(cardView);
        }

        @Override
        public void inject(BaseIssueCardRecyclerAdapter adapter) {
            baseIssueCardRecyclerAdapterMembersInjector.injectMembers(adapter);
        }

        @Override
        public void inject(MCBaseAdapter adapter) {
            mCBaseAdapterMembersInjector.injectMembers(adapter);
        }

        @Override
        public void inject(SubscriptionOptionsAdapter adapter) {
            subscriptionOptionsAdapterMembersInjector.injectMembers(adapter);
        }

        @Override
        public void inject(BookmarkPmFragment fragment) {
            bookmarkPmFragmentMembersInjector.injectMembers(fragment);
        }

        /**
         * The settings presenters for each store have their own overloads, separate from the
         * settings fragments further down. Injecting a presenter does not inject the fragment that
         * holds it, and injecting the fragment does not inject the presenter.
         */
        @Override
        public void inject(SettingsPresenter presenter) {
            settingsPresenterMembersInjector.injectMembers(presenter);
        }

        @Override
        public void inject(AmazonSettingsPresenter presenter) {
            amazonSettingsPresenterMembersInjector.injectMembers(presenter);
        }

        @Override
        public void inject(GoogleSettingsPresenter presenter) {
            googleSettingsPresenterMembersInjector.injectMembers(presenter);
        }

        @Override
        public void inject(BookmarkBrandedFragment fragment) {
            bookmarkBrandedFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ActivityWelcomeTourPm activity) {
            activityWelcomeTourPmMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(PopupIssue popupIssue) {
            popupIssueMembersInjector.injectMembers(popupIssue);
        }

        @Override
        public void inject(MoreFromPublisherActivity activity) {
            moreFromPublisherActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(LoginRegisterActivity activity) {
            loginRegisterActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(PopupPmPoints popupPoints) {
            popupPmPointsMembersInjector.injectMembers(popupPoints);
        }

        @Override
        public void inject(ActivityPreview activity) {
            activityPreviewMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(GiftActivationActivity activity) {
            giftActivationActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(PopupAmazonMigration popupAmazonMigration) {
            popupAmazonMigrationMembersInjector.injectMembers(popupAmazonMigration);
        }

        @Override
        public void inject(ActivityWelcomeTourBranded activity) {
            activityWelcomeTourBrandedMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(BaseSettingsFragment fragment) {
            // BaseSettingsFragment gets a no-op injector, so this call leaves every field of the
            // fragment untouched. If fields are later marked for injection on BaseSettingsFragment
            // itself, this line must become a real injector. Otherwise those fields stay null even
            // though the call returns normally.
            MembersInjectors.<BaseSettingsFragment>noOp().injectMembers(fragment);
        }

        @Override
        public void inject(AmazonSettingsFragment fragment) {
            amazonSettingsFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(GoogleSettingsFragment fragment) {
            googleSettingsFragmentMembersInjector.injectMembers(fragment);
        }

        /**
         * Entry point for the reader screens. The caller supplies the ReaderModule, so the reader
         * bindings can carry values that exist only per opened issue.
         */
        @Override
        public ReaderSubComponent plusReaderActivity(ReaderModule readerModule) {
            // Each call builds a new reader subcomponent around the given ReaderModule, and
            // nothing is cached here. Two reader activities calling this get separate bitmap,
            // orientation and picker providers. Bindings scoped to the subcomponent are therefore
            // shared only within one reader instance.
            return new ReaderSubComponentImpl(readerModule);
        }

        /**
         * Child graph for the reader screens. It holds the reader-only providers (bitmap loading,
         * orientation, page picker views) next to the injectors that consume them. Those types are
         * reachable only through plusReaderActivity, never from the outer component.
         */
        private final class ReaderSubComponentImpl implements ReaderSubComponent {
            /**
             * Provider fields give a fresh or scoped instance on each get(), as ReaderModule
             * decides. Injectors below that need a GetBitmap or OrientationUtil read it through
             * these providers. So a provider must be assigned before any injector that depends on
             * it is built.
             */
            private Provider<GetBitmap> provideGetBitmapProvider;

            private Provider<OrientationUtil> provideOrientationUtilProvider;

            private MembersInjector<BookmarksController> bookmarksControllerMembersInjector;

            private Provider<PickerViewGenerator> providePickerViewsProvider;

            private MembersInjector<ReaderBaseActivity> readerBaseActivityMembersInjector;

            private MembersInjector<CustomScrollViewPage> customScrollViewPageMembersInjector;

            private MembersInjector<MagazineView> magazineViewMembersInjector;

            private MembersInjector<CustomView> customViewMembersInjector;

            private MembersInjector<ActivityReaderShortcut> activityReaderShortcutMembersInjector;

            /**
             * Declared without a type argument, so injectMembers accepts any object here. The
             * compiler will not catch passing the wrong instance to this injector.
             */
            private MembersInjector readerCustomPresenterMembersInjector;

            private MembersInjector<ReaderCustomActivity> readerCustomActivityMembersInjector;

        }
    }
}
