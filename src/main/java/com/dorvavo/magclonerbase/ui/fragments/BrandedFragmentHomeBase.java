/*
 * Once the issue list has loaded, this fragment decides whether to launch the welcome tour and
 * whether the special issues appear now or after the drawer closes.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.FragmentBaseStoreIssues;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;

/**
 * The branded app's home page: the store of the app's own title.
 */
public abstract class BrandedFragmentHomeBase extends FragmentBaseStoreIssues {

    /**
     * Same body as the subclasses' onInject, but here inject(this) binds at compile time to
     * BrandedFragmentHomeBase.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    /**
     * The welcome tour shows once, when the server's app settings ask for it. On the first start
     * the navigation drawer opens over the store; the special issues are shown when it closes,
     * otherwise right away.
     */
    @Override
    protected void onIssuesLoaded() {
        checkShowWelcomeTour();
        // The cast runs only after instanceof confirms the host, and any other host activity skips
        // the drawer check and shows the special issues immediately.
        if (!(getActivity() instanceof HomeBrandedActivity) || !((HomeBrandedActivity) getActivity()).showNavigationDrawer()) {
            showSpecialIssues();
        }
    }

    private void checkShowWelcomeTour() {
        // Marked as seen when it is started, so it shows once unless the debug setting forces it
        if (DebugSetup.displayWelcomeScreen() || (mServerAppInfo.showWelcomeScreen() && !mPreferences.seenWelcomeTour())) {
            ActivityWelcomeTourBranded.show(this, mIssues);
            mPreferences.setSeenWelcomeTour();
        }
    }
}
