/*
 * Shows a print issue as page images in a ViewPager, with one item per page, or per two-page
 * spread in landscape double-page mode. loadReader reads the issue from the intent and builds one
 * MagazinePage per pager item. It then wires the adapter, the page-change listener, thumbnails and
 * seek bar, and fetches hyperlink pickers in the background to attach to the pages. On each page
 * change the listener loads low-res bitmaps at once and posts mUpdateTimeTask, which hands the
 * current item to a ThreadQueue thread; that thread posts a LoadHighResTask that decodes high-res
 * bitmaps off the UI thread and applies them only if the item is still current. Two injected
 * presenters drive the text and epub modes and the floating text button.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.Article;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueHyperlinks;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.reader.adapters.StandardReaderAdapter;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController;
import com.dorvavo.magclonerreader.reader.enums.PageBitmapType;
import com.dorvavo.magclonerreader.reader.interfaces.ReaderEventListener;
import com.dorvavo.magclonerreader.reader.interfaces.StandardReaderCallback;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.search.ActivitySearchIssue;
import com.dorvavo.magclonerreader.textReaderUi.TextReaderActivity;
import com.dorvavo.magclonerreader.textReaderUi.TextReaderRoot;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;

public class ReaderPrintActivity extends ReaderBaseActivity
        implements ReaderPrintPresenter.View, ReaderPrintTextEpubPresenter.View, StandardReaderCallback
{

    // Constants
    public static final int DEFAULT_NO_START_PAGE = -1;
    /**
     * How long, in milliseconds, the text-mode button stays visible after
     * setTextButtonVisible(true) before hideTextButtonRunnable hides it.
     */
    private static final int BTN_TEXT_MODE_SHOW = 4000;
    /**
     * Duration in milliseconds of the scale animation used both to show and to hide the text-mode
     * button.
     */
    private static final int ANIMATION_DURATION = 250;
    /**
     * Zero delay, so a runnable posted with it runs on the handler's next message-loop pass rather
     * than inside the current call.
     */
    private static final int START_DELAY = 0;
    /**
     * Zero delay for the high-res task posted from onPageSelected, so it runs once the current
     * selection callback has returned.
     */
    private static final int LOAD_HIGH_RES_DELAY = 0;
    private static final String TAG = "ReaderPrintActivity";
    /**
     * Largest width or height, in pixels, that getResizedBitmap lets a high-res bitmap keep;
     * larger bitmaps are scaled down to fit.
     */
    private static final float MAX_BITMAP_DIMENSION = 2048;

    // Vars
    @Inject ReaderPrintPresenter mPrintPresenter;
    @Inject ReaderPrintTextEpubPresenter mTextEpubPresenter;
    /**
     * Static, so it holds the pager item count from the most recent setupPages call across all
     * instances; it counts spreads in double-page mode, not printed pages.
     */
    private static int numPages;
    /**
     * Created when the activity is constructed, so its runnables run on the main thread;
     * removeTasks clears every callback on it.
     */
    private Handler mHandler = new Handler();
    private MenuItem mMenuDpsToggle;
    private int mStartPage;
    private ArrayList<Picker> mPickerArray;
    private ArrayList<MagazinePage> mMagazinePages;
    /**
     * Background thread that turns the current pager item into a high-res load; it is recreated
     * whenever the previous one has finished or been cancelled.
     */
    private ThreadQueue threadQueue;
    /**
     * Posted after each page selection or showPage call, this sends the current item to a live
     * ThreadQueue, or starts a new one once the old thread has ended or been cleared by
     * removeTasks.
     */
    private Runnable mUpdateTimeTask = new Runnable()
    {
        @Override
        public void run()
        {
            if (threadQueue != null && threadQueue.isAlive())
            {

                MCLog.v("Read Magazine", "Adding task for " + mPager.getCurrentItem());
                threadQueue.addTask(mPager.getCurrentItem());
            }
            else
            {

                // A finished Thread cannot be restarted, so a new ThreadQueue is built, given its
                // task before start, and only then started so its run loop sees a non-null queue.
                threadQueue = new ThreadQueue();
                threadQueue.setPriority(4);
                MCLog.v("Read Magazine", "Adding task for " + mPager.getCurrentItem());
                threadQueue.addTask(mPager.getCurrentItem());
                threadQueue.start();

            }

        }
    };
    /**
     * Built in loadReader once the issue is known; onCreateOptionsMenu hands it the contents menu
     * item only if it already exists.
     */
    private ContentsController mContentsController;
    private MenuItem mMenuTextMode;
    private iReaderSingleClick clickCallback;
    /**
     * Created lazily on the first show call and reused, so removeCallbacks can cancel the pending
     * auto-hide each time the button is shown again.
     */
    private Handler textModeBtnHandler;
    @BindView(R.id.reader_fab_textmode) FloatingActionButton mFab;
    private Runnable hideTextButtonRunnable = () -> setTextButtonVisible(false);

    public ReaderPrintActivity()
    {
    }


    /**
     * Builds the launch intent; KEY_PAGE is a page index, and loadReader treats
     * DEFAULT_NO_START_PAGE as "no page requested".
     */
    public static Intent getActivityIntent(Context context, Issue issue, int page)
    {
        Intent intent = new Intent(context, ReaderPrintActivity.class);

        // add extras here...
        intent.putExtra(KEY_ISSUE, issue);
        intent.putExtra(KEY_PAGE, page);

        return intent;
    }

    public static void show(Context context, Issue issue, int pageNumber, Bundle options)
    {
        Intent intent = getActivityIntent(context, issue, pageNumber);
        context.startActivity(intent, options);
    }

    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_reader_print;
    }

    @Override
    public void onInject()
    {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .plusReaderActivity(new ReaderModule(this))
                .inject(this);
    }

    /**
     * Both presenters are set up before loadReader because loadReader calls into them; any
     * exception while loading the issue finishes the activity instead of leaving a half-built
     * reader.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mPrintPresenter.init(this);
        mPrintPresenter.start();
        mTextEpubPresenter.init(this);

        try
        {
            loadReader(getIntent());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            finishActivity();
        }

    }


    /**
     * The order matters here: setupPages sets numPages and the page list before initUi passes
     * numPages to the adapter, clickCallback is set before initUi uses it, and the controllers are
     * created before showPage hides them.
     */
    @Override
    protected void loadReader(Intent intent)
    {
        mIssue = intent.getParcelableExtra(KEY_ISSUE);
        if (mIssue != null)
        {
            mPrintPresenter.setIssue(mIssue);
            mGetBitmap.setIssue(mIssue);
            // for setting forced landscape/portrait
            setMagazineOrientation(getOrientation(mIssue));

            // With no page in the intent, the last page read is used only when the
            // return-to-last-page preference is on; otherwise the value stays at
            // DEFAULT_NO_START_PAGE.
            mStartPage = intent.getIntExtra(KEY_PAGE, DEFAULT_NO_START_PAGE);
            if (mStartPage == DEFAULT_NO_START_PAGE && mReaderPreferences.getReturnToLastPage())
            {
                mStartPage = mReaderPreferences.getLastPageRead(mIssue, false);
            }
            lastPage = mStartPage;
            // The page extra is removed from getIntent() after it is read, so a later
            // loadReader(getIntent()) falls back to the saved last page instead of this one.
            getIntent().removeExtra(KEY_PAGE);
            clickCallback = this;
            setupPages();
            initUi();
            // setup picker
            loadPickerData();

            mTextEpubPresenter.start();
            mBookmarksController = new BookmarksController(mContext, this, this, mIssue);
            mContentsController =
                    new ContentsController(mContext, this, mIssue, this);
            showPage(mStartPage);
            mSeekBar.setIsRtl(mIssue.getIsRtl());

        }
        else
        {
            // No issue detected
            finishActivity();
        }

        super.loadReader(intent);
    }

    /**
     * Forced landscape is checked first, so an issue flagged as both forced landscape and forced
     * portrait gets landscape; a null issue, or one with neither flag, gets UNSPECIFIED.
     */
    private int getOrientation(Issue issue)
    {
        if (issue != null)
        {
            if (issue.isForcedLandscape())
            {
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
            else if (issue.isForcedPortrait())
            {
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        }
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }


    /**
     * A search intent only starts the search activity with its query; any other new intent reloads
     * the whole reader with the issue and page it carries.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // used for search results
        if (Intent.ACTION_SEARCH.equals(intent.getAction()))
        {
            startSearch(intent.getStringExtra(SearchManager.QUERY));
        }
        else
        { // used for bookmarks etc.
            loadReader(intent);
        }

    }


    /**
     * Builds one MagazinePage per pager item. In double-page mode the count is half the pages plus
     * one: 20 pages give 11 items and 21 pages also give 11.
     */
    private void setupPages()
    {
        // IF issue failled to fetch correctly
        if (mIssue == null)
        {
            this.finish();
            return;
        }

        // Get number of pages
        if (isLandscapeDoublePage())
        {
            // double page mode - so divide by 2...
            numPages = (mIssue.getNumberOfPages() / 2) + 1;
        }
        else
        {
            numPages = mIssue.getNumberOfPages();
        }

        // create main array

        mMagazinePages = new ArrayList<>();

        for (int i = 0; i < numPages; i++)
        {
            mMagazinePages.add(new MagazinePage(mContext));
        }

    } // end setup


    /**
     * Gives the adapter the pager item count from setupPages, then attaches the page-change
     * listener through the page indicator, the thumbnail list and the seek bar.
     */
    @Override
    protected void initUi()
    {
        super.initUi();

        StandardReaderAdapter adapter =
                new StandardReaderAdapter(mContext, numPages, this, mIssue,
                        clickCallback, mPager, mGetBitmap, this, mOrientationUtil);
        mPager.setAdapter(adapter);
        mPageIndicator.setViewPager(mPager);

        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrollStateChanged(int state)
            {

                // use for the state IDLE
                // state.IDLE = 0, state.DRAGGING = 1, .SETTLING = 2
                if (state != ViewPager.SCROLL_STATE_IDLE)
                {
                    // While the pager is dragging or settling, a pending high-res load is
                    // cancelled so it does not decode a page the user is swiping away from.
                    mHandler.removeCallbacks(mUpdateTimeTask);
                    mTextEpubPresenter.onPagerScrolling();
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                MCLog.v(TAG, "LastPage: " + lastPage + ", Position: " + position);

                // Reselecting the item already recorded in lastPage returns early, so analytics,
                // saved progress and the bitmaps are not touched again.
                if (lastPage == position)
                {
                    MCLog.v(TAG, "still on same page, don't reload");
                    return; // still on same page, don't reload!
                }

                int pageNo = getPageNumber(lastPage);
                int realPageNo = getPageNumber(position);
                boolean isCustom = mCustomIssue != null;
                ReaderEventListener.sendBroadcast(mContext, pageNo, realPageNo, mIssue, isCustom);
                mHandler.removeCallbacks(mUpdateTimeTask);

                // Up to three pager children, which are taken to be MagazinePage views, drop their
                // high-res bitmaps so only the page that settles gets high-res again.
                for (int i = 0; i < 3; i++)
                {
                    MagazinePage page = (MagazinePage) mPager.getChildAt(i);
                    if (page != null)
                    {
                        page.removeHighRes();
                    }
                }

                mHandler.postDelayed(mUpdateTimeTask, LOAD_HIGH_RES_DELAY);


                MagazinePage page = mMagazinePages.get(position);
                if (page != null)
                {
                    // make sure low res is loaded
                    if (!page.isLowResLoaded())
                    {
                        Bitmap left = null;
                        Bitmap right = null;

                        // In double-page mode, and for the cover at position 0, both low-res
                        // halves are requested. In single-page mode only one side is requested, so
                        // position 4 loads just the right half and position 5 just the left.
                        if (isLandscapeDoublePage() || position == 0)
                        {
                            left = mGetBitmap.getBitmap(PageBitmapType.LEFT_LOW, position, mActivity);
                            right = mGetBitmap.getBitmap(PageBitmapType.RIGHT_LOW, position, mActivity);
                        }
                        else
                        {
                            if (position % 2 == 0)
                            {
                                // even position is a right page
                                right = mGetBitmap.getBitmap(PageBitmapType.RIGHT_LOW, position, mActivity);
                            }
                            else
                            {
                                // odd position is a left page
                                left = mGetBitmap.getBitmap(PageBitmapType.LEFT_LOW, position, mActivity);
                            }

                        }
                        page.setLowResImages(left, right);
                    }
                }

                // Refresh the options menu for the new page
                invalidateOptionsMenu();

                // The article check takes a page index, so in double-page mode a spread position
                // is doubled first; spread 3 asks about index 6.
                int askIndex = position;
                if (isLandscapeDoublePage())
                {
                    askIndex = askIndex * 2;
                }
                mTextEpubPresenter.checkArticleExists(askIndex);

                int currentPage = getCurrentPage();
                mReaderPreferences.setLastReadPage(mIssue, currentPage, false);

                // Analytics code
                trackReadTime(getRealPageNumber(lastPage));
                lastPage = position;
                // Called whenever the newly selected page number differs from the start page
                // recorded in loadReader.
                if (mStartPage != realPageNo) notifyRead2Pages();
            }

        };

        mPageIndicator.setOnPageChangeListener(listener);

        // Tapping a thumbnail goes through showPage, so it gets the same download priority, spread
        // mapping and high-res scheduling as any other jump.
        mRecyclerViewThumbnails.setAdapter(new ThumbnailAdapterRecycler(this, mIssue, new ThumbnailAdapterRecycler.ThumbnailClickListener()
        {
            @Override
            public void onThumbnailClick(int pageNumber)
            {
                showPage(pageNumber);
            }
        }));

        // add seekbar
        mSeekBar.setMax(mIssue.getNumberOfPages() - 1);
    }

    private int getCurrentPage()
    {
        if (isLandscapeDoublePage())
        {
            // Converts a spread position to a page index. Doubling always gives an even number, so
            // the decrement runs for every spread after the cover. Example: item 3 gives 6 - 1 = 5,
            // and item 0 gives 0.
            int actual = mPager.getCurrentItem() * 2;
            if (actual % 2 == 0 && actual > 0)
            {
                actual--;
            }
            return actual;
        }
        return mPager.getCurrentItem();
    }


    /**
     * pageNumber is a printed page index. In double-page mode it becomes a spread index: even
     * pages divide by two, odd pages add one, so 0 gives 0, 1 and 2 give 1, and 3 and 4 give 2.
     */
    @Override
    public void showPage(int pageNumber)
    {
        MCLog.v(TAG, "Show Page: " + pageNumber);

        // While downloading, the requested page is moved to the front of the download
        // queue. The NullPointerException is caught because the service or its download can be
        // missing.
        if (getDownloadState() == DOWNLOAD_STATE_DOWNLOADING)
        {
            // adjust priority
            try
            {
                if (mDownloadServiceTool.getService(mContext, true) != null)
                {
                    mDownloadServiceTool.getService(mContext, true).getPrintIssueDownload().setPagePriority(pageNumber);
                }
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }
        }

        if (isLandscapeDoublePage())
        {
            if (pageNumber % 2 == 0)
            {
                pageNumber = Math.abs(pageNumber / 2);
            }
            else
            {
                pageNumber = Math.abs(pageNumber / 2) + 1;
            }
        }

        MCLog.v(TAG, "Show Page (after modification: " + pageNumber);
        // Resetting the saved scale on the attached pages means the page shown after the jump
        // opens unzoomed; an exception from any single child is logged and the loop continues.
        for (int i = 0; i < 3; i++)
        {
            try
            {
                MagazinePage page = (MagazinePage) mPager.getChildAt(i);
                if (page != null)
                {
                    page.setSaveScale(1f);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        mTextEpubPresenter.checkArticleExists(pageNumber);
        super.showPage(pageNumber);
        // Posted after super.showPage has moved the pager, so the high-res task reads the new
        // current item.
        mHandler.postDelayed(mUpdateTimeTask, START_DELAY);
        hideContents();

        if (mBookmarksController != null)
            mBookmarksController.hide();

    }


    @Override
    public ArrayList<Picker> getPickerArray()
    {
        return this.mPickerArray;
    }

    /**
     * Start loading the picker data in the background of the reader, when
     * returned it will report back to the onLoadedPicker(pickers)
     */
    private void loadPickerData()
    {


        // Asks for the issue hyperlinks; only a non-null, non-empty list reaches onLoadedPicker,
        // and errors are ignored, so the pages simply keep no links.
        mReaderRequests.getIssueHyperlinks(mIssue,
                new Response.Listener<GetIssueHyperlinks>()
                {
                    @Override
                    public void onResponse(GetIssueHyperlinks response)
                    {

                        if (response != null && response.value != null && response.value.size() > 0)
                        {
                            onLoadedPicker(response.value);
                        }

                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError volleyError)
                    {
                    }
                }, false, false);


    }

    /**
     * Stores the pickers, passes them to setAudio, and attaches them to the current pager item and
     * its neighbours. The item after the current one is set only while current + 1 is below
     * numPages - 1, and any index or null failure is only logged.
     */
    private void onLoadedPicker(ArrayList<Picker> jObject)
    {
        this.mPickerArray = jObject;

        setAudio(jObject);

        try
        {
            int current = mPager.getCurrentItem();
            mMagazinePages.get(current).setPicker(jObject);
            if (current > 0)
            {
                mMagazinePages.get(current - 1).setPicker(jObject);
            }
            if ((current + 1) < (numPages - 1))
            {
                mMagazinePages.get(current + 1).setPicker(jObject);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Scales down by the larger of the two side ratios, so the aspect ratio is kept and neither
     * side exceeds the limit. For example, 4096x3000 gives ratios 2 and about 1.46, so it is
     * divided by 2 to 2048x1500. A null bitmap, or one within the limit, is returned unchanged.
     */
    private Bitmap getResizedBitmap(Bitmap bitmap)
    {
        if (bitmap == null)
        {
            return null;
        }
        if (bitmap.getWidth() > MAX_BITMAP_DIMENSION || bitmap.getHeight() > MAX_BITMAP_DIMENSION)
        {
            MCLog.v(TAG, "Resizing bitmap to be max texture size");
            float ratioX = bitmap.getWidth() / MAX_BITMAP_DIMENSION;
            float ratioY = bitmap.getHeight() / MAX_BITMAP_DIMENSION;
            float ratio = Math.max(ratioX, ratioY);
            int width = (int) ((float) bitmap.getWidth() / ratio);
            int height = (int) ((float) bitmap.getHeight() / ratio);
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        return bitmap;
    }

    private void loadHighRes(int position)
    {
        // Runs on the shared thread pool, so several high-res loads can decode at the same time;
        // LoadHighResTask discards any result whose position is no longer current.
        new LoadHighResTask(position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Stops the high-res pipeline. The flag ends the thread's loop at its next check, nulling the
     * field makes the next mUpdateTimeTask start a fresh thread, and clearing the handler drops
     * any pending mUpdateTimeTask.
     */
    private void removeTasks()
    {
        if (threadQueue != null)
        {
            threadQueue.cancel();
            threadQueue = null;
        }
        if (mHandler != null)
        {
            mHandler.removeCallbacksAndMessages(null);

        }
    }


    /**
     * Stores the double-page toggle and text-mode items that onPrepareOptionsMenu and
     * setTextModeMenuVisible use later, hides the toggle in portrait, and wires the search view so
     * a submitted query opens the search activity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        MenuItem contentsItem = menu.findItem(R.id.menu_contents);
        if (contentsItem != null)
        {
            if (mContentsController != null)
            {
                mContentsController.setMenuItem(contentsItem);
            }
        }

        mMenuDpsToggle = menu.findItem(R.id.menu_doublepage_toggle);
        if (mOrientationUtil.getOrientation(this, mIssue) == OrientationUtil.OrientationMode.PORTRAIT)
        {
            mMenuDpsToggle.setVisible(false);
        }

        mMenuTextMode = menu.findItem(R.id.menu_textmode);

        menuToggleDownload = menu.findItem(R.id.menu_download_toggle);

        updateDownloadStatusMenu();

        // Dynamic search setup
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        final SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));

        searchView.setQueryHint(getString(R.string.search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String s)
            {
                searchView.clearFocus();
                startSearch(s);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s)
            {
                return false;
            }
        });

        return true;

    }

    /**
     * Removes search for issues that do not allow it, lets the text/epub presenter adjust its
     * items, and picks the toggle icon for the other layout. This relies on mMenuDpsToggle having
     * been set in onCreateOptionsMenu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {

        if (mIssue != null && !mIssue.isAllowSearch())
        {
            menu.removeItem(R.id.menu_search);
        }
        else
        {
            // add in search icon for later
            MenuItem searchItem = menu.findItem(R.id.menu_search);
            if (searchItem != null)
            {
                searchItem.setVisible(true);
            }
        }

        mTextEpubPresenter.updateOptionsMenu();

        if (isLandscapeDoublePage())
        {
            mMenuDpsToggle.setIcon(R.drawable.ic_action_sps);
        }
        else if (mOrientationUtil.getOrientation(this, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_SINGLE_PAGE)
        {
            mMenuDpsToggle.setIcon(R.drawable.ic_action_dps);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Action bar menus clicks
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The text/epub presenter handles the item first; only items it declines reach the
        // download and share cases here and then the base class.
        if (mTextEpubPresenter.onOptionsItemSelected(item))
        {
            return true;
        }

        switch (item.getItemId())
        {
            case R.id.menu_download_toggle:
                toggleDownload();
                return true;
            case R.id.menu_share_single:
                // Sharing decodes the stored low-res image of the current printed page from disk,
                // not the bitmap on screen.
                File f = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.LOW, getCurrentPage()));
                Bitmap bitmap = new BinToBitmap().decode(f, 1);

                shareIssue(bitmap);
                return true;

        }


        return super.onOptionsItemSelected(item);
    }


    // ==========================
    // == Helper methods =========
    // ==========================

    /**
     * Launch the search activity with query
     *
     * @param query string of the search term
     */
    private void startSearch(String query)
    {
        ActivitySearchIssue.show(this, query, mIssue);
    }


    /**
     * Getting the resulting data from the search activity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        // A search result carries the page to open in its "page" extra.
        if (resultCode == Consts.RESULT_SEARCH)
        {
            showPage(data.getIntExtra("page", 0));
        }

    }

    /**
     * Stops videos on every page, records the time and closing page for analytics, dispatches
     * them, and then tears down pending high-res work; onPageSelected or showPage start it again
     * later.
     */
    @Override
    protected void onPause()
    {
        super.onPause();

        for (MagazinePage magazinePage : mMagazinePages)
        {
            magazinePage.stopVideos();
        }

        // Analytics code
        trackReadTime(getRealPageNumber(lastPage));
        trackClosedPage(getRealPageNumber(mPager.getCurrentItem()));
        mAnalyticsSuite.dispatch();


        // reset loader service
        removeTasks();

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        hideThumbnails();
    }


    /**
     * Converts a pager item to a 1-based page number. Double-page mode doubles the item, so item 3
     * gives 6 and the cover item 0 gives 1; single-page mode adds one, so item 3 gives 4.
     */
    private int getRealPageNumber(int page)
    {
        int realPage;
        if (isLandscapeDoublePage())
        {
            realPage = page * 2;
            if (realPage == 0) realPage = 1;
        }
        else
        {
            realPage = page + 1;
        }

        return realPage;

    }

    @Override
    public MagazinePage getMagazinePage(int position)
    {
        return mMagazinePages.get(position);
    }

    @Override
    public ViewPager getPager()
    {
        return mPager;
    }

    @Override
    public int getNumberOfPages()
    {
        return numPages;
    }

    @Override
    public ThumbnailAdapterRecycler getThumbnailAdapterRecycler()
    {
        return (ThumbnailAdapterRecycler) mRecyclerViewThumbnails.getAdapter();
    }

    @Override
    protected int getThumbnailsHeight()
    {
        return getResources().getDimensionPixelSize(R.dimen.readerThumbnailImageHeight);
    }

    /**
     * Called for a page that has just finished downloading. It maps the page to a pager item as
     * showPage does, and refreshes low-res only for items within one of the current item, so
     * current 5 accepts items 4, 5 and 6. High-res is loaded only for the current item.
     */
    @Override
    protected void loadDownloadedPage(int page)
    {
        if (isLandscapeDoublePage())
        {
            if (page % 2 == 0)
            {
                page = Math.abs(page / 2);
            }
            else
            {
                page = Math.abs(page / 2) + 1;
            }
        }

        int currentPage = mPager.getCurrentItem();

        if (page > (currentPage - 2) && page < (currentPage + 2))
        {
            MagazinePage magazinePage = mMagazinePages.get(page);
            if (magazinePage != null)
            {
                Bitmap left = mGetBitmap.getBitmap(PageBitmapType.LEFT_LOW, page, mActivity);
                Bitmap right = mGetBitmap.getBitmap(PageBitmapType.RIGHT_LOW, page, mActivity);
                magazinePage.setLowResImages(left, right);

                if (currentPage == page)
                {
                    loadHighRes(page);
                }
            }
        }
    }

    @Override
    protected int getNumberOfPagesToDownload()
    {
        return mIssue.getNumberOfPages();
    }

    /**
     * An issue counts as downloaded from 99 percent, so a small shortfall in the file count still
     * marks it complete.
     */
    @Override
    protected boolean isIssueDownloaded()
    {
        return mFileTools.getIssueDownloadPercentage(mIssue) >= 99;
    }

    @Override
    protected void startDownload()
    {
        mDownloadServiceTool.startDownload(mContext, mIssue, true);
    }

    @Override
    protected int getDownloadedPages()
    {
        return mFileTools.getIssueDownloadFileCount(mIssue);
    }

    /**
     * With the gallery open, a link tap only closes it. Epub links also go to the presenter to
     * open the epub, and then to the base handling like every other link.
     */
    @Override
    public void pickerClick(Picker picker, int linkId, View fromView)
    {
        if (isGalleryShown())
        {
            // an open gallery is closed instead of handling the link
            toggleGallery();
            return;
        }


        if (picker.getType().isEpub())
        {
            mTextEpubPresenter.showEpub(picker);
        }


        super.pickerClick(picker, linkId, fromView);

    }

    @Override
    protected Bitmap getBitmap(int page)
    {
        return mGetBitmap.getLowBitmap(page);
    }

    /**
     * Merges the hyperlink pickers with the presenter's epub pickers and reattaches the combined
     * list through onLoadedPicker, which also replaces mPickerArray; nothing happens if both lists
     * are empty.
     */
    @Override
    public void onEpubLoaded()
    {
        ArrayList<Picker> pickers = new ArrayList<>();

        if (mPickerArray != null)
            pickers.addAll(mPickerArray);

        pickers.addAll(mTextEpubPresenter.getEpubAsPicker());

        if (pickers.size() > 0)
        {
            onLoadedPicker(pickers);
        }
    }

    @Override
    public void setTextModeMenuVisible(boolean visible)
    {
        if (mMenuTextMode != null)
        {
            mMenuTextMode.setVisible(visible);
        }

    }


    @Override
    @Nullable
    public Issue getIssue()
    {
        return mIssue;
    }

    @Override
    public int getCurrentPagerItem()
    {
        return mPager.getCurrentItem();
    }

    @Override
    public void setFabColour(@ColorInt int color)
    {
        mFab.setBackgroundTintList(ColorStateList.valueOf(color));
        mFab.setRippleColor(color);
    }

    /**
     * Showing animates the button from zero scale with overshoot only if it was hidden, and
     * restarts the auto-hide timer on every call. Hiding shrinks it and sets it GONE when the
     * animation ends or is cancelled.
     */
    @Override
    public void setTextButtonVisible(boolean visible)
    {
        if (visible)
        {
            if (mFab.getVisibility() != View.VISIBLE)
            {
                mFab.setVisibility(View.VISIBLE);
                AnimatorSet scaleDown = new AnimatorSet();
                scaleDown.play(ObjectAnimator.ofFloat(mFab, View.SCALE_X, 0f, 1f))
                        .with(ObjectAnimator.ofFloat(mFab, View.SCALE_Y, 0f, 1f));
                scaleDown.setDuration(ANIMATION_DURATION);
                scaleDown.setInterpolator(new OvershootInterpolator());
                scaleDown.setStartDelay(START_DELAY);
                scaleDown.start();
            }

            if (textModeBtnHandler == null)
            {
                textModeBtnHandler = new Handler();
            }
            textModeBtnHandler.removeCallbacks(hideTextButtonRunnable);
            textModeBtnHandler.postDelayed(hideTextButtonRunnable, BTN_TEXT_MODE_SHOW);


        }
        else
        {
            if (mFab.getVisibility() == View.VISIBLE)
            {
                AnimatorSet scaleDown = new AnimatorSet();
                scaleDown.play(ObjectAnimator.ofFloat(mFab, View.SCALE_X, 1f, 0f))
                        .with(ObjectAnimator.ofFloat(mFab, View.SCALE_Y, 1f, 0f));
                scaleDown.setDuration(ANIMATION_DURATION);
                scaleDown.setInterpolator(new AccelerateInterpolator());
                scaleDown.addListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        mFab.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {
                        mFab.setVisibility(View.GONE);
                    }
                });
                scaleDown.start();
            }
        }
    }

    @Override
    public OrientationUtil.OrientationMode getOrientation()
    {
        return mOrientationUtil.getOrientation(mActivity, mIssue);
    }

    /**
     * A null article opens the issue's epub main list; otherwise the article opens in the pager
     * with a fade transition and the given colour.
     */
    @Override
    public void gotoEpub(@Nullable EpubArticle article, EPub ePub, @ColorInt int colour)
    {
        if (article == null)
        {
            EpubMainActivity.show(mContext, mIssue);
        }
        else
        {
            ArticlePagerActivity.show(mContext, mIssue, ePub, article, ActivityAnimations.fadeViews(mContext), colour);
        }
    }

    /**
     * An article list opens TextReaderActivity with that list; null opens TextReaderRoot. Both
     * receive the issue id under "id" and start with request code 2.
     */
    @Override
    public void gotoTextReader(@Nullable ArrayList<Article> textArticleIds)
    {
        Intent textIntent;
        Bundle extras = new Bundle();
        if (textArticleIds != null)
        {
            textIntent = new Intent(mContext, TextReaderActivity.class);

            extras.putParcelableArrayList("article", textArticleIds);

        }
        else
        {
            textIntent = new Intent(mContext, TextReaderRoot.class);
        }

        extras.putInt("id", mIssue.getId());

        textIntent.putExtras(extras);
        mActivity.startActivityForResult(textIntent, 2);
    }

    /**
     * Tapping the floating button asks the text/epub presenter to open the text view.
     */
    @OnClick(R.id.reader_fab_textmode) void onClickTextMode()
    {
        mTextEpubPresenter.showEpubText();
    }

    @Override
    ReaderBasePresenter getPresenter()
    {
        return mPrintPresenter;
    }


    /*********** LOAD HIGH RES ***************/
    private class LoadHighResTask extends AsyncTask<Void, Void, Boolean>
    {
        /**
         * The pager item this task loads; the result is applied only if this is still the current
         * item when decoding ends.
         */
        private int position;
        private Bitmap leftHigh = null;
        private Bitmap rightHigh = null;

        public LoadHighResTask(int position)
        {
            this.position = position;
        }

        /**
         * Decodes high-res bitmaps on a background thread, each capped by getResizedBitmap.
         * Double-page mode loads both halves; single-page mode loads the right half for even
         * positions and the left half for odd ones, with no cover exception.
         */
        @Override
        protected Boolean doInBackground(Void... params)
        {

            if (isLandscapeDoublePage())
            {
                leftHigh =
                        getResizedBitmap(mGetBitmap.getBitmap(PageBitmapType.LEFT_HIGH, position, mActivity));
                rightHigh =
                        getResizedBitmap(mGetBitmap.getBitmap(PageBitmapType.RIGHT_HIGH, position, mActivity));
            }
            else
            {
                if (position % 2 == 0)
                {
                    // right only
                    rightHigh =
                            getResizedBitmap(mGetBitmap.getBitmap(PageBitmapType.RIGHT_HIGH, position, mActivity));
                }
                else
                {
                    // left
                    leftHigh = getResizedBitmap(mGetBitmap.getBitmap(PageBitmapType.LEFT_HIGH, position, mActivity));
                }
            }


            return true;

        }

        @Override
        protected void onPostExecute(Boolean success)
        {
            super.onPostExecute(success);

            try
            {
                if (success)
                {

                    // The user may have moved on while decoding ran, so stale results are dropped
                    // here rather than shown on the wrong item.
                    if (position == mPager.getCurrentItem())
                    {
                        MagazinePage page = mMagazinePages.get(position);
                        if (page != null)
                        {
                            page.setHighResImages(leftHigh, rightHigh);
                        }
                    }

                }
            }
            catch (Exception ex)
            {

                // Failures while applying bitmaps go to CrashReporter instead of crashing the
                // reader.
                CrashReporter.log("Loading high res image", ex);

            }
        }
    }

    /**
     * Worker thread that holds at most one pending pager item and turns it into a LoadHighResTask
     * on the UI thread if it is still the current item.
     */
    private class ThreadQueue extends Thread
    {
        private SparseArray<DownloadTask> queue;
        /**
         * Read by the run loop before each pass; setting it stops further passes but does not
         * cancel a task already posted.
         */
        public boolean isCancelled;

        public ThreadQueue()
        {
            setPriority(Thread.MIN_PRIORITY);
        }

        public void cancel()
        {
            isCancelled = true;
        }

        /**
         * Every task is stored under key 0, so a new request replaces any pending one and only the
         * most recent item is loaded.
         */
        public void addTask(int pageNo)
        {
            if (queue == null)
            {
                queue = new SparseArray<>();
            }
            queue.put(0, new DownloadTask(pageNo));
        }

        @Override
        public void run()
        {
            super.run();

            // The loop ends, and so does the thread, once the queue is empty or the thread is
            // cancelled; mUpdateTimeTask then sees it as not alive and creates a new one.
            while ((queue.size() > 0) && !isCancelled)
            {
                final DownloadTask dTask = queue.get(0);

                // A task whose item is no longer current is dropped without loading anything.
                if (dTask.position == mPager.getCurrentItem())
                {
                    // load the image view

                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            LoadHighResTask el = new LoadHighResTask(dTask.position);

                            try
                            {
                                try
                                {
                                    el.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                                catch (RejectedExecutionException rex)
                                {

                                    // If the thread pool rejects the task, it runs on the serial
                                    // executor instead; any other failure skips this high-res
                                    // load.
                                    el.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                                }
                            }
                            catch (Exception ex)
                            {
                                // the high res load is skipped
                            }

                        }
                    });

                    queue.remove(0);
                }
                else
                {
                    queue.remove(0);
                }
            }
        }

        /**
         * Holds just the pager item to load; it stays inside ThreadQueue because only the run loop
         * reads it.
         */
        private class DownloadTask
        {
            private int position;

            public DownloadTask(int position)
            {
                this.position = position;
            }

        }
    }

}
