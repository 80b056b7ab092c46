/*
 * Base of the store page for one title, shared by the Amazon and Google Play versions that
 * newInstance chooses between. Its arguments carry the magazine, an optional issue, whether the
 * title info menu is offered, and an analytics source. onCreateView reads them once the base view
 * exists. When the base class reports the issues loaded, the remembered issue is looked up in
 * mIssues and clicked on the user's behalf, once.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.FragmentBaseStoreIssues;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import javax.inject.Inject;

/**
 * Store page of one newsstand title: its issues and subscriptions (FragmentBaseStoreIssues). When
 * opened from an issue, that issue's popup opens once the issues are shown. Unless only the issues
 * are wanted, the menu leads to the title's info page.
 */
public abstract class FragmentPmStoreTitle extends FragmentBaseStoreIssues {

    /**
     * Bundle keys for the arguments set in newInstance, alongside KEY_MAGAZINE from the
     * superclass.
     */
    private static final String KEY_ISSUE = "storeissue";
    private static final String KEY_ONLY_VIEW_ISSUES = "onlyviewissues";
    private static final String KEY_SOURCE = "source";
    /**
     * Menu.FIRST is 1; onOptionsItemSelected matches this id.
     */
    private static final int MENU_TITLE_INFO = Menu.FIRST;

    @Inject PmAppIndexing mPmAppIndexing;

    /**
     * The issue whose popup still has to open; it is null once handled or when no issue was
     * passed.
     */
    private Issue mOpenIssue;

    /**
     * @param isAmazon       the page of the Amazon store, else of Google Play
     * @param issue          the issue the title was opened from, or null
     * @param onlyViewIssues true to show the issues without the title info
     * @param source         where the title was opened from, for analytics
     */
    public static FragmentPmStoreTitle newInstance(boolean isAmazon, Magazine magazine, @Nullable Issue issue, boolean onlyViewIssues, String source) {
        // The flag picks the subclass, and with it the purchasing used by the whole page.
        FragmentPmStoreTitle fragment = isAmazon ? new FragmentPmStoreTitleAmazon() : new FragmentPmStoreTitleGoogle();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MAGAZINE, magazine);
        // A null issue is stored and read back as null, so no popup opens.
        args.putParcelable(KEY_ISSUE, issue);
        args.putBoolean(KEY_ONLY_VIEW_ISSUES, onlyViewIssues);
        args.putString(KEY_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // When this is false, onCreateOptionsMenu is not called, so the title info item is not
        // added.
        setHasOptionsMenu(!getArguments().getBoolean(KEY_ONLY_VIEW_ISSUES));
        // Only on the first showing, not when coming back to the page
        if (savedInstanceState == null) {
            // mOpenIssue is not saved in the state bundle, so a recreated fragment keeps it null
            // and does not reopen the popup.
            mOpenIssue = getArguments().getParcelable(KEY_ISSUE);
        }
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(mMagazine.getName());
        mAnalyticsSuite.viewTitle(mMagazine, getArguments().getString(KEY_SOURCE));
        return view;
    }

    @Override
    protected void onIssuesLoaded() {
        if (mOpenIssue != null) {
            // indexOf uses Issue's equals, and the matching list entry is passed on rather than
            // the copy from the arguments.
            int position = mIssues.indexOf(mOpenIssue);
            // Cleared before the click, so later reloads of the issues do not open the popup
            // again. An issue that is not in the list is dropped without any message.
            mOpenIssue = null;
            if (position >= 0) {
                onIssueClick(mIssues.get(position), null);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.add(Menu.NONE, MENU_TITLE_INFO, Menu.NONE, R.string.pm_menu_title_info);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_TITLE_INFO) {
            showTitleInfo();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The title's info page over this one; back returns here.
     */
    private void showTitleInfo() {
        // mToolBarColour and mToolbarLogoUrl come from the superclass and are passed as they are
        // when the menu item is chosen.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, PmTitleInfoFragment.newInstance(mMagazine, mToolBarColour, mToolbarLogoUrl))
                .addToBackStack(null)
                .commit();
    }
}
