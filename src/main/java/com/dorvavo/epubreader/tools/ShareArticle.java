/*
 * Shares an article through an ACTION_SEND chooser. A background task builds a text/html intent
 * whose subject comes from string resources and whose body is an excerpt of the article's HTML
 * plus a link back to the app. The chooser is then started on the main thread. IShareArticle
 * supplies the strings and starts the activity, so the task reaches the Context only through that
 * interface.
 */
package com.dorvavo.epubreader.tools;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.StringRes;
import android.text.Html;

import com.dorvavo.azure.R;
import com.dorvavo.epubreader.model.EpubArticle;

public class ShareArticle {

    private static final int MAX_ARTICLE_LENGTH = 1000;

    public static void shareArticle(final Context context, EpubArticle article, String fileLocation) {

        GetShareArticleIntent getShareArticleIntent = new GetShareArticleIntent(article, fileLocation, new IShareArticle() {
            @Override
            public String getString(@StringRes int stringRes) {
                return context.getString(stringRes);
            }

            @Override
            public void startActivity(Intent intent) {
                context.startActivity(intent);
            }
        });
        getShareArticleIntent.execute();
    }

    interface IShareArticle {
        String getString(@StringRes int stringRes);

        void startActivity(Intent intent);
    }

    private static class GetShareArticleIntent extends AsyncTask<Void, Void, Intent> {

        private final EpubArticle mArticle;
        private final String mEpubLocation;
        private final IShareArticle mIShareArticle;

        public GetShareArticleIntent(EpubArticle article, String epubLocation, IShareArticle iShareArticle) {
            mArticle = article;
            mEpubLocation = epubLocation;
            mIShareArticle = iShareArticle;
        }

        @Override
        protected Intent doInBackground(Void... params) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/html");

            // epub_share_title is used as a format string, filled with the app name and then the
            // headline.
            String subject = String.format(mIShareArticle.getString(R.string.epub_share_title), mIShareArticle.getString(R.string.app_name), mArticle.getHeadline());

            String htmlText = ArticleUtils.getHtmlText(mEpubLocation, mArticle);
            if (htmlText != null) {
                // Example: 3000 characters of HTML with the headline tag at 200 gives
                // substring(200, 1200), and 500 characters with no headline gives substring(0,
                // 500). The cut goes by character count, not by tag boundaries.
                int start = htmlText.indexOf("<h2 id=\"headline\"");
                // No headline found: share from the beginning of the article
                if (start < 0) {
                    start = 0;
                }
                int end = htmlText.length();
                htmlText.lastIndexOf("</p>", Math.min(end, MAX_ARTICLE_LENGTH));

                htmlText = htmlText.substring(start, Math.min(end, start + MAX_ARTICLE_LENGTH));
                htmlText = htmlText + "... <br /><br />" + "<a href='https://www.reader-app.example'>Read more in the app from https://www.reader-app.example/</a>";
                // When the HTML cannot be loaded, the intent carries only the subject.
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(htmlText));
            }

            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            return emailIntent;
        }

        @Override
        protected void onPostExecute(Intent emailIntent) {
            mIShareArticle.startActivity(Intent.createChooser(emailIntent, mIShareArticle.getString(R.string.epub_share_choose)));
        }
    }
}
