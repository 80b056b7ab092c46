/*
 * Lays out the collections on the homepage as a grid and sizes the view to fit every row, so the
 * grid does not scroll inside its container. The number of columns is the RecyclerView's inner
 * width divided by the fixed card width, and the number of rows is the item count divided by that
 * column count, rounded up. The height is recalculated once after the first layout and again
 * whenever a new HomeViewItem is set. Each row is counted as the card height plus the decoration
 * padding above and below it.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.HomeViewItem;
import com.dorvavo.magclonerreader.utils.MCLog;

public class PmHomepageCollectionsList extends PmFeaturedScrollingList {
    private static final String TAG = "PmHomepageColelctionsList";

    public PmHomepageCollectionsList(Context context) {
        super(context);
    }

    public PmHomepageCollectionsList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PmHomepageCollectionsList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUi() {
        super.initUi();

        // This horizontal padding is subtracted in calculateHeight before counting columns, so
        // changing it also changes how many cards fit on a row.
        mRecyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.default_padding), 0, getResources().getDimensionPixelSize(R.dimen.default_padding), 0);

        // Before layout getWidth() is 0 and no real column count can be made, so the height is
        // worked out again once the first layout pass reports a real width.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                calculateHeight();
                // Removing the listener inside its own callback makes it run only once; otherwise
                // every later layout pass would call setViewHeight again.
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Every card gets gridview_card_padding on all four sides, and calculateHeight adds that
        // padding twice per row, so the two must change together.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int padding = getResources().getDimensionPixelSize(R.dimen.gridview_card_padding);
                outRect.bottom = padding;
                outRect.top = padding;
                outRect.left = padding;
                outRect.right = padding;
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // The same card width dimension is used in calculateHeight, which keeps the height maths
        // in line with the grid this manager lays out.
        int width = getResources().getDimensionPixelSize(R.dimen.pm_card_collection_item_width);
        return new AutoSpanGridLayoutManager(getContext(), width);
    }

    @Override
    public void setHomeViewItem(HomeViewItem homeViewItem) {
        super.setHomeViewItem(homeViewItem);

        // If this runs before layout, the width is still 0; the one-shot layout listener from
        // initUi corrects the height afterwards.
        calculateHeight();
    }

    private void calculateHeight() {
        double height = 0;
        try {
            int width = getResources().getDimensionPixelSize(R.dimen.pm_card_collection_item_width);
            // The division is done on ints, so it already truncates before Math.floor sees it: a
            // 1000px view with 16px padding each side and 300px cards gives 968 / 300 = 3 columns.
            double columns = Math.floor( (getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight()) / width );
            // Partial rows count as whole rows: 7 items in 3 columns gives ceil(2.33) = 3 rows.
            double rows = Math.ceil( mHomeViewItem.getArray().size() / columns );
            // Each row carries the item height plus padding above and below
            height = rows * (getResources().getDimensionPixelSize(R.dimen.pm_card_collection_item_height) + getResources().getDimensionPixelSize(R.dimen.gridview_card_padding) + getResources().getDimensionPixelSize(R.dimen.gridview_card_padding) );
            MCLog.v(TAG, "Rows: " + rows + " | Columns: " + columns);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast truncates the fractional part of the computed height.
        setViewHeight((int) height);
    }
}
