/*
 * Shows the owned issues of one magazine as a grid of cover cards and keeps their download
 * progress current. onCreateView builds the RecyclerView and adapter and connects a
 * DownloadServiceTool whose progress handler reports through mDownloadUpdate. It then starts
 * getIssues, whose reply is cut to owned, non-archived issues and handed to setIssues. The
 * fragment stays bound to the download service while resumed, and each progress report for an
 * issue id becomes a redraw of that card. The popup menu from LibraryUtils reports back through
 * the OnLibraryUtilsListener methods, which reload the list or rebind the service.
 */
package com.dorvavo.magclonerbase.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.adapters.holders.IssueCardViewHolder;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssues;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.interfaces.LibraryDownloadUpdate;
import com.dorvavo.magclonerreader.downloaders.interfaces.OnUpdateDownloadStatus;
import com.dorvavo.magclonerreader.downloaders.interfaces.UiProgressHandler;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The library: the issues of the title (or of the magazine in the arguments) that the user owns,
 * with their download state. Tapping an issue reads it; its menu downloads, deletes or hides it.
 */
public class FragmentBaseLibraryIssues extends FragmentBaseLibraryInject implements LibraryUtils.OnLibraryUtilsListener, OnUpdateDownloadStatus {

    /**
     * Declared here rather than in the base class, so they are filled only by the inject overload
     * for this class; see onInject.
     */
    @Inject protected ServerAppInfo mServerAppInfo;
    @Inject protected ServerDataCustomBuild mServerDataCustomBuild;
    @Inject protected AccountData mAccountData;

    protected RecyclerView mRecyclerView;
    /**
     * Starts empty so updateDownloadStatus can run before the first server reply. After setIssues
     * it is the same list object the adapter reads, so its indexes are adapter positions.
     */
    protected ArrayList<Issue> mIssues = new ArrayList<>();
    private LibraryIssuesAdapter mAdapter;
    /**
     * Created in onCreateView; it stays null if no view was ever built, which is why the lifecycle
     * methods check it.
     */
    private DownloadServiceTool mDownloadServiceTool;

    /**
     * Repeats the parent's code so that `this` has this class's static type. That makes the
     * component pick the inject overload that also sets mServerAppInfo, mServerDataCustomBuild and
     * mAccountData.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDownloadServiceTool = new DownloadServiceTool(new DownloadServiceTool.DownloadServiceCallback() {
            @Override
            public void onServiceConnected() {

            }

            @Override
            public Handler getProgressHandler() {
                // mDownloadUpdate is a field set when the fragment is constructed, so it is
                // already non-null here; a new UiProgressHandler is made on every call.
                return new UiProgressHandler(mDownloadUpdate);
            }

            @Override
            public Handler getFinishHandler() {
                return null;
            }
        });

        mRecyclerView = new RecyclerView(getActivity());
        // As many cards across as fit the screen
        int columns = Math.max(1, getResources().getDisplayMetrics().widthPixels
                / getResources().getDimensionPixelSize(R.dimen.pm_home_latest_issues_width));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns));
        mAdapter = new LibraryIssuesAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);

        getIssues();
        return mRecyclerView;
    }

    /**
     * The magazine from the arguments, else this app's own title
     */
    protected Magazine getMagazine() {
        // A missing Bundle and a missing entry both fall back to the standalone magazine.
        if (getArguments() != null && getArguments().getParcelable(KEY_MAGAZINE) != null) {
            return getArguments().getParcelable(KEY_MAGAZINE);
        }
        return mAppInfo.getStandaloneMagazine();
    }

    /**
     * Asks the server for the title's issues (the saved copy when offline) and keeps the owned
     * ones that are not hidden.
     */
    protected void getIssues() {
        final Magazine magazine = getMagazine();
        mReaderRequests.getIssues(magazine, new Response.Listener<GetIssues>() {
            @Override
            public void onResponse(GetIssues response) {
                ArrayList<Issue> ownedIssues = new ArrayList<>();
                ArrayList<Issue> issues = response.getIssuesArray(magazine);
                // A null issue array leaves ownedIssues empty, and that empty list still reaches
                // setIssues and clears the grid.
                if (issues != null) {
                    for (Issue issue : issues) {
                        if (issue.isOwned()) {
                            ownedIssues.add(issue);
                        }
                    }
                }
                // The return value is ignored, so archived issues drop out only if
                // removeArchivedIssues changes ownedIssues itself. For example, three owned issues
                // with one archived leave two cards.
                mArchivedItems.removeArchivedIssues(ownedIssues);
                setIssues(ownedIssues);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the list already shown is kept; only a dialog appears.
                showDialog(R.string.dialog_error, R.string.dialog_error_no_server);
            }
        }, true);
    }

    /**
     * Gives the fragment and the adapter the same list object, so an index found in mIssues is
     * also an adapter position. If the view is not built yet, only mIssues is set.
     */
    protected void setIssues(ArrayList<Issue> issues) {
        mIssues = issues;
        if (mAdapter != null) {
            mAdapter.setIssues(issues);
        }
    }

    protected void onIssueClick(Issue issue, View coverImage) {
        try {
            // Any exception while opening the reader is printed and shown as a toast with
            // READ_START_PRINT_ERROR instead of crashing the screen. The cover view is the origin
            // of the scale-up animation.
            mStartReadMagazineUtil.StartReadMagazine(issue, ActivityAnimations.scaleUp(coverImage), "Library", mToolBarColour);
        } catch (Exception e) {
            e.printStackTrace();
            showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
        }
    }

