/*
 * Runs the PM home screen. onCreate sets the layout, builds the drawer, then starts
 * HomePmBasePresenter, which drives the screen through the View methods implemented here. Two
 * kinds of navigation share R.id.content_frame: loadFragmentHomePage and loadFragment pop the
 * whole back stack and reuse a fragment found by its tag, while loadStoreFragment pushes a new
 * page onto the back stack. The drawer field stays null until setupNavigationDrawer runs, so every
 * use checks it. Purchase actions reach the store only through getPurchasingBase.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.pm.promotions.PmPromotionActivity;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryIssuesFragment;
import com.dorvavo.magclonerbase.pm.readonly.PMLibraryTitles;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentClientHomepage;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmOnDevice;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmStoreTitle;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkPmFragment;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerPM;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PmPromotion;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreCategory;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreSubCategory;
import com.dorvavo.magclonerreader.utils.Dialogs;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Home of the newsstand (PM) apps: the store home page, its categories, title lists, search and
 * title store pages, and the drawer's library, on device, bookmarks and account pages, all in the
 * content frame. Store pages go on the back stack; drawer pages replace it. Subclasses supply the
 * store's purchasing.
 */
public abstract class HomePmBaseActivity extends HomeBaseActivity implements HomePmBasePresenter.View {

    /**
     * Fragment tags. loadFragment looks up an existing fragment by these to reuse it, and its
     * switch needs them to be compile-time constants.
     */
    protected static final String TAG_ON_DEVICE = "ON_DEVICE";
    protected static final String TAG_MY_POCKETMAGS = "MYPOCKETMAGS";
    protected static final String TAG_STORE_PAGE = "STOREPAGE";

    /**
     * Filled by injection before onCreate uses them: onCreate calls mPmPresenter.init, and the
     * restore dialog's help option uses mHelp.
     */
    @Inject AppRequests mAppRequests;
    @Inject HomePmBasePresenter mPmPresenter;
    @Inject MCHelp mHelp;
    @Inject PushNotification mPushNotification;

    /**
     * Created in setupNavigationDrawer and null before that, which is why every method that
     * touches it checks for null first.
     */
    private NavigationDrawerPM mNavigationDrawer;

    @Override
    public void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must come first, since closeNavigationDrawer later looks up
        // R.id.drawer_layout in it.
        setContentView(R.layout.activity_homepage_pm);

        initUi();
        setupNavigationDrawer(savedInstanceState);
        // The presenter starts after the drawer exists, so View calls such as loadFragmentHomePage
        // can update the drawer and unlock it.
        mPmPresenter.init(this);

