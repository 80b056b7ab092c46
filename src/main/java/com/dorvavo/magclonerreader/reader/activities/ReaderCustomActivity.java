/*
 * Shows a custom issue as a pager with one CustomScrollViewPage for each scroll page. onCreate
 * sets up the presenter. loadReader then reads the issue from the intent, asks the presenter for
 * the custom issue, picks the start page from the reader preferences and builds the pager,
 * thumbnails and seek bar. Each page change goes through onScrollPageSelected, which moves the
 * high res images and pickers from the old page to the new one, saves the page and tracks read
 * time. lastPage holds the previous position between those calls. Hotspot activator clicks are
 * handled here against the current scroll page's pickers, and every other picker click goes to
 * ReaderBaseActivity.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomPage;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomScrollPage;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage;
import com.dorvavo.magclonerreader.reader.enums.CustomBitmapType;
import com.dorvavo.magclonerreader.reader.interfaces.ReaderEventListener;
import com.dorvavo.magclonerreader.reader.picker.PickerActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Reader of the custom ("enhanced", tablet) edition. The pager holds one CustomScrollViewPage per
 * scroll page of the custom issue; the current one shows high res images and its pickers, the
 * others only low res images. The custom issue, with the pickers of an owned issue, comes from the
 * presenter.
 */
public class ReaderCustomActivity extends ReaderBaseActivity implements ReaderCustomPresenter.View {

    /**
     * Set by onInject and must be in place before onCreate calls init on it.
     */
    @Inject
    ReaderCustomPresenter mCustomPresenter;

    /**
     * Scroll page the reader opened on; a selection of any other position triggers
     * notifyRead2Pages.
     */
    private int mStartPage;

    /**
     * Only the plain Issue goes into the intent; loadReader gets the custom issue back through the
     * presenter's setIssue and getCustomIssue.
     */
    public static Intent getActivityIntent(Context context, CustomIssue customIssue) {
        Intent intent = new Intent(context, ReaderCustomActivity.class);
        intent.putExtra(KEY_ISSUE, customIssue.getIssue());
        return intent;
    }

    public static void show(Context context, CustomIssue customIssue, Bundle options) {
        context.startActivity(getActivityIntent(context, customIssue), options);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_reader_custom;
    }

    @Override
    public void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .plusReaderActivity(new ReaderModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is started before loadReader, which calls it for the custom issue and the
        // fixed orientation.
        mCustomPresenter.init(this);
        mCustomPresenter.start();

        loadReader(getIntent());
    }

    @Override
    protected void loadReader(Intent intent) {
        mIssue = intent.getParcelableExtra(KEY_ISSUE);
        // With no issue in the intent the reader closes at once and nothing below runs.
        if (mIssue == null) {
            finishActivity();
            return;
        }
        mCustomPresenter.setIssue(mIssue);
        mCustomIssue = mCustomPresenter.getCustomIssue();
        if (mCustomIssue == null) {
            // The custom build data could not be read
            finishActivity();
            return;
        }
        mGetBitmap.setIssue(mIssue);
        setMagazineOrientation(mCustomPresenter.getFixedOrientation());

        // Example: with return to last page on, a stored page of 12 and 8 scroll pages, min(12, 7)
        // gives 7, so a stored page past the end falls back to the last scroll page.
        mStartPage = 0;
        if (mReaderPreferences.getReturnToLastPage()) {
            mStartPage = Math.min(mReaderPreferences.getLastPageRead(mIssue, true), mCustomIssue.getScrollPages().size() - 1);
        }
        // Because lastPage starts equal to the start page, the first selection of that page
        // returns early in onScrollPageSelected.
        lastPage = mStartPage;

        // initUi gives the pager its adapter, so it must run before showPage. Audio is set up from
        // the pickers of every scroll page, not only the current one.
        initUi();
        setAudio(getAllPickers());
        showPage(mStartPage);

        super.loadReader(intent);
    }

