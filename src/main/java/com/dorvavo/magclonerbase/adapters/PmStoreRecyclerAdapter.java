/*
 * Binds a list of issues, magazines or recommended titles to home-page cards that show the cover,
 * an accessibility description and a magazine type icon, and sends taps to a feature click
 * callback chosen by item type. init must run before binding to set the list, callback, source
 * label and minimum card width. Each bind derives a small ViewData bundle from the item and then
 * attaches a new click listener for that position.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.adapters.holders.IssueCardViewHolder;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerreader.datamodel.BaseIssueTitle;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;

import java.util.ArrayList;

/**
 * For each item inflate a single card_pm_homepage ViewGroup
 */
public class PmStoreRecyclerAdapter<T> extends BaseIssueCardRecyclerAdapter {

    /**
     * Passed to onMagazineClick for Magazine items only; recommended titles always send false.
     */
    private boolean mShowSubscriptionsOnClick;
    private OnFeatureItemClick mCallback;
    private int mMinWidth;
    /**
     * Source label passed unchanged to every click callback.
     */
    private String mFrom;

    /**
     * Items shown; each must be a BaseIssueTitle, since getViewData casts to it.
     */
    protected ArrayList<T> mArray;

    public PmStoreRecyclerAdapter(Context context) {
        super(context);
    }

    public void init(Context context, ArrayList<T> array, OnFeatureItemClick callback, boolean showSubscriptionsOnClick, String from) {
        super.init(context, 0);
        mArray = array;
        mCallback = callback;
        mShowSubscriptionsOnClick = showSubscriptionsOnClick;
        // Half the card height dimension with integer division, e.g. 301px gives a 150px minimum
        // card width.
        mMinWidth = context.getResources().getDimensionPixelSize(R.dimen.pm_card_home_height) / 2;
        mFrom = from;
    }


    @Override
    public IssueCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = mLayoutInflater.inflate(R.layout.card_pm_homepage, parent, false);
        root.setMinimumWidth(mMinWidth);
        return new IssueCardViewHolder(root);
    }


    @Override
    public void onBindViewHolder(IssueCardViewHolder holder, int position) {
        ViewData viewData = getViewData(mArray.get(position));
        holder.setImageContainer(setImage(viewData.url, holder.getImageContainer(), holder.getImage()));
        holder.getImage().setContentDescription(viewData.contentDescription);
        setMagazineTypeIcon(holder, viewData.epub, viewData.custom);

        // The listener is replaced on every bind and captures the position being bound.
        setItemClickListener(holder, position);
    }


    @Override
    public int getItemCount() {
        return mArray == null ? 0 : mArray.size();
    }


    /**
     * Items that are neither Issue nor Magazine keep only the cover URL, with false flags and a
     * null description.
     */
    private ViewData getViewData(T item) {
        // Cast as base class
        ViewData viewData = new ViewData();
        // Throws ClassCastException for any item that is not a BaseIssueTitle.
        viewData.url = ((BaseIssueTitle) item).getLowCoverUrl();

        // Cast as specific class
        if (item instanceof Issue) {
            Issue issue = (Issue) item;
            viewData.custom = issue.isCustom();
            viewData.epub = issue.getHasEPub();
            viewData.contentDescription = issue.getTitleName();
        } else if (item instanceof Magazine) {
            Magazine magazine = (Magazine) item;
            viewData.contentDescription = magazine.getName();
        }
        return viewData;
    }


    /**
     * Per-item display values built at bind time; fields left unset keep Java defaults.
     */
    private class ViewData {
        String url;
        public boolean epub;
        public boolean custom;
        public boolean isOwned;
        String contentDescription;
    }

    private void setItemClickListener(final IssueCardViewHolder holder, final int position) {
        // Click listener for entire view
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types are checked in this order, and an item matching none of them ignores the
                // tap.
                if (mArray.get(position) instanceof Issue) {
                    mCallback.onIssueClick((Issue) mArray.get(position), holder.getImage(), mFrom);
                } else if (mArray.get(position) instanceof Magazine) {
                    mCallback.onMagazineClick((Magazine) mArray.get(position), holder.getImage(), mShowSubscriptionsOnClick, mFrom);
                } else if (mArray.get(position) instanceof RecommendedTitle) {
                    mCallback.onMagazineClick((RecommendedTitle) mArray.get(position), holder.getImage(), false, mFrom);
                }
            }
        });
    }
}
