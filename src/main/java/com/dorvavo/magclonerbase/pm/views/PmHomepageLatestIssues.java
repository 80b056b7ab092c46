/*
 * Shows the latest issues as a list with a fixed height, filled from the HomeViewItem's array
 * through a PmLatestIssueRecyclerAdapter. Each constructor injects LibraryUtils and ArchivedItems
 * through the application's Dagger component. It also acts as the adapter's popup listener and as
 * LibraryUtils' listener. A card's menu is built by LibraryUtils, and the menu's actions call back
 * into refresh or refreshDownload, which prune archived issues or redraw the list. Download
 * progress is pushed in from outside by issue id through updateDownloadStatus.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PmLatestIssueRecyclerAdapter;
import com.dorvavo.magclonerbase.adapters.interfaces.OnPopupMenuCalled;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class PmHomepageLatestIssues extends PmFeaturedScrollingList implements OnPopupMenuCalled, LibraryUtils.OnLibraryUtilsListener {
    /**
     * Replaced by a new instance on every setAdapter call, including each refresh.
     */
    private PmLatestIssueRecyclerAdapter mAdapter;
    /**
     * These fields are assigned in init, which runs only after the superclass constructor returns,
     * so they are null during the super constructor.
     */
    @Inject LibraryUtils mLibraryUtils;
    @Inject ArchivedItems mArchivedItems;

    public PmHomepageLatestIssues(Context context) {
        super(context);
        init(context);
    }

    public PmHomepageLatestIssues(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PmHomepageLatestIssues(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // Throws ClassCastException if the application is not a BaseApplication; each view builds
        // its own activity component for injection.
        BaseApplication baseApplication = (BaseApplication) context.getApplicationContext();
        baseApplication.getAppComponent()
                .plusActivityComponent(new ActivityModule(context))
                .inject(this);
    }

    @Override
    public int getViewHeight(){
        // Uses a fixed dimension rather than measuring the content, unlike the collections grid.
        return getResources().getDimensionPixelSize(R.dimen.pm_home_latest_issue_height);
    }

    @Override
    protected void setAdapter() {
        mAdapter = new PmLatestIssueRecyclerAdapter(getContext());
        // Passes this view as the popup callback, so card menu taps arrive at showPopupMenu(View,
        // int).
        mAdapter.init(getContext(), this, mCallback);
        mAdapter.setIssues(mHomeViewItem.getArray());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Looks up the issue's position in the data list and finds the card bound to that adapter
     * position; items scrolled out or recycled have no bound card and are skipped.
     */
    public void updateDownloadStatus(int issueID){
        int fixedPosition = -1;
        for(int i = 0; i < mHomeViewItem.getArray().size(); i++){
            // Every element is cast to Issue; an element of any other type throws
            // ClassCastException here.
            Issue issue = (Issue) mHomeViewItem.getArray().get(i);
            if(issue.getId() == issueID){
                fixedPosition = i;
                break;
            }
        }
        if(fixedPosition == -1){
            return;
        }
        // A null holder means the card is not currently bound, so there is no progress view to
        // update.
        if(mRecyclerView.findViewHolderForAdapterPosition(fixedPosition) == null){
            return;
        }
        View itemView = mRecyclerView.findViewHolderForAdapterPosition(fixedPosition).itemView;
        MCLog.v("PmHomePageLatestIssue", "fixedPosition = " + fixedPosition);
        IssuePinProgress issuePinProgress = (IssuePinProgress) itemView.findViewById(R.id.card_issue_progress);
        mAdapter.updateDownloadedAmount(fixedPosition, issuePinProgress);
    }

    @Override
    public void showPopupMenu(View view, Issue issue) {}

    @Override
    public void showPopupMenu(View view, int fixedPosition) {
        // This checks only the upper bound; a position past the end of the list does nothing.
        if(mHomeViewItem.getArray().size() > fixedPosition ){
            Issue issue = (Issue) mHomeViewItem.getArray().get(fixedPosition);
            // Passing this as the listener makes the menu actions call back into refresh and
            // refreshDownload; a null menu means nothing is shown.
            PopupMenu popupMenu = mLibraryUtils.getPopupMenu(issue, view , this );
            if(popupMenu != null) {
                popupMenu.show();
            }
        }
    }

    @Override
    public void showPopupMenu(View view, Magazine magazine) {}

    @Override
    public void refresh() {
        // Archived issues are removed from the same list the adapter reads, before the adapter is
        // rebuilt, so the new adapter sees the pruned list.
        mArchivedItems.removeArchivedIssues(mHomeViewItem.getArray());
        setAdapter();
    }

    @Override
    public void refreshDownload(Issue issue) {
        // Both overloads redraw the whole list instead of only the affected card.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshDownload(int issue_id) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void reBindToService() {

    }
}
