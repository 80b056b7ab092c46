/*
 * Decides whether the visible reader page or spread has article text, and opens that text in an
 * epub viewer or a plain-text reader. start() picks one source: an issue with an epub is loaded
 * from disk, or downloaded first, and reaches onEPubLoaded; any other issue gets articles from the
 * local database or from a Volley text-mode request whose results are saved to that database.
 * checkArticleExists turns the pager position into a one-based page range, sets
 * mCurrentPageHasText and updates the text button and menu. showEpubText later reuses that range
 * and flag, so checkArticleExists must have run for the current page first.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.os.AsyncTask;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.azure.R;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.model.MapArticle;
import com.dorvavo.epubreader.model.MapPage;
import com.dorvavo.epubreader.tools.LoadEPub;
import com.dorvavo.magclonerreader.datamodel.GetHomeLayout;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.Article;
import com.dorvavo.magclonerreader.datamodel.v5.GetTextMode;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Acts as the listener for both the epub loader and the epub downloader, so both asynchronous
 * paths call back into this same instance.
 */
class ReaderPrintTextEpubPresenter extends BasePresenter<ReaderPrintTextEpubPresenter.View> implements LoadEPub.OnEPubLoadedListener, EpubDownloader.EpubDownloaderListener
{
    private final static String TAG = "ReaderPrintTextEpubPresenter";

    /**
     * Title colour from the home layout response; it stays 0 until that response arrives and is
     * passed to both gotoEpub calls.
     */
    @ColorInt private int mToolBarColour;
    @Inject FileTools          mFileTools;
    @Inject ReaderRequests     mReaderRequests;
    @Inject EpubDownloader     mEpubDownloader;
    @Inject FilePathBuilder    mFilePathBuilder;
    @Inject AppInfo            mAppInfo;
    @Inject ReaderPreferences mReaderPreferences;
    @Inject DBArticles         mDBArticles;
    /**
     * Text-mode articles from the database or the text-mode request; loadArticles never sets them,
     * so on the epub path they stay null unless set earlier.
     */
    @Nullable
    private ArrayList<Article> mArticles;
    /**
     * These three values are the result of the last checkArticleExists, and showEpub and showText
     * read them back instead of recomputing the range.
     */
    private boolean mCurrentPageHasText;
    private int mArticleStartPage;
    private int mArticleEndPage;
    /**
     * Null until onEPubLoaded runs, and every method here that reads it checks for null first.
     */
    @Nullable private EPub mEpub;

    @Inject ReaderPrintTextEpubPresenter()
    {
    }

    /**
     * getIssue may return null, and several methods here check it before use.
     */
    interface View extends BaseView
    {
        @Nullable Issue getIssue();
        void gotoEpub(@Nullable EpubArticle epubArticle, EPub epub, @ColorInt int toolBarColour);
        int getCurrentPagerItem();
        OrientationUtil.OrientationMode getOrientation();
        void gotoTextReader(@Nullable ArrayList<Article> articles);
        void setTextModeMenuVisible(boolean visible);
        void setTextButtonVisible(boolean visible);
        void onEpubLoaded();
        void setFabColour(@ColorInt int colour);
    }

    @Override public void init(View view)
    {
        super.init(view);
    }

    /**
     * A null issue takes the text-mode branch, which then returns at once, while the colour
     * request is still sent; both sources and the colour may finish later on callbacks.
     */
    @Override protected void start()
    {
        if (mView.getIssue() != null && mView.getIssue().getHasEPub()) // We have an epub
        {
           loadArticles();
        } else // NO epub, go for old text mode
        {
            loadOldTextMode();
        }
        setFabColour();
    }

    /**
     * The menu stays hidden until updateOptionsMenu runs again.
     */
    void onPagerScrolling(){
        mView.setTextModeMenuVisible(false);
    }

    /**
     * Reached only from start, after getIssue returned an issue with an epub, so the issue is not
     * checked again here.
     */
    private void loadArticles()
    {
        // Does the epub exist?
        if (mFileTools.isEpubDownloaded(mView.getIssue()))
        {
            loadDownloadedEpub();
        } else
        {
            try
            {
                // The downloader reports back through onEpubDownloadComplete. An
                // IllegalStateException from start is only printed, which leaves mEpub null.
                mEpubDownloader.start(mView.getIssue(), false, this);

            } catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
        }
    }

