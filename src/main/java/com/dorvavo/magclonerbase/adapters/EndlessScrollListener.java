/*
 * Tracks the item count across onScroll calls. When the count grows, the pending load ends and
 * currentPage advances. Nearing the end of the list then calls onLoadMore once, and no further
 * call is made until the count grows again.
 */
package com.dorvavo.magclonerbase.adapters;

import android.widget.AbsListView;

/**
 * Scroll listener for list and grid views that asks for the next page when the user nears the
 * end of what has been loaded.
 */
public abstract class EndlessScrollListener implements AbsListView.OnScrollListener {
    // Items left below the visible ones before more are asked for
    private int visibleThreshold = 5;
    // The page last asked for
    private int currentPage = 0;
    // Item count after the last load
    private int previousTotalItemCount = 0;
    // True while waiting for the last asked page to arrive
    private boolean loading = true;
    /**
     * The page that currentPage returns to when the list shrinks.
     */
    private int startingPageIndex = 0;

    public EndlessScrollListener() {
    }

    public EndlessScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The list was cleared: start again from the first page
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // The count grew, so the page asked for has arrived
        if (loading && (totalItemCount > previousTotalItemCount)) {
            // Because loading starts as true, the first batch counts as page 1, so the first
            // onLoadMore asks for page 2.
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }

        // For example, with threshold 5, 20 items, first visible 12 and 4 visible: 12 + 4 + 5 =
        // 21, which reaches 20. onLoadMore is then called with currentPage + 1, and later calls
        // wait until the count grows past 20.
        if (!loading && (firstVisibleItem + visibleItemCount + visibleThreshold) >= totalItemCount) {
            onLoadMore(currentPage + 1, totalItemCount);
            loading = true;
        }
    }

    /**
     * Loads the next page of data.
     */
    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
