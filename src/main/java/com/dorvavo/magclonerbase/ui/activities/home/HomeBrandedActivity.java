/*
 * Home screen activity for the branded build. It injects itself through an activity component,
 * builds the navigation drawer, and swaps the home, library and bookmarks fragments into one
 * content frame, finding each by its tag. Drawer choices and list-dialog items either load one of
 * those fragments, or load the home page and then call a dialog method on the store-issues
 * fragment now in the frame. Back presses return to home before leaving, and purchase results
 * reach only the home fragment. The create, start and resume callbacks also record app start trace
 * marks.
 */
package com.dorvavo.magclonerbase.ui.activities.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentAmazonHome;
import com.dorvavo.magclonerbase.ui.fragments.BrandedFragmentGoogleHome;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarkBrandedFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.FragmentBaseStoreIssues;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBranded;
import com.dorvavo.magclonerbase.ui.navigation.iNavigationDrawerCallback;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.utils.Dialogs;

import javax.inject.Inject;

/**
 * As iNavigationDrawerCallback it receives the drawer's choices in onNavigation.
 */
public class HomeBrandedActivity
        extends HomeBaseActivity
        implements iNavigationDrawerCallback {

    /**
     * Builds an activity subcomponent from the application component and injects this activity
     * with it. That fills this class's fields as well as those it inherits from HomeBaseActivity.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    /**
     * Filled by onInject. showNavigationDrawer reads mUserPreferences, and the help item of the
     * restore list uses mHelp.
     */
    @Inject UserPreferences mUserPreferences;
    @Inject MCHelp mHelp;

    /**
     * Null until setupNavigationDrawer runs in onCreate. loadFragmentHomePage checks for null; the
     * library and bookmarks loads do not.
     */
    private NavigationDrawerBranded mNavigationDrawer;

    @Override protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_homepage_branded);

        initUi();
        setupNavigationDrawer(savedInstanceState);
        loadLoginController();
        // Runs only on a first launch, not when the activity is recreated from saved state.
        if (savedInstanceState == null) startupTesting();

        onCreateFinished(savedInstanceState);
    }

    private void startupTesting() {
    }

    @Override public void loadFragmentHomePage(boolean refresh, boolean checkIntents) {
        try {
            Fragment fragmentHome = getSupportFragmentManager().findFragmentByTag("HOME");
            // An existing home fragment is reused unless a refresh is asked for, in which case a
            // fresh store-specific one replaces it.
            if (fragmentHome == null || refresh) {
                if (mAppInfo.isAmazon()) fragmentHome = new BrandedFragmentAmazonHome();
                else fragmentHome = new BrandedFragmentGoogleHome();
            }
            // commitAllowingStateLoss lets this run from login callbacks even after the activity
            // state has been saved. In that case the replace may not survive a restore.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragmentHome, "HOME")
                    .commitAllowingStateLoss();
            // The drawer may not exist yet when this runs, so it is only updated when set.
            if (mNavigationDrawer != null) {
                mNavigationDrawer.setCurrentNavigationOption(NavigationDrawerBase.NAVIGATION.HOME);
                mNavigationDrawer.setLocked(false);
            }
        }
        catch (IllegalStateException e) {
            // A failed transaction is only printed, and the frame keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    private void loadFragmentLibrary() {
        try {
            Fragment fragmentLibrary = getSupportFragmentManager().findFragmentByTag("LIBRARY");
            if (fragmentLibrary == null) fragmentLibrary = new FragmentBaseLibraryIssues();
            // Uses plain commit, so calling this after the state has been saved throws
            // IllegalStateException, which the catch below turns into a printed trace.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragmentLibrary, "LIBRARY")
                    .commit();
            // Unlike the home page load, this assumes the navigation drawer has already been
            // created.
            mNavigationDrawer.setCurrentNavigationOption(NavigationDrawerBase.NAVIGATION.LIBRARY);
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void loadBookmarks() {
        try {
            // The drawer is marked before the transaction, so it already shows BOOKMARKS even if
            // the commit then throws.
            mNavigationDrawer.setCurrentNavigationOption(NavigationDrawerBase.NAVIGATION.BOOKMARKS);
            Fragment fragmentBookmarks = getSupportFragmentManager().findFragmentByTag("BOOKMARKS");
            if (fragmentBookmarks == null) fragmentBookmarks = new BookmarkBrandedFragment();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragmentBookmarks, "BOOKMARKS")
                    .commit();
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override public void onBackPressed() {
        // replace is never added to a back stack, so the HOME tag is found only while home is the
        // fragment showing.
        Fragment fragmentHome = getSupportFragmentManager().findFragmentByTag("HOME");
        // Back from any screen other than home returns to home first; only from home does back
        // leave the activity.
        if (fragmentHome == null) loadFragmentHomePage(false);
        else super.onBackPressed();
    }

    @Override public void setupNavigationDrawer(Bundle savedInstanceState) {
        // A new drawer is built on every create. This activity is passed both as its host and as
        // its callback.
        mNavigationDrawer = new NavigationDrawerBranded(this);
        mNavigationDrawer.initNavigationDrawer(savedInstanceState, this, this);
        // On a fresh start the drawer stays locked until the home page loads and unlocks it;
        // restored activities keep the drawer usable.
        if (savedInstanceState == null) mNavigationDrawer.setLocked(true);
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Forwarded only once the drawer exists; the same applies to configuration changes below.
        if (mNavigationDrawer != null) mNavigationDrawer.onPostCreate();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mNavigationDrawer != null) mNavigationDrawer.onConfigurationChanged(newConfig);
    }

    @Override public boolean onNavigation(NavigationDrawerBase.NAVIGATION navigationItem) {
        // Starts true, so every option handled here reports a change, including CLOSED_DRAWER when
        // no store-issues fragment is showing.
        boolean isChanging = true;
        if (navigationItem == NavigationDrawerBase.NAVIGATION.LIBRARY) {
            loadFragmentLibrary();
        }
        else if (navigationItem == NavigationDrawerBase.NAVIGATION.BOOKMARKS) {
            loadBookmarks();
        }
        else if (navigationItem == NavigationDrawerBase.NAVIGATION.VOUCHER) {
            // Each of these options first shows the home page, then calls the dialog on it; the
            // ordering matters because the helper reads whatever fragment fills the content frame.
            loadFragmentHomePage(false);
            getHomepageFragment().showGiftActiviation();
        }
        else if (navigationItem == NavigationDrawerBase.NAVIGATION.PRINT_SUB) {
            loadFragmentHomePage(false);
            getHomepageFragment().showApiLogin();
        }
        else if (navigationItem == NavigationDrawerBase.NAVIGATION.RESTORE) {
            loadFragmentHomePage(false);
            getHomepageFragment().showRestorePurchasesDialog();
        }
        else if (navigationItem == NavigationDrawerBase.NAVIGATION.LOGIN) {
            loadFragmentHomePage(false);
            getHomepageFragment().showLoginScreen();
        }
        else if (navigationItem == NavigationDrawerBase.NAVIGATION.CLOSED_DRAWER) {
            // Closing the drawer only tells a store-issues fragment to show its special issues;
            // other fragments are left as is.
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (f instanceof FragmentBaseStoreIssues) {
                FragmentBaseStoreIssues frag = (FragmentBaseStoreIssues) f;
                frag.showSpecialIssues();
            }
        }
        else {
            // Any option not handled here goes to the superclass, whose answer becomes the return
            // value.
            isChanging = super.onNavigation(navigationItem);
        }
        return isChanging;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer gets the first chance at the menu item; a true answer means the superclass
        // never sees it.
        if (mNavigationDrawer.onOptionsItemSelected(item)) return true;
        else return super.onOptionsItemSelected(item);
    }

    @Override public void onListItemClick(int type, int menuItem) {

        // The two list dialogs number their menu items differently, so the same index opens
        // different actions in each list. Unknown types and items do nothing.
        switch (type) {
            case Consts.DIALOG_REQUEST_CLIENT_LOGIN:
                switch (menuItem) {
                    case 0:
                        loadFragmentHomePage(false);
                        getHomepageFragment().showApiLogin();
                        break;
                    case 1:
                        loadFragmentHomePage(false);
                        getHomepageFragment().restorePurchases();
                        break;
                    case 2:
                        loadFragmentHomePage(false);
                        LoginTools.showLoginPm(this);
                        break;
                }
                break;

            case Consts.DIALOG_REQUEST_RESTORE:
                // Every option except help (4) needs a connection
                if (menuItem != 4 && !mDeviceInfo.isOnline()) {
                    Dialogs.showToastNoInternet(mContext);
                    break;
                }

                switch (menuItem) {
                    case 0:
                        loadFragmentHomePage(false);
                        getHomepageFragment().restorePurchases();
                        break;
                    case 1:
                        loadFragmentHomePage(false);
                        LoginTools.showLoginPm(this);
                        break;
                    case 2:
                        loadFragmentHomePage(false);
                        getHomepageFragment().showGiftActiviation();
                        break;
                    case 3:
                        loadFragmentHomePage(false);
                        getHomepageFragment().showApiLogin();
                        break;
                    case 4:
                        // Help is the only item that does not switch to the home page first.
                        mHelp.sendHelpEmail(this);
                        break;
                }
                break;
        }
    }

    private FragmentBaseStoreIssues getHomepageFragment() {
        // Flushes the queued replace so the fragment found below is the one just committed, not
        // the previous occupant of the content frame.
        getSupportFragmentManager().executePendingTransactions();
        // The cast assumes the content frame holds a store-issues fragment; any other fragment
        // there throws ClassCastException here.
        return (FragmentBaseStoreIssues) getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Returns the presenter's controller, so the activity and the presenter share one controller
     * and one listener.
     */
    @Override public LoginController getLoginController() {return mPresenter.getLoginController();}

    public boolean showNavigationDrawer() {
        // Opens the drawer only when the user preference allows it; the return value reports
        // whether it opened.
        if (mUserPreferences.shouldShowNavigiationDrawer()) {
            mNavigationDrawer.open();
            return true;
        }
        else return false;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This result sends the user to the home page and opens the API login, whatever the
        // request code; every other result goes to the superclass.
        if (resultCode == Consts.RESULT_SHOW_PRINT_SUB) {
            loadFragmentHomePage(false);
            getHomepageFragment().showApiLogin();
        }
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void sendPurchaseIntentToFragment(int requestCode, int resultCode, Intent data) {
        Fragment fragmentHome = getSupportFragmentManager().findFragmentByTag("HOME");
        // Purchase results only reach the home fragment; if it has not been added, the result is
        // dropped.
        if (fragmentHome != null) fragmentHome.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds only an app start trace mark before calling the superclass, in the same order as
     * onStart and onCreate.
     */
    @Override protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity");
        super.onResume();
    }

    @Override protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity");
        super.onStart();
    }
}
