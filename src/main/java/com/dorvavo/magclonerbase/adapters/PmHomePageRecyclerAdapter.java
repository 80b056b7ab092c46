/*
 * Builds the home page as a vertical list of panels, where each HomeViewItem's view type picks the
 * panel class: a featured scrolling list, a banner, a register card, latest issues, a rating card
 * or a collections list. onCreateViewHolder creates the panel for a type number and wraps it in a
 * HomepageHolder; onBindViewHolder casts the holder back to the matching generic type and hands
 * the item's data and the shared click callback to the panel. Banner items are further split by
 * the item's view constant into category, single issue and single magazine banners.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.HomepageHolder;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView;
import com.dorvavo.magclonerbase.pm.views.PMHomepageBanner;
import com.dorvavo.magclonerbase.pm.views.PmFeaturedScrollingList;
import com.dorvavo.magclonerbase.pm.views.PmHomepageCollectionsList;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerbase.pm.views.PmRatingCard;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

public class PmHomePageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final String TAG = "PmHomePageRecyclerAdapter";

  private Context mContext;
  private ArrayList<HomeViewItem> mArray;
  private final OnFeatureItemClick mCallback;
  /**
   * Created once per adapter and given to every featured scrolling list it binds, so those nested
   * lists can reuse each other's item views.
   */
  private RecyclerView.RecycledViewPool mRecycledViewPool;

  public PmHomePageRecyclerAdapter(Context context,
      ArrayList<HomeViewItem> theResults, OnFeatureItemClick callback) {
    mContext = context;
    mArray = theResults;
    mCallback = callback;
    mRecycledViewPool = new RecyclerView.RecycledViewPool();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

    // Type numbers must match HomeViewItem.getViewType; a number outside 0 to 5 gives a null
    // holder.
    switch (viewType) {
      case 0: // featured scrolling list
        PmFeaturedScrollingList featuredScollingPanel = new PmFeaturedScrollingList(mContext);
        // Panels that open content get the click callback at creation; the banner gets it at bind
        // time, and the register and rating cards get the item's listener instead.
        featuredScollingPanel.setCallback(mCallback);
        return new HomepageHolder<>(featuredScollingPanel, viewGroup);
      case 1: // banner
        PMHomepageBanner bannerPanel = new PMHomepageBanner(mContext);
        return new HomepageHolder<>(bannerPanel, viewGroup);
      case 2: // register card
        CardRegisterView cardRegisterView = new CardRegisterView(mContext);
        return new HomepageHolder<>(cardRegisterView, viewGroup);
      case 3: // latest issues
        PmHomepageLatestIssues homepageLatestIssues = new PmHomepageLatestIssues(mContext);
        homepageLatestIssues.setCallback(mCallback);
        return new HomepageHolder<>(homepageLatestIssues, viewGroup);
      case 4: // rating card
        PmRatingCard ratingCard = new PmRatingCard(mContext);
        return new HomepageHolder<>(ratingCard, viewGroup);
      case 5: // collections list
        PmHomepageCollectionsList homepageCollectionsList = new PmHomepageCollectionsList(mContext);
        homepageCollectionsList.setCallback(mCallback);
        return new HomepageHolder<>(homepageCollectionsList, viewGroup);
    }

    return null;
  }

  @Override public int getItemCount() {
    return mArray == null ? 0 : mArray.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder recycledViewHolder, int position) {
    // Only the holder variable matching this item's view type is assigned; the others stay null,
    // which the checks below use to skip binding.
    HomeViewItem item = mArray.get(position);
    HomepageHolder<PmFeaturedScrollingList> listViewHolder = null;
    HomepageHolder<PMHomepageBanner> bannerViewHolder = null;
    HomepageHolder<CardRegisterView> registerHolder = null;
    HomepageHolder<PmHomepageLatestIssues> mHomepageLatestIssuesHolder = null;
    HomepageHolder<PmRatingCard> mPmRatingCardHolder = null;
    HomepageHolder<PmHomepageCollectionsList> mPmHomepageCollectionsListHolder = null;

    try {
      switch (item.getViewType()) {
        case 0:
          listViewHolder = (HomepageHolder<PmFeaturedScrollingList>) recycledViewHolder;
          break;
        case 1:
          bannerViewHolder = (HomepageHolder<PMHomepageBanner>) recycledViewHolder;
          break;
        case 2:
          registerHolder = (HomepageHolder<CardRegisterView>) recycledViewHolder;
          break;
        case 3:
          mHomepageLatestIssuesHolder =
              (HomepageHolder<PmHomepageLatestIssues>) recycledViewHolder;
          break;
        case 4:
          mPmRatingCardHolder = (HomepageHolder<PmRatingCard>) recycledViewHolder;
          break;
        case 5:
          mPmHomepageCollectionsListHolder = (HomepageHolder<PmHomepageCollectionsList>) recycledViewHolder;
          break;
      }
    } catch (ClassCastException e) {
      e.printStackTrace();
      MCLog.e(TAG, "Tried to cast the wrong kind of holder");
    }

    // Type 0 is bound directly from the item; every other type is routed by the item's view
    // constant, so a constant only binds when its holder variable was set by the matching type.
    if (item.getViewType() == 0) {
      if (listViewHolder != null) {
        // The height comes from the pm_card_home_height dimension in pixels and is set on each
        // bind before the item is handed over.
        listViewHolder.getView()
            .setViewHeight(mContext.getResources()
                .getDimensionPixelSize(R.dimen.pm_card_home_height));
        listViewHolder.getView().setRecyclerViewPool(mRecycledViewPool);
        listViewHolder.getView().setHomeViewItem(item);
      } else {
        MCLog.e(TAG, "ListViewHolder is null");
      }
    } else {

      // The three banner constants all expect type 1 and reuse the same PMHomepageBanner with
      // different setters; if an item's view constant and type disagree, the null check skips it.
      switch (item.getView()) {
        case HomeViewItem.VIEW_CATEGORY_BANNER: // current issue banner
          MCLog.v(TAG, "GetView Banner");
          if (bannerViewHolder != null) {
            bannerViewHolder.getView()
                .setIssue(item.getFirstUnboughtIssue(), mCallback, item.getCategory());
            bannerViewHolder.getView().setTitle(item.getTitle());
          }
          break;

        // The item is cast to Issue here and to Magazine for the single-magazine banner, so the
        // item must hold that class.
        case HomeViewItem.VIEW_SINGLE_ISSUE: // magazine of the day
          MCLog.v(TAG, "GetView Single Issue");
          if (bannerViewHolder != null) {
            bannerViewHolder.getView()
                .setMagOfTheDay((Issue) item.getItem(), mCallback);
            bannerViewHolder.getView().setTitle(item.getTitle());
          }
          break;

        case HomeViewItem.VIEW_SINGLE_MAGAZINE: // collection banner
          MCLog.v(TAG, "GetView Single Issue");
          if (bannerViewHolder != null) {
            bannerViewHolder.getView().setMagazine((Magazine) item.getItem(), mCallback);
            bannerViewHolder.getView().setTitle(item.getTitle(), item.getSubTitle());
          }
          break;

        case HomeViewItem.VIEW_REGISTER: // register for free issues
          if (registerHolder != null) {
            // The width of the holder's parent is read at bind time and passed to getFreeIssues.
            registerHolder.getView()
                .getFreeIssues(registerHolder.getParent().getWidth());
            registerHolder.getView().setListener(item.getRegisterListener());
          }
          break;

        case HomeViewItem.VIEW_LATEST_ISSUES: // latest issues list
          if (mHomepageLatestIssuesHolder != null) {

            mHomepageLatestIssuesHolder.getView()
                .setHomeViewItem(item);

            mHomepageLatestIssuesHolder.getView().setTitle(item.getTitle());
          }
          break;
        case HomeViewItem.VIEW_RATING: // rating card
          if (mPmRatingCardHolder != null) {
            // The rating card reuses the item's register listener.
            mPmRatingCardHolder.getView().setListener(item.getRegisterListener());
          }
          break;
        case HomeViewItem.VIEW_COLLECTIONS: // collections scrolling list
          if(mPmHomepageCollectionsListHolder != null) {
            mPmHomepageCollectionsListHolder.getView()
                    .setHomeViewItem(item);

            mPmHomepageCollectionsListHolder.getView().setTitle(item.getTitle());
          }
          break;
      }
    }
  }

  @Override public int getItemViewType(int position) {
    // Read from the same getViewType as onBindViewHolder, so the holder created for a position and
    // the cast applied to it agree.
    return mArray == null ? 0 : mArray.get(position).getViewType();
  }

  /**
   * Swaps the list and rebinds every row; nested featured lists keep using the same shared pool.
   */
  public void updateArray(ArrayList<HomeViewItem> theResults) {
    mArray = theResults;
    notifyDataSetChanged();
  }
}