    @Override
    protected void initUi() {
        super.initUi();

        mPager.setAdapter(new CustomReaderAdapter());
        mPageIndicator.setViewPager(mPager);
        // Page changes are taken from the indicator's listener rather than one set on the pager
        // itself.
        mPageIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onScrollPageSelected(position);
            }
        });

        mRecyclerViewThumbnails.setAdapter(new CustomThumbnailAdapterRecycler(this, mCustomIssue, new CustomThumbnailAdapterRecycler.ThumbnailClickListener() {
            @Override
            public void onThumbnailClick(int page) {
                showPage(page);
            }
        }));
        // The seek bar runs over scroll page indices, so 5 scroll pages give a maximum of 4.
        mSeekBar.setMax(mCustomIssue.getScrollPages().size() - 1);
    }

    @Override
    protected void onPagerLoaded() {
        showHelpScreen(false);
    }

    private void onScrollPageSelected(int position) {
        if (lastPage == position) {
            return; // still on same page
        }
        // Sends zero-based pager positions with isCustom true, so listeners can tell these apart
        // from print page numbers.
        ReaderEventListener.sendBroadcast(mContext, lastPage, position, mIssue, true);

        // Only the current page keeps its high res images and pickers
        CustomScrollViewPage previous = getScrollViewPage(lastPage);
        if (previous != null) {
            previous.stopPicker();
            previous.removePickerAndHighRes();
        }
        CustomScrollViewPage current = getScrollViewPage(position);
        if (current != null) {
            current.loadHighRes();
            current.addPicker();
        }

        // Saved with the same true flag that loadReader passes to getLastPageRead.
        mReaderPreferences.setLastReadPage(mIssue, position, true);

        // Read time is tracked for the page being left, counted from one: leaving position 2
        // tracks page 3. lastPage is updated only after this, because the broadcast, the page swap
        // and the tracking all need the old value.
        trackReadTime(lastPage + 1);
        lastPage = position;
        if (mStartPage != position) notifyRead2Pages();
    }

    /**
     * The live page view for a pager position, or null when the pager does not hold it
     */
    private CustomScrollViewPage getScrollViewPage(int position) {
        // Matches on the position each page view stores, not on the child index, and finds only
        // pages the adapter currently holds.
        for (int i = 0; i < mPager.getChildCount(); i++) {
            View child = mPager.getChildAt(i);
            if (child instanceof CustomScrollViewPage && ((CustomScrollViewPage) child).position == position) {
                return (CustomScrollViewPage) child;
            }
        }
        return null;
    }

    private ArrayList<Picker> getAllPickers() {
        // Collects the pickers of every custom page of every scroll page, in page order.
        ArrayList<Picker> pickers = new ArrayList<>();
        for (CustomScrollPage scrollPage : mCustomIssue.getScrollPages()) {
            for (CustomPage customPage : scrollPage.getCustomPages()) {
                pickers.addAll(customPage.getPicker());
            }
        }
        return pickers;
    }

    @Override
    public void pickerClick(Picker picker, int currentItem, View view) {
        // Hotspot activators are handled here only while no gallery is shown. After a toggle the
        // current page redraws its hotspots so the new visibility appears.
        if (!isGalleryShown() && picker.getType().IsHotSpotActivator()) {
            onHotSpotActivatorClick(picker, view);
            CustomScrollViewPage page = getScrollViewPage(mPager.getCurrentItem());
            if (page != null) {
                page.refreshHotSpots();
            }
            return;
        }
        super.pickerClick(picker, currentItem, view);
    }

    /**
     * A hotspot shows or hides the element it points to (and hides the other hotspots), a multi
     * hotspot toggles each of its overlays, a close button hides what its parent shows. A full
     * screen hotspot opens its video or gallery on its own screen.
     */
    private void onHotSpotActivatorClick(Picker activator, View view) {
        ArrayList<Picker> pickers = new ArrayList<>();
        // Only the current scroll page is searched, so an activator reaches elements on its own
        // scroll page only.
        for (CustomPage customPage : mCustomIssue.getScrollPages().get(mPager.getCurrentItem()).getCustomPages()) {
            pickers.addAll(customPage.getPicker());
        }

        Picker.Type type = activator.getType();
        if (type.isHotSpot()) {
            // Example: an activator pointing at id 7, with pickers 5, 7 and 9 on the page, toggles
            // or opens 7 and hides 5 and 9.
            for (Picker picker : pickers) {
                if (picker.getId() == activator.getPickerElementId()) {
                    if (picker.getSettings().isFullScreenHotSpot()) {
                        if (picker.getType().isVideo()) {
                            videoClick(picker);
                        } else if (picker.getType().isGallery()) {
                            PickerActivity.showGallery(mContext, mIssue, picker, 0, true, view);
                        }
                    } else {
                        picker.setHotSpotVisible(!picker.isHotSpotVisible());
                    }
                } else {
                    picker.setHotSpotVisible(false);
                }
            }
        } else if (type.isMultiHotSpot()) {
            // Each listed overlay is toggled on its own, so an id listed twice toggles twice and
            // ends as it was.
            for (Integer id : activator.getListOverlayItems()) {
                for (Picker picker : pickers) {
                    if (picker.getId() == id) {
                        picker.setHotSpotVisible(!picker.isHotSpotVisible());
                    }
                }
            }
        } else if (type.isCloseButton()) {
            // The parent is looked up by getOverlayParentId; if it is not on this scroll page, the
            // click does nothing.
            Picker parent = null;
            for (Picker picker : pickers) {
                if (picker.getId() == activator.getOverlayParentId()) {
                    parent = picker;
                    break;
                }
            }
            if (parent != null) {
                // Under a hotspot parent this hides the element the close button itself points to;
                // under a multi hotspot it hides every overlay listed by the parent.
                if (parent.getType().isHotSpot()) {
                    for (Picker picker : pickers) {
                        if (picker.getId() == activator.getPickerElementId()) {
                            picker.setHotSpotVisible(false);
                        }
                    }
                } else if (parent.getType().isMultiHotSpot()) {
                    for (Integer id : parent.getListOverlayItems()) {
                        for (Picker picker : pickers) {
                            if (picker.getId() == id) {
                                picker.setHotSpotVisible(false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The custom edition has no text mode, search, contents, bookmarks or double pages
        menu.removeItem(R.id.menu_search);
        menu.removeItem(R.id.menu_download_toggle);
        menu.removeItem(R.id.menu_textmode);
        menu.removeItem(R.id.menu_doublepage_toggle);
        menu.removeItem(R.id.menu_contents);
        menu.removeItem(R.id.menu_bookmarks);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share_single) {
            // Shares the low res bitmap of the first custom page on the current scroll page.
            shareIssue(getBitmap(getCurrentPageNumber()));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Number of the first custom page of the current scroll page
     */
    private int getCurrentPageNumber() {
        // Converts the pager position to a page number by taking the first custom page, so every
        // scroll page needs at least one custom page here.
        return mCustomIssue.getScrollPages().get(mPager.getCurrentItem()).getCustomPages().get(0).getPage();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pickers are stopped on every live page, not only on the current one.
        for (int i = 0; i < mPager.getChildCount(); i++) {
            View child = mPager.getChildAt(i);
            if (child instanceof CustomScrollViewPage) {
                ((CustomScrollViewPage) child).stopPicker();
            }
        }

        // Analytics code
        trackReadTime(lastPage + 1);
        // The closed page is the pager position counted from one.
        trackClosedPage(mPager.getCurrentItem() + 1);
        mAnalyticsSuite.dispatch();
    }

    @Override
    protected int getThumbnailsHeight() {
        return getResources().getDimensionPixelSize(R.dimen.readerThumbnailImageHeight);
    }

    @Override
    protected Bitmap getBitmap(int pageNumber) {
        // Always returns the low res image, looked up by page number rather than by scroll page.
        return mGetBitmap.getCustomBitmap(CustomBitmapType.LOW, pageNumber);
    }

    @Override
    ReaderBasePresenter getPresenter() {
        return mCustomPresenter;
    }

    @Override
    protected boolean isIssueDownloaded() {
        // An issue counts as downloaded at 99 percent or more, as for print
        return mFileTools.getCustomIssueDownloaded(mCustomIssue) >= 99;
    }

    @Override
    protected void startDownload() {
        // The true flag marks the download as custom, as in the other custom calls.
        mDownloadServiceTool.startDownload(mContext, mCustomIssue, true);
    }

    @Override
    protected int getNumberOfPagesToDownload() {
        return mCustomIssue.getNumDownloadPages();
    }

    @Override
    protected int getDownloadedPages() {
        return mFileTools.getCustomIssueDownloadedTotalPages(mCustomIssue);
    }

    /**
     * A downloaded custom page is shown at once if its scroll page is in the pager
     */
    @Override
    protected void loadDownloadedPage(int pageNumber) {
        ArrayList<CustomScrollPage> scrollPages = mCustomIssue.getScrollPages();
        // Stops at the first scroll page that contains the page. If that page's view is not live,
        // nothing is loaded here. Only the current scroll page also gets high res.
        for (int position = 0; position < scrollPages.size(); position++) {
            if (scrollPages.get(position).containsPage(pageNumber)) {
                CustomScrollViewPage page = getScrollViewPage(position);
                if (page != null) {
                    page.loadLowRes();
                    if (position == mPager.getCurrentItem()) {
                        page.loadHighRes();
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds one view for each scroll page. Only the view at the current item gets high res images
     * and pickers when it is created; the others get them only once selected.
     */
    private class CustomReaderAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mCustomIssue.getScrollPages().size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CustomScrollViewPage page = new CustomScrollViewPage(mContext);
            page.setScrollPage(mCustomIssue.getScrollPages().get(position), mCustomIssue, mPager,
                    ReaderCustomActivity.this, position);
            if (position == mPager.getCurrentItem()) {
                page.loadHighRes();
                page.addPicker();
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((CustomScrollViewPage) object).destroy();
            // The page is destroyed before it is taken out of the container.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
