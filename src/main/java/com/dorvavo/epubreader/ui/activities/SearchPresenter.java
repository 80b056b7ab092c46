/*
 * Runs a search over one EPub and turns the results into list state on its View. startSearch
 * resets the screen and hands the query to SearchTask. When the search completes, the presenter
 * builds the AdapterSectionList once or refills it, or it shows the no-articles error. setEpub
 * should come before startSearch. With no EPub, any results are treated as missing and the error
 * is shown.
 */
package com.dorvavo.epubreader.ui.activities;

import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;

import com.dorvavo.azure.R;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.tools.SearchTask;
import com.dorvavo.epubreader.ui.adapters.AdapterSectionList;

import java.util.ArrayList;

import javax.inject.Inject;

class SearchPresenter extends BasePresenter<SearchPresenter.View> {

    interface View extends BaseEpubPresenter.View{
        void hideKeyboard();
        void setErrorVisibile(boolean visible);
        void setProgressVisible(boolean visible);
        void setErrorText(@StringRes int errorRes);
        void setAdapter(AdapterSectionList adapterList);
        void gotoArticle(EpubArticle epubArticle, String searchQuery);
        @ColorInt int getHeaderTextColour();
    }

    @Inject SearchTask mSearchTask;

    /**
     * Holds the last submitted query. The click handler reads it at click time, so an article
     * always opens with the latest query.
     */
    private String mSearchQuery;

    private AdapterSectionList mAdapterList;

    private EPub mEpub;

    @Inject SearchPresenter() {}

    @Override public void init(View view) {
        super.init(view);
    }

    @Override protected void start() {
    }

    public void setEpub(EPub epub) {
        mEpub = epub;
    }

    void startSearch(String query) {
        mView.hideKeyboard();

        mSearchQuery = query;
        mView.setErrorVisibile(false);
        mView.setProgressVisible(true);

        // Empties an existing list so that stale results disappear while the new search runs.
        if (mAdapterList != null) {
            mAdapterList.setArticles(new ArrayList<EpubArticle>());
        }

        mSearchTask.search(mEpub, new SearchTask.SearchCallback() {
            @Override public void onSearchComplete(ArrayList<EpubArticle> articles) {
                setAdapter(articles);
            }
        }, mSearchQuery);
    }

    private void setAdapter(ArrayList<EpubArticle> articles) {
        mView.setProgressVisible(false);

        // Null results, an empty list or a missing EPub all lead to the error view. For example, a
        // query with zero hits shows epub_search_no_articles_found over an empty list.
        if (articles != null && articles.size() > 0 && mEpub != null) {
            // The adapter is created on the first non-empty result and reused after that. The
            // header colour is read from the View only when the adapter is created.
            if (mAdapterList == null) {
                mAdapterList = new AdapterSectionList(mView.getActivityContext(), mEpub, articles, new AdapterSectionList.OnArticleItemClickListener() {
                    @Override
                    public void onArticleClicked(EpubArticle epubArticle) {
                        mView.gotoArticle(epubArticle, mSearchQuery);
                    }
                }, mView.getHeaderTextColour());
                mView.setAdapter(mAdapterList);
            } else {
                mAdapterList.setArticles(articles);
            }
        } else {
            mView.setErrorVisibile(true);
            mView.setErrorText(R.string.epub_search_no_articles_found);
        }
    }
}
