/*
 * Adds three things to the shared library-issues list: an action bar title taken from the
 * magazine, a "view_library_issues" analytics event, and a Help menu item that sends a help email.
 * onInject fills mAnalyticsSuite and mHelp through the activity component. onCreateView uses
 * mAnalyticsSuite, so injection must come before the view is created.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import android.os.Bundle;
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
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import javax.inject.Inject;

/**
 * The owned issues of one library title, given in the arguments.
 */
public class PMLibraryIssuesFragment extends FragmentBaseLibraryIssues {

    @Inject AnalyticsSuite mAnalyticsSuite;
    @Inject MCHelp mHelp;

    /**
     * The magazine is stored in the arguments bundle under KEY_MAGAZINE, the same key
     * PMLibraryIssues uses for its intent extra, so it survives fragment recreation.
     */
    public static PMLibraryIssuesFragment newInstance(Magazine magazine) {
        PMLibraryIssuesFragment fragment = new PMLibraryIssuesFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MAGAZINE, magazine);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without setHasOptionsMenu(true) Android never calls onCreateOptionsMenu, and the Help
        // item would not appear.
        setHasOptionsMenu(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getMagazine().getName());
        // The event fires each time the view is created, including after a configuration change
        // rebuilds it.
        mAnalyticsSuite.magazineEvent("view_library_issues", getMagazine());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The item uses R.id.menu_help so that onOptionsItemSelected can recognise it; every other
        // item falls through to the base class.
        menu.add(Menu.NONE, R.id.menu_help, Menu.NONE, R.string.drawer_help);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            mHelp.sendHelpEmail(getActivity());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
