/*
 * Declares the callbacks that a store list adapter raises when the user taps an issue, a magazine
 * or a category, or asks to see more of a section. ActivityWelcomeTourPm passes an implementation
 * to PmStoreRecyclerAdapter.init, so the adapter calls back into the screen instead of handling
 * taps itself.
 */
package com.dorvavo.magclonerbase.pm.interfaces;

import android.widget.ImageView;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreCategory;

import java.util.ArrayList;

public interface OnFeatureItemClick {

    /**
     * The tapped image view is passed along with the item, so the implementer can use the exact
     * view the user touched.
     */
    void onIssueClick(Issue issue, ImageView tappedView, String listClickType);

    void onMagazineClick(Magazine magazine, ImageView tappedView, boolean onlyViewIssues, String listClickType);

    void onCategoryClick(StoreCategory storeCategory);

    /**
     * The int category values are passed through as is; this interface does not define them.
     */
    void onSeeMoreItems(int category);

    void onSeeMoreCategory(int category, StoreCategory storeCategory);

    void onSeeMoreRecommendedMagazines(int category, ArrayList<RecommendedTitle> recommendedTitlesList);

    void onSeeMoreIssues(int category, ArrayList<Issue> bannerIssues, String filterName);

    void onSeeMoreMagazines(int category, ArrayList<Magazine> bannerListMagazines, String filterName);
}
