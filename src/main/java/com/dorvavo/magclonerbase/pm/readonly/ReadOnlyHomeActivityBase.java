/*
 * Picks the first screen from the stored account state and relays download progress to whichever
 * fragment is showing. onCreate builds a DownloadServiceTool whose progress handler feeds
 * downloadUpdate. It then fills android.R.id.content with the login fragment or the titles
 * library, or opens PMLibraryIssues for the proofing magazine. The service is bound in onResume
 * and unbound in onPause and onDestroy, and getDownloadServiceTool hands the same tool to callers.
 * After a successful login, the login fragment relaunches this activity, which then takes one of
 * the logged-in branches.
 */
package com.dorvavo.magclonerbase.pm.readonly;

import android.os.Bundle;
import android.os.Handler;

import com.dorvavo.magclonerbase.interfaces.GetDownloadServiceTool;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.interfaces.LibraryDownloadUpdate;
import com.dorvavo.magclonerreader.downloaders.interfaces.OnUpdateDownloadStatus;
import com.dorvavo.magclonerreader.downloaders.interfaces.UiProgressHandler;

/**
 * Home screen for the read-only variant: login is skipped and the content container shows either a
 * login fragment, the title library, or hands off straight to one magazine's issues.
 */
public class ReadOnlyHomeActivityBase extends HomePmBaseActivity implements GetDownloadServiceTool {

    /**
     * Set once in onCreate and returned unchanged by getDownloadServiceTool.
     */
    protected DownloadServiceTool mDownloadServiceTool;

    /**
     * Overridden with an empty body, so no login flow starts from here; the login fragment placed
     * in onCreate is used instead.
     */
    @Override
    protected void beginLogin() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is ignored.
        getSupportActionBar();

        // Download Service
        mDownloadServiceTool = new DownloadServiceTool(new DownloadServiceTool.DownloadServiceCallback() {
            @Override
            public void onServiceConnected() {
            }

            @Override
            public Handler getProgressHandler() {
                // Builds a new UiProgressHandler around downloadUpdate on every call, so each
                // caller gets its own handler, and all of them end in the same relay.
                return new UiProgressHandler(downloadUpdate);
            }

            @Override
            public Handler getFinishHandler() {
                // No finish handler is supplied; only progress updates reach this activity.
                return null;
            }
        });

        // Fragments are only added on a fresh start; after recreation the fragment manager
        // restores the one already in android.R.id.content.
        if (savedInstanceState == null) {
            // Without a valid user GUID the login fragment takes over the content area instead of
            // the library.
            if(!mAccountData.getUserDetails().hasValidUserGuid()) {

                FragmentReadOnlyLogin f = FragmentReadOnlyLogin.newInstance();

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(android.R.id.content, f)
                        .commit();
            }else{
                // A proofing app goes straight to its one standalone magazine's issues and closes
                // this activity so that Back does not return to an empty home screen.
                if(mAppInfo.isProofingApp()){

                    Magazine m = mAppInfo.getStandaloneMagazine();

                    // Passing null as the cover view opens the issues screen without a view to
                    // scale up from.
                    PMLibraryIssues.show(
                            this,
                            m,
                            null);

                    finish();
                }else{
                    // The titles library is shown only to a logged-in user of a non-proofing app.
                    PMLibraryTitles f = PMLibraryTitles.newInstance();
                    // Launch extras are passed through unchanged as the titles fragment's
                    // arguments.
                    f.setArguments(getIntent().getExtras());

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(android.R.id.content, f)
                            .commit();
                }
            }
        }
    }

    /**
     * Left empty, so this home sets up no navigation drawer.
     */
    @Override
    public void setupNavigationDrawer(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding in onResume and unbinding in onPause keeps the download service bound only while
        // the screen is in the foreground.
        if (mDownloadServiceTool != null) {
            mDownloadServiceTool.doBindService(ReadOnlyHomeActivityBase.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the bind in onResume, so the binding lasts only while the screen is in the
        // foreground.
        if (mDownloadServiceTool != null)
            mDownloadServiceTool.doUnbindService(ReadOnlyHomeActivityBase.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind from Download service.
        if (mDownloadServiceTool != null)
            mDownloadServiceTool.doUnbindService(mContext);
    }

    @Override
    public DownloadServiceTool getDownloadServiceTool() {
        // The same instance that onCreate created, returned through the GetDownloadServiceTool
        // interface.
        return mDownloadServiceTool;
    }

    /**
     * Relays a download status change to whatever fragment currently fills the content container.
     */
    private LibraryDownloadUpdate downloadUpdate = new LibraryDownloadUpdate() {
        // issueId is passed unchanged to the fragment that currently fills the content container.
        @Override
        public void onIssueDownloadStatusUpdate(int issueId) {
            // The fragment in the content container receives the download status updates
            OnUpdateDownloadStatus update;
            try {
                // A fragment that does not implement OnUpdateDownloadStatus causes a
                // ClassCastException; with no fragment there, the update is dropped.
                update = (OnUpdateDownloadStatus) getSupportFragmentManager()
                        .findFragmentById(android.R.id.content);
            } catch (ClassCastException e) {
                // The cast failure is rethrown as a new ClassCastException carrying its own
                // message, without the original as its cause.
                throw new ClassCastException("Fragment must implement OnHeadlineSelectedListener");
            }
            // Null when no fragment fills the container, as in the proofing branch, which adds
            // none.
            if (update != null)
                update.updateDownloadStatus(issueId);
        }
    };

    @Override
    protected PurchasingBase getPurchasingBase() {
        // No purchasing object is provided here, so callers of getPurchasingBase receive null.
        return null;
    }
}
