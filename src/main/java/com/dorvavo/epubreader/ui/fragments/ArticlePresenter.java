/*
 * Backs an article screen. setEpub stores the article, the EPub folder and a title id, then
 * resolves a share link off the main thread. The background step asks the XML parser for a link
 * from the article's file; onPostExecute falls back to a website link built from the title id when
 * none is found. share builds an ACTION_SEND intent whose subject joins the app name and the
 * headline and whose text is that link, and hands it to the view.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.dorvavo.azure.R;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.tools.XmlParser;
import com.dorvavo.magclonerreader.utils.AppInfo;

import javax.inject.Inject;

class ArticlePresenter extends BasePresenter<ArticlePresenter.View> {

    private EpubArticle mArticle;
    private String mShareLink;
    private String mEpubLocation;
    private int mTitleId;

    @Inject
    Resources resources;
    @Inject
    XmlParser mParser;
    @Inject
    AppInfo mAppInfo;

    @Inject
    ArticlePresenter() {
    }

    @Override
    public void init(View view) {
        super.init(view);
    }

    @Override
    protected void start() {

    }

    void setEpub(EpubArticle article, String epubLocation, int titleId) {
        mArticle = article;
        mEpubLocation = epubLocation;
        mTitleId = titleId;
        // share reads mShareLink, which is set only once this task finishes.
        new AsyncCheckShareLink().execute();
    }

    void share() {
        try {
            String subject_appName = resources.getString(R.string.app_name);
            String subject_magTitle = mArticle.getHeadline();
            String subject = resources.getString(R.string.epub_share_title, subject_appName, subject_magTitle);
            String text = mShareLink;

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html");
            // Add data to the intent, the receiving app will decide
            // what to do with it.
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);

            mView.goToIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class AsyncCheckShareLink extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            try {
                // A parser exception becomes null, which onPostExecute handles the same way as an
                // empty link.
                return mParser.getShareLink(mArticle.getFile(mEpubLocation));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            String shareLink;
            if (s == null || s.equals(""))
                shareLink = mAppInfo.getPocketmagsWebsiteShareLink("epub_article", mTitleId);
            else
                shareLink = s;
            mShareLink = shareLink;
        }
    }

    interface View extends BaseView {

    }
}
