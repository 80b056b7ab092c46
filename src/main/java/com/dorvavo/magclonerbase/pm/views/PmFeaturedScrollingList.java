/*
 * Shows one homepage section as a heading above a horizontally scrolling RecyclerView of cards.
 * Each constructor injects Filtering and DeviceInfo and then builds the UI through overridable
 * initUi, getLayoutManager, getItemDecoration and setAdapter, so subclasses can change those
 * steps. setHomeViewItem sets the heading, decides whether the header links to a category, and
 * picks an adapter by the item's view type. setCallback should come first, because the adapters
 * capture mCallback when they are built. setRecyclerViewPool lets several lists share recycled
 * card views.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.HomeViewItem;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter;
import com.dorvavo.magclonerbase.adapters.PmStoreRecyclerAdapter;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.views.PreCachingLayoutManager;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class PmFeaturedScrollingList extends LinearLayout {

    private static final String TAG = "PmFeaturedScrollingList";

    @Inject
    Filtering mFiltering;

    @Inject
    DeviceInfo mDeviceInfo;

    protected RecyclerView mRecyclerView;
    protected HomeViewItem mHomeViewItem;
    /**
     * 0 means no height has been set, and getViewHeight then falls back to the card height
     * dimension.
     */
    private int mViewHeight = 0;
    protected OnFeatureItemClick mCallback;

    private Button mButtonSeeMore;
    private TextView mTextViewTitle;
    private TextView mTextViewSubTitle;
    private LinearLayout mHeaderRoot;

    public PmFeaturedScrollingList(Context context) {
        super(context);
        init(context);
    }

    public PmFeaturedScrollingList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PmFeaturedScrollingList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ((BaseApplication) context.getApplicationContext()).getFilteringComponent().inject(this);

        initUi();
    }

    public void setCallback(OnFeatureItemClick callback) {
        mCallback = callback;
    }

    public void setRecyclerViewPool(RecyclerView.RecycledViewPool pool) {
        // Without a RecyclerView the pool is dropped.
        if(mRecyclerView != null) {
            mRecyclerView.setRecycledViewPool(pool);
        }
    }

    public void setHomeViewItem(HomeViewItem homeViewItem) {
        mHomeViewItem = homeViewItem;

        setTitle(mHomeViewItem.getTitle(), mHomeViewItem.getSubTitle());

        // With a category, the see-more button shows and the whole header becomes tappable.
        // Without one, both are turned off, so a view given a new item does not keep the old
        // listener.
        if (mHomeViewItem.getCategory() != null) {
            mButtonSeeMore.setVisibility(VISIBLE);
            mHeaderRoot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The category is read from mHomeViewItem at click time, so it follows the
                    // most recently set item.
                    mCallback.onCategoryClick(mHomeViewItem.getCategory());
                }
            });
        } else {
            mButtonSeeMore.setVisibility(GONE);
            mHeaderRoot.setOnClickListener(null);
        }

        setAdapter();
    }

    public int getViewHeight() {
        // The default is loaded lazily, then read from resources once and cached. setViewHeight(0)
        // restores it on the next call.
        if (mViewHeight == 0) {
            mViewHeight = getResources().getDimensionPixelSize(R.dimen.pm_card_home_height);
        }
        return mViewHeight;
    }

    public void setViewHeight(int height) {
        mViewHeight = height;
        // The height is applied at once by replacing the RecyclerView's layout params, with the
        // width filling the parent.
        mRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getViewHeight()));
    }


    public void setTitle(String title, String subTitle) {
        mTextViewTitle.setText(title);
        if (subTitle == null) {
            mTextViewSubTitle.setVisibility(GONE);
        } else {
            mTextViewSubTitle.setText(subTitle);
            mTextViewSubTitle.setVisibility(VISIBLE);
        }

    }

    public void setTitle(String title) {
        setTitle(title, null);
    }

    protected void initUi() {

        // View.inflate attaches the layout to this view, so the findViewById calls below search
        // inside it.
        inflate(getContext(), R.layout.pm_homepage_featured_scrolling_list, this);

        mTextViewTitle = (TextView) findViewById(R.id.pm_featured_textview_heading);
        mTextViewSubTitle = (TextView) findViewById(R.id.pm_featured_textview_subheading);
        mButtonSeeMore = (Button) findViewById(R.id.pm_featured_button_seemore);
        mHeaderRoot = (LinearLayout) findViewById(R.id.pm_featured_title_root);
        mRecyclerView = (RecyclerView) findViewById(R.id.pm_featured_recyclerview);
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.addItemDecoration(getItemDecoration());
        // At construction mViewHeight is still 0, so this uses the card height dimension.
        mRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getViewHeight()));

    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only a right gap is added after each card, read from resources for every item;
                // the left, top and bottom offsets stay 0.
                outRect.right = getResources().getDimensionPixelSize(R.dimen.gridview_card_padding);
            }
        };
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        // The list scrolls horizontally and is not reversed.
        return new PreCachingLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    protected void setAdapter() {

        // The adapter is rebuilt on every setHomeViewItem call and replaces any earlier one.
        switch (mHomeViewItem.getView()) {
            case HomeViewItem.VIEW_ISSUES:
                // Owned issues are removed from the item's own array, so the HomeViewItem itself
                // changes before the adapter sees it.
                mFiltering.removeOwnedIssues(mHomeViewItem.getArray());
                // falls through to the non-magazine store adapter
            case HomeViewItem.VIEW_RECOMMENDED_MAGAZINES:
                PmStoreRecyclerAdapter pmStoreRecyclerAdapter = new PmStoreRecyclerAdapter<>(getContext());
                // Passing false here, against true for VIEW_MAGAZINES, is the only difference
                // between the two store adapter set-ups; the section title is passed along in
                // both.
                pmStoreRecyclerAdapter.init(getContext(), mHomeViewItem.getArray(), mCallback, false, mHomeViewItem.getTitle());
                mRecyclerView.setAdapter(pmStoreRecyclerAdapter);
                break;
            case HomeViewItem.VIEW_MAGAZINES:
                PmStoreRecyclerAdapter magazineAdapter = new PmStoreRecyclerAdapter<>(getContext());
                magazineAdapter.init(getContext(), mHomeViewItem.getArray(), mCallback, true, mHomeViewItem.getTitle());
                mRecyclerView.setAdapter(magazineAdapter);
                break;
            case HomeViewItem.VIEW_COLLECTIONS:
                PmHomePageCollectionsAdapter pmHomePageCollectionsAdapter = new PmHomePageCollectionsAdapter(getContext(), mHomeViewItem.getArray(), mCallback, mHomeViewItem.getTitle());
                mRecyclerView.setAdapter(pmHomePageCollectionsAdapter);
                break;
            default:
                // An unknown view type only logs an error, and the RecyclerView keeps whatever
                // adapter it had.
                MCLog.e(TAG, "No adapter for this HomeViewItem type");
        }

    }
}
