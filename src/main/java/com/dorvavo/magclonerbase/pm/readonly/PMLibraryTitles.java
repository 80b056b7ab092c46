/*
 * Asks the server for the user's titles through mAppRequests.getAllUserTitles whenever the view is
 * created, and shows them as cover cards in a grid. The reply fills mMagazines, which both backs
 * the PMStoreAdapter and maps a tapped position back to its Magazine for PMLibraryIssues.show. A
 * failed request hides the empty view and shows the error view with a no-server message. The Help
 * item in the options menu sends a help email.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PMStoreAdapter;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryInject;
import com.dorvavo.magclonerbase.views.ListErrorView;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Library of the titles the user has issues of; a tap opens that title's issues (PMLibraryIssues).
 */
public class PMLibraryTitles extends FragmentBaseLibraryInject {

    @Inject AnalyticsSuite mAnalyticsSuite;
    @Inject MCHelp mHelp;

    private GridView mGridView;
    private View mEmptyView;
    private ListErrorView mErrorView;
    /**
     * Stays null until the first reply arrives. The grid receives its adapter in that same
     * callback, so a tap can only happen after this list is set, and each position indexes the
     * list directly.
     */
    private ArrayList<Magazine> mMagazines;

    public static PMLibraryTitles newInstance() {
        return new PMLibraryTitles();
    }

    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_pm_titlelist, container, false);
        mGridView = (GridView) view.findViewById(R.id.pm_titles_list_gridview);
        mEmptyView = view.findViewById(R.id.empty);
        mErrorView = (ListErrorView) view.findViewById(R.id.pmTitleListErrorView);

        // While no adapter is set, AdapterView counts as empty, so the empty view shows until a
        // reply arrives.
        mGridView.setEmptyView(mEmptyView);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped card's cover image is passed on as the view the issues screen scales
                // up from.
                ImageView cover = (ImageView) view.findViewById(R.id.card_imageview_cover);
                PMLibraryIssues.show(getActivity(), mMagazines.get(position), cover);
            }
        });

        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.drawer_library);
        // A new request goes out each time the view is created, so a rebuilt view loads the titles
        // again.
        getTitles();
        mAnalyticsSuite.viewScreen("Library Titles");
        return view;
    }

    private void getTitles() {
        mAppRequests.getAllUserTitles(new Response.Listener<GetMagazines>() {
            @Override
            public void onResponse(GetMagazines response) {
                // The reply can arrive after the fragment has been detached, and getActivity()
                // would then be null when the adapter is built.
                if (!isAdded()) return;
                // A null reply or a null value becomes an empty list, so neither the adapter nor
                // the click handler ever receives null.
                mMagazines = response != null && response.value != null ? response.value : new ArrayList<Magazine>();
                if (mMagazines.size() == 0) mEmptyView.setVisibility(View.GONE);
                mGridView.setAdapter(new PMStoreAdapter<>(getActivity(), mMagazines, PMStoreAdapter.ItemType.TITLE, false));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The same detachment guard as the success path, since the views may no longer be
                // attached.
                if (!isAdded()) return;
                // The empty view is hidden first so that it never shows alongside the error view.
                mEmptyView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                mErrorView.setTextResource(R.string.dialog_error_no_server);
            }
        }, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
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
