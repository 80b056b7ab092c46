/*
 * Provides full-text search over one EPub. A toolbar SearchView sends each submitted query to
 * SearchPresenter. The presenter then drives this screen through the SearchPresenter.View
 * callbacks for progress, error text, the result adapter and navigation. In onCreate, ButterKnife
 * binds the views, and the presenter is attached and given the EPub held by the base activity. The
 * SearchView is wired only once the options menu is built. Picking a result opens
 * ArticlePagerActivity with the issue, EPub, chosen article, query and toolbar colour.
 */
package com.dorvavo.epubreader.ui.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.ui.adapters.AdapterSectionList;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;

import javax.inject.Inject;

public class SearchActivity extends BaseEpubActivity implements SearchPresenter.View{

    /**
     * This field has the same name as a field in BaseEpubActivity, so it hides that one. The
     * members injector fills both fields separately.
     */
    @Inject SearchPresenter mPresenter;

    @BindView(R.id.activity_search_progressbar) ProgressBar mProgressBar;
    @BindView(R.id.activity_search_error_view) LinearLayout mErrorView;
    @BindView(R.id.list_error_view_text) TextView mErrorTextView;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

    private SearchView mSearchView;

    /**
     * Starts the search screen and passes the issue, EPub and toolbar colour as extras under the
     * keys "issue", "epub" and "toolbarcolour".
     */
    public static void show(Context context, Issue issue, EPub epub, int toolbarColour) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("issue", issue);
        intent.putExtra("epub", epub);
        intent.putExtra("toolbarcolour", toolbarColour);
        context.startActivity(intent);
    }

    @Override
    public void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }
    /**
     * The order matters. The layout must be set before ButterKnife binds the views, and initUi
     * needs the bound RecyclerView. The presenter needs its view from init before it receives the
     * EPub and starts.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epub_activity_search);
        ButterKnife.bind(this);

        initUi();

        mPresenter.init(this);
        mPresenter.setEpub(mEpub);
        mPresenter.start();
    }

    @Override protected void initUi() {
        super.initUi();

        // The list gets vertical dividers and a vertical linear layout. Fixed size tells
        // RecyclerView that adapter changes do not change its own size.
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }

        // The title is the issue's title name and name joined by " | ". It is set only when both
        // an action bar and an issue are present.
        if (getSupportActionBar() != null && mIssue != null) {
            getSupportActionBar().setTitle(mIssue.getTitleName()+" | "+ mIssue.getName());
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Menu for the search bar
        getMenuInflater().inflate(com.dorvavo.azure.R.menu.epub_menu_search, menu);

        // Associate searchable configuration with the SearchView
        final MenuItem item = menu.findItem(R.id.menu_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // mSearchView is assigned only here, so hideKeyboard depends on the menu having been
        // created first.
        mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        mSearchView.setQueryHint(getString(R.string.search));
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // The view is collapsed by default, but the setIconified(false) call below expands it at
        // once, so the field is already open when the menu appears.
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setFocusable(false);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A search runs only on submit. Returning true tells SearchView the query is
                // handled, so it skips its default search action.
                mPresenter.startSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Returning false leaves typing to SearchView's default handling, so no search
                // runs while the text changes.
                return false;
            }
        });

        mSearchView.setIconified(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public void hideKeyboard() {
        // Clearing focus from the SearchView lets the soft keyboard it opened go away before
        // results load.
        mSearchView.clearFocus();
    }

    @Override public void setErrorVisibile(boolean visible) {
        mErrorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void setProgressVisible(boolean visible) {
        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void setErrorText(@StringRes int textRes) {
        mErrorTextView.setText(textRes);
    }

    @Override public void setAdapter(AdapterSectionList adapterList) {
        mRecyclerView.setAdapter(adapterList);
    }

    @Override public void gotoArticle(EpubArticle epubArticle, String searchQuery) {
        ArticlePagerActivity.show(this, mIssue, mEpub, epubArticle, searchQuery, ActivityAnimations.slideInRightToLeft(this), mToolbarColour);
    }

    // section day/night render colour
    @Override
    public @ColorInt int getHeaderTextColour() {
        int colour;
        // In night mode, section headers use a fixed night colour resource. Otherwise they reuse
        // the toolbar colour held by the base activity.
        if (getDayNightMode() == Configuration.UI_MODE_NIGHT_YES) {
            colour = ContextCompat.getColor(mContext, R.color.epub_section_title_night);
        } else {
            colour = mToolbarColour;
        }
        return colour;
    }
}