    protected void showPopupMenu(View view, Issue issue) {
        // Passing this as the listener routes refresh and reBindToService back to this fragment. A
        // null menu means nothing is shown for the issue.
        PopupMenu popupMenu = mLibraryUtils.getPopupMenu(issue, view, this);
        if (popupMenu != null) {
            popupMenu.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bound only while resumed, so progress updates reach the grid only while it is on screen;
        // onPause undoes this.
        if (mDownloadServiceTool != null) {
            mDownloadServiceTool.doBindService(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDownloadServiceTool != null) {
            mDownloadServiceTool.doUnbindService(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDownloadServiceTool != null) {
            mDownloadServiceTool.doUnbindService(getActivity());
        }
    }

    private LibraryDownloadUpdate mDownloadUpdate = new LibraryDownloadUpdate() {
        @Override
        public void onIssueDownloadStatusUpdate(int issueId) {
            updateDownloadStatus(issueId);
        }
    };

    /**
     * Redraws the download pins of the issue with this id
     */
    @Override
    public void updateDownloadStatus(int issueId) {
        // Example: with ids 12, 40 and 7 in mIssues, an update for 40 calls notifyItemChanged(1).
        // Every matching position is redrawn, and an id not in the list changes nothing.
        for (int i = 0; i < mIssues.size(); i++) {
            if (mIssues.get(i).getId() == issueId && mAdapter != null) {
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void refreshDownload(Issue issue) {
        // Both refreshDownload forms ignore their argument and redraw every card.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshDownload(int percentage) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An issue was hidden or shown again
     */
    @Override
    public void refresh() {
        // Reloads from the server, so a hidden or unhidden issue leaves or joins the grid once the
        // reply arrives.
        getIssues();
    }

    /**
     * A download was started: bind again so the new download reports here
     */
    @Override
    public void reBindToService() {
        if (mDownloadServiceTool != null) {
            // Unbinding first makes the second bind a new connection; the true flag is passed only
            // on this path.
            mDownloadServiceTool.doUnbindService(getActivity());
            mDownloadServiceTool.doBindService(getActivity(), true);
        }
    }

    /**
     * The owned issues as cards with their download pins
     */
    private class LibraryIssuesAdapter extends BaseIssueCardRecyclerAdapter {

        /**
         * After setIssues this is the same list as mIssues. mCustomIssues stays null until the
         * custom-issue lookup answers.
         */
        private ArrayList<Issue> mAdapterIssues = new ArrayList<>();
        private ArrayList<CustomIssue> mCustomIssues;

        LibraryIssuesAdapter(Context context) {
            super(context);
            init(context, mToolBarColour);
            setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.pm_home_latest_issues_width));
        }

        void setIssues(ArrayList<Issue> issues) {
            mAdapterIssues = issues;
            // Cleared first so custom data for the old list is not matched to the new list's
            // positions while the lookup runs. Builds whose custom build version is NONE never
            // look custom issues up and always pass null to the progress view.
            mCustomIssues = null;
            if (mDeviceInfo.getCustomBuildVersion() != DeviceInfo.CUSTOM_BUILD_VERSION.NONE) {
                mGetCustomIssues.start(issues, new GetCustomIssues.OnGetCustomIssues() {
                    @Override
                    public void onGetCustomIssues(ArrayList<CustomIssue> customIssues) {
                        // Matched to the issues by position
                        mCustomIssues = customIssues;
                        notifyDataSetChanged();
                    }
                });
            }
            // Redraws at once with the plain issues; the lookup callback redraws again when the
            // custom data arrives.
            notifyDataSetChanged();
        }

        @Override
        public IssueCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.card_pm_latestissue_item, parent, false);
            final IssueCardViewHolder holder = new IssueCardViewHolder(view);
            holder.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is -1 (NO_POSITION) while the item is being changed or
                    // removed. It can also exceed the list after the list is swapped, so both
                    // bounds are checked before indexing.
                    if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < mAdapterIssues.size()) {
                        onIssueClick(mAdapterIssues.get(holder.getAdapterPosition()), holder.getImage());
                    }
                }
            });
            holder.getOverflowButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < mAdapterIssues.size()) {
                        showPopupMenu(v, mAdapterIssues.get(holder.getAdapterPosition()));
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(IssueCardViewHolder holder, int position) {
            Issue issue = mAdapterIssues.get(position);
            // The tag holds the id of the issue last bound to this holder. Cover, name and type
            // icon are reloaded only when that id differs, so a notifyItemChanged for the same
            // issue only refreshes the download amount below.
            if (holder.getTag() != issue.getId()) {
                holder.setImageContainer(setImage(issue.getLowCoverUrl(), holder.getImageContainer(), holder.getImage()));
                holder.getName().setText(issue.getName());
                holder.getIssueProgress().setIssue(issue);
                setMagazineTypeIcon(holder, issue.getHasEPub(), issue.isCustom());
                holder.setTag(issue.getId());
            }
            // Picked by position; null when the custom list is missing or shorter than this
            // position.
            CustomIssue customIssue = mCustomIssues != null && mCustomIssues.size() > position ? mCustomIssues.get(position) : null;
            holder.getIssueProgress().getDownloadedAmountSync(issue, customIssue);
        }

        @Override
        public int getItemCount() {
            return mAdapterIssues.size();
        }
    }
}