    private void loadOldTextMode()
    {
        if (mView.getIssue() == null)
        {
            return;
        }
        // See if we have the text articles in the database, else use the textmode api request

        mDBArticles.open();
        // The database is opened only around each read or write and closed straight after.
        mArticles = mDBArticles.getArticles(mView
                .getIssue().getId());
        mDBArticles.close();
        // A null or empty result falls through to the network request.
        if (mArticles != null && mArticles.size() != 0)
        {
            checkArticleExists(mView.getCurrentPagerItem());
        } else
        {
            // Request the text articles
            mReaderRequests.getTextMode(mView
                    .getIssue().getId(), new Response.Listener<GetTextMode>()
            {
                // Only a response with at least one article replaces mArticles. Each article is
                // stored under the issue id so a later loadOldTextMode finds it in the database,
                // and the page check then runs with the new list.
                @Override public void onResponse(GetTextMode response)
                {
                    MCLog.v(TAG, "TextMode response received");
                    if (response != null && response.payload != null && response.payload.articles != null && response.payload.articles.size() > 0)
                    {
                        MCLog.v(TAG, "Received articles");
                        mArticles = response.payload.articles;
                        if (mArticles != null)
                        {
                            mDBArticles.open();
                            for (Article article : mArticles)
                            {
                                mDBArticles.addArticle(mView
                                        .getIssue().getId(), article);
                            }
                            mDBArticles.close();
                        }
                        checkArticleExists(mView.getCurrentPagerItem());
                    }
                }
            }, new Response.ErrorListener()
            {
                // On failure mArticles keeps its value and no page check runs, so the text button
                // and menu are not updated from here.
                @Override public void onErrorResponse(VolleyError error)
                {
                    MCLog.v(TAG, "No text mode found");
                    // No text articles
                }
            });
        }
    }

    /**
     * pageNumber is the zero-based pager item, and the range is one-based. For example, pageNumber
     * 4 gives 5..5 on a single page, and 4..5 in a double-page spread.
     */
    void checkArticleExists(int pageNumber)
    {
        mCurrentPageHasText = false;
        mArticleStartPage = pageNumber + 1;
        mArticleEndPage = pageNumber + 1;
        MCLog.v("textreader", "checking page: " + pageNumber);
        // A double page spread also covers the page before
        if (mView.getOrientation() == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE)
        {
            mArticleStartPage = pageNumber;
        }
        MCLog.v(TAG, "articlestartpage: " + mArticleStartPage + ", articleendpage: " + mArticleEndPage);
        // The epub map is used only when the issue has an epub and it has loaded; in every other
        // case, including an epub issue whose file is still loading, mArticles decides.
        if (mView.getIssue() != null && mView.getIssue().getHasEPub() && mEpub != null)
        {
            if (mEpub.getMapPages() != null)
            {
                // The epub map is zero-based, so each page of the one-based range used for
                // articles is looked up one lower.
                for (int page = mArticleStartPage - 1; page < mArticleEndPage && !mCurrentPageHasText; page++)
                {
                    MapPage mapPage = mEpub.getMapPages().get(page);
                    if (mapPage != null && mapPage.hasArticles())
                    {
                        mCurrentPageHasText = true;
                    }
                }
            }
        } else
        {
            if (mArticles != null && mArticles.size() != 0)
            {
                MCLog.v(TAG, "checking articles");
                for (Article article : mArticles)
                {
                    MCLog.v(TAG, "pagefrom: " + article.PageFrom + ", pageTo: " + article.PageTo);
                    // An article counts when either end of the range falls inside its
                    // PageFrom..PageTo, and because the range is at most two pages this finds
                    // every overlap. For example, range 4..5 and an article on pages 5..7 match
                    // through the end page.
                    if ((mArticleStartPage >= article.PageFrom && mArticleStartPage <= article.PageTo) || (mArticleEndPage >= article.PageFrom && mArticleEndPage <= article.PageTo))
                    {

                        mCurrentPageHasText = true;
                        break;
                    }
                }
            } else
            {
                mCurrentPageHasText = false;
            }
        }
        // The text button also needs the show-article-button preference, while the menu below does
        // not.
        if (mCurrentPageHasText && mReaderPreferences.getShowArticleButton())
        {
            mView.setTextButtonVisible(true);
        } else
        {
            mView.setTextButtonVisible(false);
        }
        updateOptionsMenu();
    }

