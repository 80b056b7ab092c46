/*
 * Loads the article's image list off the main thread with an AsyncTask. It then turns each
 * relative src into a File beside the article and tells the view which image to open. setData must
 * run before start, since the task reads mEpubLocation, mArticle and mImageUrl.
 */
package com.dorvavo.epubreader.ui.activities;

import android.os.AsyncTask;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.tools.XmlParser;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lists the images of one article, from its XHTML, and finds the one that was tapped.
 */
class EpubImagesPresenter extends BasePresenter<EpubImagesPresenter.View> {

    @Inject XmlParser mParser;

    private String mEpubLocation;
    private EpubArticle mArticle;
    private String mImageUrl;

    @Inject EpubImagesPresenter() {}

    void setData(String epubLocation, EpubArticle article, String imageUrl) {
        mEpubLocation = epubLocation;
        mArticle = article;
        mImageUrl = imageUrl;
    }

    @Override
    protected void start() {
        // Each start runs a new task, and its result reaches the view on the main thread in
        // onPostExecute.
        new AsyncGetImages().execute();
    }

    private class AsyncGetImages extends AsyncTask<Void, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(Void... params) {
            // Parser errors are printed and leave the list empty.
            try {
                return mParser.getImages(mArticle.getFile(mEpubLocation));
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }

        @Override
        protected void onPostExecute(ArrayList<String> images) {
            // Image sources are relative to the article file. The tapped url ends with the source
            // of its image; with no match the first image is shown.
            File articleFolder = mArticle.getFile(mEpubLocation).getParentFile();
            ArrayList<File> files = new ArrayList<>();
            // position is the index of the matching file, taken from files.size() before the add;
            // with several matches the last one wins. For example, images [a.jpg, b.jpg] and a
            // tapped url ending in b.jpg give position 1.
            int position = 0;
            for (String src : images) {
                if (mImageUrl != null && mImageUrl.endsWith(src)) {
                    position = files.size();
                }
                files.add(new File(articleFolder, src));
            }
            mView.setImages(files, position);
        }
    }

    interface View extends BaseView {
        void setImages(ArrayList<File> images, int position);
    }
}
