/*
 * Lists the issues whose content is on the device. It asks the server for the user's latest issues
 * and puts the last read issue in front. It then drops duplicates, keeps only issues with
 * downloaded content, removes archived ones, and hands the result to the base library list through
 * setIssues. mAppRequests, mFileTools and mArchivedItems come from the base classes and are filled
 * by the same injection as this class's own fields.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.fragments.FragmentBaseLibraryIssues;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The user's issues that are downloaded to this device, from every title, the last read one first.
 * The list comes from the user's latest issues (the saved copy when offline).
 */
public class FragmentPmOnDevice extends FragmentBaseLibraryIssues {

    @Inject LocalIssueCache mLocalIssueCache;
    @Inject AnalyticsSuite mAnalyticsSuite;

    /**
     * Builds an activity-level component from getActivity(), so the fragment must be attached when
     * this runs.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.drawer_on_device);
        // mAnalyticsSuite is read here, so onInject must already have run.
        mAnalyticsSuite.viewScreen("On Device");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void getIssues() {
        mAppRequests.getUserLatestIssues(new Response.Listener<GetIssueMagazine>() {
            @Override
            public void onResponse(GetIssueMagazine response) {
                ArrayList<Issue> issues = new ArrayList<>();
                // The last read issue goes first and stays first, even when the server also lists
                // it.
                Issue lastIssue = mLocalIssueCache.getLastReadIssue();
                if (lastIssue != null) {
                    issues.add(lastIssue);
                }
                if (response != null && response.value != null) {
                    for (Issue issue : response.value) {
                        // contains relies on Issue's equals. Example: last read X and a response
                        // of [Y, X, Z] give [X, Y, Z].
                        if (!issues.contains(issue)) {
                            issues.add(issue);
                        }
                    }
                }

                // Only issues with downloaded pages or a downloaded epub are on the device
                ArrayList<Issue> onDevice = new ArrayList<>();
                for (Issue issue : issues) {
                    // Any downloaded pages count, so an issue at 1% is listed. An issue with a
                    // downloaded epub is listed even at 0%.
                    if (mFileTools.getIssueDownloadPercentage(issue) > 0 || mFileTools.isEpubDownloaded(issue)) {
                        onDevice.add(issue);
                    }
                }
                mArchivedItems.removeArchivedIssues(onDevice);
                setIssues(onDevice);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure setIssues is not called, so the list keeps what it showed and only a
                // dialog appears.
                showDialog(R.string.dialog_error, R.string.dialog_error_no_server);
            }
        }, false);
    }
}