    /**
     * getIssue is used here without a null check.
     */
    private void loadDownloadedEpub()
    {
        File epubFile = mFilePathBuilder.getEpubFileLocation(mView.getIssue());
            // Parsing runs on the AsyncTask thread pool, so the result arrives later through
            // onEPubLoaded.
            new LoadEPub(mView.getIssue(), epubFile, this, mFileTools).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs the page check again now that the epub map is available, then tells the view.
     */
    @Override public void onEPubLoaded(EPub epub)
    {
        mEpub = epub;
        checkArticleExists(mView.getCurrentPagerItem());
        mView.onEpubLoaded();
    }

    private void setFabColour()
    {
        // The colours are fetched only for the app type this AppInfo check selects, and other apps
        // keep the defaults.
        if (mAppInfo.isPocketmagsApp())
        {
            mReaderRequests.getHomeLayout(false, mView.getIssue(), new Response.Listener<GetHomeLayout>()
            {
                @Override public void onResponse(GetHomeLayout response)
                {
                    if(response != null && response.value != null)
                    {
                        // The title colour is kept for later gotoEpub calls, while the button
                        // colour goes to the view at once. An empty or failed response leaves
                        // mToolBarColour at 0.
                        mToolBarColour = response.value.getTitleColour();
                        mView.setFabColour(response.value.getButtonColour());
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override public void onErrorResponse(VolleyError error)
                {
                }
            });
        }
    }

    /**
     * A null issue leaves the menu's visibility as it was.
     */
    void updateOptionsMenu()
    {
        if (mView.getIssue() != null)
        {
            boolean show = false;
            // Any loaded epub shows the menu even when this page has no article, because the epub
            // screen can still be opened without a starting article.
            if (mCurrentPageHasText || (mView.getIssue().getHasEPub() && mEpub != null))
            {
                show = true;
            } else
            {
                show = false;
            }
            mView.setTextModeMenuVisible(show);
        }
    }

    /**
     * Flattens the epub map into one Picker per article coordinate, with its page, article file
     * name and coordinate. The order follows the maps' values() iteration, and the list is empty
     * before the epub loads.
     */
    ArrayList<Picker> getEpubAsPicker()
    {
        ArrayList<Picker> pickers = new ArrayList<>();

        if (mEpub != null && mEpub.getMapPages() != null)
        {
            for (MapPage mapPage : mEpub.getMapPages().values())
            {
                if(mapPage.getMapArticles() != null)
                {
                    for(MapArticle mapArticle : mapPage.getMapArticles().values())
                    {
                        if(mapArticle.getCoordinates() != null)
                        {
                            for(String coordinate : mapArticle.getCoordinates())
                            {
                                pickers.add(new Picker(mapPage.getPage(), mapArticle.getArticleFileName(), coordinate));
                            }
                        }
                    }
                }
            }
        }
        return pickers;
    }

    /**
     * Returns true only for the text-mode item, so the caller handles every other item.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_textmode:
                showEpubText();
                return true;
            default:
                return false;
        }
    }

    /**
     * Branches on the issue's epub flag, not on whether mEpub has loaded, so an epub issue still
     * goes to the epub screen while mEpub is null.
     */
    void showEpubText()
    {
        if (mView.getIssue() != null && mView.getIssue().getHasEPub())
        {
            showEpub();
        } else
        {
            showText();
        }
    }

    /**
     * For example, a spread of pages 4..5 tries lookups 3 and then 4; if neither has an article,
     * gotoEpub gets a null article.
     */
    private void showEpub()
    {
        EpubArticle epubArticle = null;
        if (mEpub != null)
        {
            // The range is one-based, so each page is looked up one lower; the first page of it
            // with an article is opened, as checkArticleExists found it.
            for (int page = mArticleStartPage - 1; page < mArticleEndPage && epubArticle == null; page++)
            {
                epubArticle = mEpub.getArticleForPageNumber(page);
            }
        }
        mView.gotoEpub(epubArticle, mEpub, mToolBarColour);
    }

    /**
     * Looks the article up by the picker's file name rather than by page, so the picked article
     * opens even when it is not on the current page.
     */
    void showEpub(Picker picker)
    {
        EpubArticle epubArticle = null;
        if (mEpub != null)
        {
            epubArticle = mEpub.getEpubArticle( picker.getEpubArticleFileName());
        }
        mView.gotoEpub(epubArticle, mEpub, mToolBarColour);
    }

    /**
     * Uses the range and flag from the last checkArticleExists. Nothing happens while no articles
     * are loaded, and a page without text opens the text reader with null.
     */
    private void showText()
    {
        ArrayList<Article> articles;
        if (mArticles != null && mArticles.size() != 0)
        {
            if (mCurrentPageHasText)
            {
                articles = new ArrayList<>();
                for (Article article : mArticles)
                {
                    // This is the same overlap test as in checkArticleExists, and contains() keeps
                    // each matching article only once.
                    if ((mArticleStartPage >= article.PageFrom && mArticleStartPage <= article.PageTo) || (mArticleEndPage >= article.PageFrom && mArticleEndPage <= article.PageTo))
                    {
                        MCLog.v(TAG, "adding article: " + article.PageFrom);
                        if (!articles.contains(article))
                        {
                            articles.add(article);
                        }
                    }
                }
                // Returns without navigating if no article matched, even though the flag said the
                // page has text.
                if (articles.size() == 0)
                {
                    return;
                }
                mView.gotoTextReader(articles);
            } else
            {
                mView.gotoTextReader(null);
            }
        }
    }

    /**
     * Parses the downloaded file through the same path used when the file was already on disk at
     * start.
     */
    @Override public void onEpubDownloadComplete()
    {
        loadDownloadedEpub();
    }

    @Override public void onEpubDownloadUpdate(double percent)
    {

    }

    /**
     * A failed download leaves mEpub null, and no page check is run from here.
     */
    @Override public void onEpubDownloadFailed()
    {

    }
}
