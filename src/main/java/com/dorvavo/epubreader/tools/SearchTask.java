/*
 * Runs a SearchUtil query over an EPub in a background AsyncTask and passes the ranked article
 * list to the callback on the main thread. Each search call creates and starts a new task, and all
 * tasks share one SearchUtil.
 */
package com.dorvavo.epubreader.tools;

import android.os.AsyncTask;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchTask {

    private SearchUtil mSearchUtil = new SearchUtil();

    @Inject
    SearchTask() {
    }

    public void search(EPub ePub, SearchCallback callback, String query) {
        new Search(ePub, callback, mSearchUtil).execute(query);
    }


    private static class Search extends AsyncTask<String, Void, ArrayList<EpubArticle>> {

        private SearchCallback mSearchCallback;
        private EPub mEpub;
        private SearchUtil mSearchUtil;

        public Search(EPub ePub, SearchCallback searchCallback, SearchUtil searchUtil) {
            mEpub = ePub;
            mSearchCallback = searchCallback;
            mSearchUtil = searchUtil;
        }

        @Override
        protected ArrayList<EpubArticle> doInBackground(String... params) {
            // Only the first parameter is used as the query; article files are read from the
            // folder stored as the EPub's file location.
            return mSearchUtil.searchArticlesInEpub(mEpub, params[0], mEpub.getFileLocation());
        }

        @Override
        protected void onPostExecute(ArrayList<EpubArticle> epubArticles) {
            mSearchCallback.onSearchComplete(epubArticles);
        }
    }

    public interface SearchCallback {
        void onSearchComplete(ArrayList<EpubArticle> results);
    }

}
