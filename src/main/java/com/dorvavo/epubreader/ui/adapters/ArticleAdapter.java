/*
 * Supplies one FragmentArticle page per EPub article and keeps a position-to-fragment map of the
 * pages now instantiated, so callers can reach live fragments through getFragment. If a search
 * query is given, it is shown once, on the page at the start index.
 */
package com.dorvavo.epubreader.ui.adapters;

import android.support.annotation.ColorInt;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;

public class ArticleAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<FragmentArticle> mPageReferences = new SparseArray<>();
    private final EPub mEpub;
    private final int mToolbarColour;
    private final int mStartIndex;
    private final String mSearchQuery;
    private final int mTitleId;
    /**
     * Makes the search show only the first time the start page is created, not when it is rebuilt
     * after being destroyed.
     */
    private boolean mShownSearch = false;


    public ArticleAdapter(FragmentManager fm, EPub epub, @ColorInt int toolbarColor, int startIndex, String searchQuery, int titleId) {
        super(fm);
        mEpub = epub;
        mToolbarColour = toolbarColor;
        mStartIndex = startIndex;
        mSearchQuery = searchQuery;
        mTitleId = titleId;
    }

    /**
     * Returns null for positions that are not currently instantiated.
     */
    public FragmentArticle getFragment(int position) {
        return mPageReferences.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        FragmentArticle fragmentArticle = FragmentArticle.getFragment(mEpub.getArticle(position),
                mEpub.getFileLocation(), mToolbarColour, position, mTitleId);
        if (position == mStartIndex && mSearchQuery != null && !mShownSearch) {
            fragmentArticle.showSearch(mSearchQuery);
            mShownSearch = true;
        }
        return fragmentArticle;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super can hand back a restored fragment without calling getItem, so the reference is
        // recorded here rather than in getItem.
        FragmentArticle fragment = (FragmentArticle) super.instantiateItem(container, position);
        // Save references to fragments by position
        mPageReferences.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return mEpub != null ? mEpub.getArticleCount() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Drop the reference to the destroyed fragment
        mPageReferences.remove(position);
    }
}
