/*
 * Binds a list of issues to cards that show the cover, name, magazine type icon and a download
 * progress pin, and sends card and overflow taps to callbacks. After construction, init stores the
 * popup and click callbacks and caps the card width. setIssues then supplies the list, and for
 * custom builds it also fetches matching custom issues and notifies the adapter once they arrive.
 * Each card looks up its issue, and by the same index its custom issue, to compute download
 * progress, and updateDownloadedAmount lets callers refresh that progress on a visible card.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.adapters.holders.IssueCardViewHolder;
import com.dorvavo.magclonerbase.adapters.interfaces.OnPopupMenuCalled;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

/**
 * Adapter for latest issues list in Pocketmags apps
 */

public class PmLatestIssueRecyclerAdapter extends BaseIssueCardRecyclerAdapter {

    /**
     * Log tag for the verbose download-progress messages.
     */
    private static final String TAG = "PmLatestIssueRecyclerAdapter";

    /**
     * Receives overflow-button taps with the tapped view and adapter position; when null, holders
     * get no overflow listener.
     */
    private OnPopupMenuCalled mOnPopUpMenuCalled;

    /**
     * Issues shown, in display order; getItemCount treats null as empty, and the same index is
     * used to look up custom issues.
     */
    protected ArrayList<Issue> mIssues;

    /**
     * Custom issues matched to mIssues by index; stays null until the fetch started in setIssues
     * calls back, so progress is computed without them until then.
     */
    private ArrayList<CustomIssue> mCustomIssues;
    private OnFeatureItemClick mOnFeatureItemClick;


    public PmLatestIssueRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Must run before any holder is created, because onCreateViewHolder reads the popup callback
     * at that moment; the click callback is read on every tap.
     */
    public void init(Context context, OnPopupMenuCalled onPopupMenuCalled, OnFeatureItemClick onItemClickCallback) {
        super.init(context, 0);
        mOnPopUpMenuCalled = onPopupMenuCalled;
        mOnFeatureItemClick = onItemClickCallback;
        // Caps the card width at the latest-issues width dimension, converted to pixels.
        setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.pm_home_latest_issues_width));
    }


    /**
     * Keeps a reference to the given list, not a copy, and passes that same list to the archive
     * filter before the custom-issue fetch sees it.
     */
    public void setIssues(ArrayList<Issue> issues) {
        mIssues = issues;
        mArchivedItems.removeArchivedIssues(mIssues);

        // Custom issues are fetched only for custom builds; for other builds mCustomIssues keeps
        // its previous value.
        if (mDeviceInfo.getCustomBuildVersion() != DeviceInfo.CUSTOM_BUILD_VERSION.NONE) {
            mGetCustomIssues.start(mIssues, new GetCustomIssues.OnGetCustomIssues() {
                @Override
                public void onGetCustomIssues(ArrayList<CustomIssue> customIssues) {
                    mCustomIssues = customIssues;
                    // Tells the list the data changed now that custom issues are available.
                    notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    public IssueCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.card_pm_latestissue_item, parent, false);

        final IssueCardViewHolder holder = new IssueCardViewHolder(view);

        // Listeners are attached once per holder and read the adapter position at tap time, so
        // they follow the holder when it is reused for another item.
        setItemClickListener(holder);
        addPopUpClickListener(holder);
        return holder;
    }


    @Override
    public void onBindViewHolder(IssueCardViewHolder holder, int position) {
        Issue issue = mIssues.get(position);

        // The holder's tag records the id it last showed; rebinding the same issue, e.g. tag 42
        // for issue 42, skips every update including progress, so updateDownloadedAmount is the
        // way to refresh a card in place.
        if (holder.getTag() != issue.getId()) {
            holder.setImageContainer(setImage(issue.getLowCoverUrl(), holder.getImageContainer(), holder.getImage()));
            holder.getName().setText(issue.getName());
            holder.getIssueProgress().setIssue(issue);

            getDownloadedAmountSync(position, holder.getIssueProgress());
            setMagazineTypeIcon(holder, issue.getHasEPub(), issue.isCustom());

            holder.setTag(issue.getId());
        }

    }

    @Override
    public int getItemCount() {
        return mIssues == null ? 0 : mIssues.size();
    }

    /**
     * Opens the popup menu for the issue from the overflow button
     */
    private void addPopUpClickListener(final IssueCardViewHolder holder) {
        // Without a popup callback the overflow button is left without a listener.
        if (mOnPopUpMenuCalled == null)
            return;

        holder.getOverflowButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects any moves since the card was
                // bound.
                mOnPopUpMenuCalled.showPopupMenu(v, holder.getAdapterPosition());
            }
        });
    }


    /**
     * Sends the tapped issue, its cover image view and the source label "latest_issues" to the
     * feature click callback.
     */
    private void setItemClickListener(final IssueCardViewHolder holder) {
        // Click listener for entire view
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position may be missing or out of range while the list changes
                if (holder.getAdapterPosition() >= 0 && mIssues.size() > holder.getAdapterPosition())
                    mOnFeatureItemClick.onIssueClick(mIssues.get(holder.getAdapterPosition()), holder.getImage(), "latest_issues");
            }
        });
    }


    /**
     * Gets the current download state of a given issue
     */
    private void getDownloadedAmountSync(int pos, IssuePinProgress issuePinProgress) {
        MCLog.v(TAG, "Getting download amount for position " + pos);
        // A null list or an out-of-range position gives a null issue instead of an exception, e.g.
        // position 5 with 3 issues passes null.
        Issue issue = mIssues != null && mIssues.size() > pos ? mIssues.get(pos) : null;

        // Null when no custom issues were fetched or their list is shorter than the position.
        CustomIssue customIssue = mCustomIssues != null && mCustomIssues.size() > pos ? mCustomIssues.get(pos) : null;

        issuePinProgress.getDownloadedAmountSync(issue, customIssue);
    }


    /**
     * Updates the download state of the item at the given position
     */
    public void updateDownloadedAmount(int pos, IssuePinProgress issuePinProgress) {
        // Public path to refresh the progress of one card, needed because binding skips cards
        // already tagged with the same issue id.
        MCLog.v(TAG, "Updating download status for position " + pos);
        getDownloadedAmountSync(pos, issuePinProgress);
    }

}