        onCreateFinished(savedInstanceState);
    }

    @Override
    public void setupNavigationDrawer(Bundle savedInstanceState) {
        mNavigationDrawer = new NavigationDrawerPM(this);
        mNavigationDrawer.initNavigationDrawer(savedInstanceState, this, this);
        // On a fresh start the drawer stays locked until the home page loads and unlocks it
        if (savedInstanceState == null) mNavigationDrawer.setLocked(true);
    }

    /**
     * The store that takes this app's purchases and restores them.
     */
    protected abstract PurchasingBase getPurchasingBase();

    @Override
    public void loadFragmentHomePage(boolean refresh, boolean beginInitialLoad) {
        try {
            // Pops every back stack entry, so store pages pushed by loadStoreFragment don't stay
            // under home. The pop is queued and runs with the pending transactions.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            Fragment fragmentHome = getSupportFragmentManager().findFragmentByTag(TAG_HOME);
            // An existing home fragment is reused unless refresh is true. For example,
            // loadFragmentHomePage(true, ...) always builds a new one, which replaces the old one
            // under the same tag.
            if (fragmentHome == null || refresh) {
                // A client multi-title app shows only its own titles
                if (mAppInfo.isClientMultiTitleApp()) fragmentHome = FragmentClientHomepage.newInstance(refresh);
                else fragmentHome = FragmentPmHome.newInstance(refresh);
            }
            // commitAllowingStateLoss lets this run even after the activity's state was saved,
            // where commit would throw IllegalStateException. The change may then be missing when
            // the state is restored.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragmentHome, TAG_HOME)
                    .commitAllowingStateLoss();
            if (mNavigationDrawer != null) {
                mNavigationDrawer.setCurrentNavigationOption(NavigationDrawerBase.NAVIGATION.HOME);
                // Unlocks the drawer that setupNavigationDrawer locked on a fresh start.
                mNavigationDrawer.setLocked(false);
            }
        }
        catch (IllegalStateException e) {
            // A failing transaction is only logged. The content stays as it was, and the drawer
            // may remain locked.
            e.printStackTrace();
        }
    }

    /**
     * Drawer pages (library, on device, bookmarks, the user's PM page) replace whatever is shown and
     * clear the back stack.
     */
    @Override
    public void loadFragment(String tag, boolean hideCloseButton) {
        try {
            // Same full pop as the home page, so a drawer page never sits on top of store pages.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // Reuses a fragment already tagged with tag. tag must not be null, because switching
            // on a null String throws NullPointerException.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            NavigationDrawerBase.NAVIGATION navigationItem = NavigationDrawerBase.NAVIGATION.OTHER;
            // Example: TAG_BOOKMARKS with no existing fragment creates a BookmarkPmFragment and
            // highlights BOOKMARKS. An unknown tag can only show a fragment already found under
            // it, and highlights OTHER.
            switch (tag) {
                case TAG_LIBRARY:
                    if (fragment == null) fragment = PMLibraryTitles.newInstance();
                    navigationItem = NavigationDrawerBase.NAVIGATION.LIBRARY;
                    break;
                case TAG_ON_DEVICE:
                    if (fragment == null) fragment = new FragmentPmOnDevice();
                    navigationItem = NavigationDrawerBase.NAVIGATION.ON_DEVICE;
                    break;
                case TAG_BOOKMARKS:
                    if (fragment == null) fragment = BookmarkPmFragment.newInstance();
                    navigationItem = NavigationDrawerBase.NAVIGATION.BOOKMARKS;
                    break;
                case TAG_MY_POCKETMAGS:
                    if (fragment == null) fragment = FragmentPmMyPocketmags.newInstance();
                    navigationItem = NavigationDrawerBase.NAVIGATION.MY_POCKETMAGS;
                    break;
            }
            // With nothing to show, the method returns, but the back stack pop above has already
            // been requested.
            if (fragment == null) return;

            // This uses commit, so after state is saved it throws IllegalStateException, which is
            // caught below and logged.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment, tag)
                    .commit();
            setCurrentNavigationItem(navigationItem);
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a store page over the current one; back returns to it.
     */
    private void loadStoreFragment(Fragment fragment) {
        // Each call adds a back stack entry, so back walks through store pages in reverse order.
        // They all share TAG_STORE_PAGE, so the tag doesn't tell them apart.
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment, TAG_STORE_PAGE)
                    .addToBackStack(null)
                    .commit();
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The store page of the issue's title
     */
    public void loadFragmentTitleStorePage(Issue issue, String source) {
        // A Magazine is built from the issue so the page opens on that title, with the issue
        // passed along and subscriptions not opened first.
        loadStoreFragment(FragmentPmStoreTitle.newInstance(mAppInfo.isAmazon(), new Magazine(issue), issue, false, source));
    }

    /**
     * The store page of a title; showSubscriptions opens its subscription options.
     */
    public void loadFragmentTitleStorePage(Magazine magazine, boolean showSubscriptions, String source) {
        loadStoreFragment(FragmentPmStoreTitle.newInstance(mAppInfo.isAmazon(), magazine, null, showSubscriptions, source));
    }

    /**
     * Title, recommended and issue lists all go through loadStoreFragment, so each one adds a back
     * stack entry.
     */
    public void loadFragmentTitlesList(int type, ArrayList<Magazine> magazines, String title) {
        loadStoreFragment(FragmentPmTitleList.newInstanceMagazines(type, magazines, title));
    }

    public void loadFragmentRecommendedTitlesList(int type, ArrayList<RecommendedTitle> recommendedTitles, String title) {
        loadStoreFragment(FragmentPmTitleList.newInstanceRecommended(type, recommendedTitles, title));
    }

    public void loadFragmentIssuesList(int type, ArrayList<Issue> issues, String title) {
        loadStoreFragment(FragmentPmTitleList.newInstance(type, issues, title, true));
    }

    public void loadFragmentCategory(StoreCategory category) {
        loadStoreFragment(FragmentPmCategory.newInstance(category));
    }

    public void loadFragmentSubCategory(StoreSubCategory subCategory) {
        loadStoreFragment(FragmentPmTitleList.newInstance(FragmentPmTitleList.TYPE_SUBCATEGORY, subCategory, true));
    }

    /**
     * The search results page reads the query from its "query" argument
     */
    public void loadFragmentSearch(String query) {
        Fragment fragment = FragmentPmTitleList.newInstance(FragmentPmTitleList.TYPE_SEARCH, 0, true);
        // The query is put into the arguments before the transaction, so it is there when the
        // fragment is created. This needs newInstance to have set an arguments Bundle, since
        // getArguments otherwise returns null.
        fragment.getArguments().putString("query", query);
        loadStoreFragment(fragment);
    }

    public void loadFragmentMySubscriptions() {
        loadStoreFragment(FragmentPmMySubscriptions.newInstance());
    }

    /**
     * The issues of an owned title in the library
     */
    public void loadFragmentLibraryIssue(Magazine magazine) {
        loadStoreFragment(PMLibraryIssuesFragment.newInstance(magazine));
    }

    public void setCurrentNavigationItem(NavigationDrawerBase.NAVIGATION navigationItem) {
        // Only highlights the drawer entry; the page shown doesn't change.
        if (mNavigationDrawer != null) mNavigationDrawer.setCurrentNavigationOption(navigationItem);
    }

    public void closeNavigationDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Without a drawer_layout view there is nothing to close. START is the leading edge, which
        // is the left side in left-to-right layouts.
        if (drawerLayout != null) drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public boolean onNavigation(NavigationDrawerBase.NAVIGATION navigationItem) {
        // Library, on device, bookmarks, my account, voucher and restore go through the presenter;
        // home, settings and help are the same as in every home
        if (mPmPresenter.onNavigation(navigationItem)) return true;
        return super.onNavigation(navigationItem);
    }

    @Override
    public void showGiftActivation() {
        GiftActivationActivity.show(this);
    }

    @Override
    public void showRestoreDialog() {
        RestorePurchaseDialog.show(this);
    }

    @Override
    public void showSharePromotion(PmPromotion todaysPromotion) {
    }

    @Override
    public void showSubPromotion(PmPromotion todaysPromotion) {
    }

    @Override
    public void showPromotionActivity(PmPromotion promotion, String reason) {
        PmPromotionActivity.show(this, promotion, reason);
    }

    /**
     * Choices of the restore dialog, in its order: restore, log in, voucher, print subscriber,
     * help. Print subscriber login is a branded store option and does nothing here.
     */
    @Override
    public void onListItemClick(int requestCode, int selectedItem) {
        // Selections from any other dialog are ignored.
        if (requestCode != Consts.DIALOG_REQUEST_RESTORE) return;

        // Every option except help (4) needs a connection
        if (selectedItem != 4 && !mDeviceInfo.isOnline()) {
            // Example: restore (0) while offline shows the no-internet toast and returns, but help
            // (4) offline still opens the email.
            Dialogs.showToastNoInternet(mContext);
            return;
        }

        switch (selectedItem) {
            case 0:
                // Restores through the subclass's store, such as the Amazon purchasing object in
                // HomePmAmazonActivity.
                getPurchasingBase().restorePurchases();
                break;
            case 1:
                LoginTools.showLoginPm(this);
                break;
            case 2:
                showGiftActivation();
                break;
            case 4:
                mHelp.sendHelpEmail(this);
                break;
        }
    }

    /**
     * Purchase results go to the page on show, the title store page that started them.
     */
    @Override
    public void sendPurchaseIntentToFragment(int requestCode, int resultCode, Intent data) {
        // findFragmentById returns whatever fragment is now in content_frame, and that fragment
        // gets the result. If no fragment is there, the result is dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back leaves store pages first, then any drawer page for home; only from home does it
        // leave the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) super.onBackPressed();
        else if (getSupportFragmentManager().findFragmentByTag(TAG_HOME) == null) loadFragmentHomePage(false);
        else super.onBackPressed();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The drawer gets the post-create and configuration callbacks after the superclass does,
        // and only once the drawer exists.
        if (mNavigationDrawer != null) mNavigationDrawer.onPostCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mNavigationDrawer != null) mNavigationDrawer.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items the drawer handles (it returns true) stop here; the rest go to the
        // superclass.
        if (mNavigationDrawer != null && mNavigationDrawer.onOptionsItemSelected(item)) return true;
        else return super.onOptionsItemSelected(item);
    }
}
