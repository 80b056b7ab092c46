/*
 * Shows a fixed-size popup with an issue's cover and a download percentage, and opens the custom
 * reader once enough of the custom issue has downloaded. onCreate turns the Issue from the intent
 * into a CustomIssue and creates a DownloadServiceTool. When the service connects, the tool starts
 * the download unless it is already running. Messages on the progress handler call
 * updateDownloadStatus, which reads the percentage from FileTools, shows it, and at MIN_PROGRESS
 * or above opens ReaderCustomActivity and finishes. The service is bound in onResume and unbound
 * in onPause.
 */
package com.dorvavo.magclonerbase.ui.popups.customdownload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.ColorInt;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.FileTools;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class PopupCustomDownloading extends PopupBase implements PopupCustomDownloadingPresenter.View {


    /**
     * Minimum download progress before the custom build is launched
     */
    public static final int MIN_PROGRESS = 10;

    /**
     * Set to this in onCreate before the service callback is built, because the callback and the
     * reader launch both use it.
     */
    private Context mContext;

    /**
     * getActivityIntent writes the Issue extra under this key and onCreate reads it back.
     */
    private static final String KEY_ISSUE = "issue";

    @BindView(R.id.popup_custom_downloading_image) ImageView mImageView;
    @BindView(R.id.popup_custom_downloading_text) TextView mTextViewProgress;

    /**
     * Built in onCreate from the intent's issue; the download start and every progress check use
     * it.
     */
    private CustomIssue mCustomIssue;

    /**
     * Null until onCreate creates it, which is why onResume and onPause check it first.
     */
    private DownloadServiceTool mDownloadServiceTool;

    /**
     *
     * @param context Context
     * @param issue
     * @param toolbarColour
     * @return Intent that starts this popup
     */
    public static Intent getActivityIntent(final Context context, final Issue issue, @ColorInt final int toolbarColour){
        Intent intent = new Intent(context, PopupCustomDownloading.class);
        intent.putExtra(KEY_ISSUE, issue);
        intent.putExtra("toolbar_colour", toolbarColour);
        return intent;
    }

    /**
     * These are filled by onInject and read in onCreate and updateDownloadStatus.
     */
    @Inject ServerDataCustomBuild mServerDataCustomBuild;
    @Inject ImageLoaderStatic mImageLoaderStatic;
    @Inject FileTools mFileTools;

    @Inject PopupCustomDownloadingPresenter presenter;

    /**
     * Injects dependencies
     */
    @Override
    public void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_custom_downloading);
        // Views are bound before initUi and the cover load, which both use them.
        ButterKnife.bind(this);
        setPopupFixedSize();
        mContext = this;
        initUi();
        // The issue is null when the intent carries no extra; only the cover load below checks for
        // that.
        final Issue issue = getIntent().getParcelableExtra(KEY_ISSUE);
        setupToolbar();
        // setupToolbar has to run first so that mToolbar exists when it is coloured.
        setToolbarColour(mToolbar, false);
        mCustomIssue = mServerDataCustomBuild.getCustomIssue(issue, false);

        if(issue != null) {
            mImageLoaderStatic.volleyLoadImage(issue.getMidCoverUrl(), mImageView);
        }

        mDownloadServiceTool = new DownloadServiceTool(new DownloadServiceTool.DownloadServiceCallback(){

            @Override
            public Handler getProgressHandler() {
                // Each call returns a new handler that holds the popup only weakly, so queued
                // messages do not keep a closed popup in memory.
                return new CustomPopupProgressHandler(PopupCustomDownloading.this);
            }

            @Override
            public Handler getFinishHandler() {
                return new FinishHandler(PopupCustomDownloading.this);
            }

            @Override
            public void onServiceConnected() {
                //mDownloadServiceTool is initialised
                IssueDownloadService downloadService = mDownloadServiceTool.getService(mContext, false);
                // A null service means there is nothing to start yet.
                if(downloadService != null) {
                    CustomIssueDownload customIssueDownload = downloadService.getCustomIssueDownload();

                    // The check skips starting a second download of the same issue when this
                    // callback runs again, for example after a rebind.
                    if(!customIssueDownload.checkIsDownloading(mCustomIssue)){
                        customIssueDownload.startDownload(mCustomIssue, false);
                    }
                }
            }
        });
        //intialise mDownloadServiceTool
        mDownloadServiceTool.getService(mContext, true);
    }

    @Override public void onResume() {
        super.onResume();
        // The tool is rebound here because onPause unbinds it each time the popup leaves the
        // foreground.
        if (mDownloadServiceTool != null) {
            //bind to existing service if any
            mDownloadServiceTool.doBindService(mContext);
        }
        //show the current download progress
        updateDownloadStatus();
    }

    @Override public void onPause() {
        super.onPause();
        if (mDownloadServiceTool != null) {
            mDownloadServiceTool.doUnbindService(mContext);
        }
    }

    /**
     * Updates issue download progress
     */
    protected void updateDownloadStatus(){
        try {
            // Example: a return of 7 shows "7%" and waits; a return of 12 shows "12%" and launches
            // the reader, since 12 >= 10.
            int totalProgress = mFileTools.getCustomIssueDownloaded(mCustomIssue);
            String progressText = totalProgress + "%";
            mTextViewProgress.setText(progressText);

            // Later progress messages still reach here while the popup finishes; only the first
            // launches the reader.
            if(totalProgress >= MIN_PROGRESS && !isFinishing()){
                //launch custom build
                launchCustomBuild();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Launch custom builder
     */
    private void launchCustomBuild() {
        // The cover image view is passed as the source of the scale-up animation into the reader.
        ReaderCustomActivity.show(mContext, mCustomIssue, ActivityAnimations.scaleUp(mImageView));
        // Finishing makes isFinishing return true, so later progress messages update the text but
        // do not launch the reader again.
        finish();
    }

    /**
     * Handler for updating the status of an item
     */
    private static class CustomPopupProgressHandler extends Handler {
        private WeakReference<PopupCustomDownloading> customDownloadDialog;

        private CustomPopupProgressHandler(PopupCustomDownloading customDownloadDialog) {
            this.customDownloadDialog = new WeakReference<>(customDownloadDialog);
        }

        @Override public void handleMessage(final Message msg) {
            // If the popup has been collected, the weak reference returns null and the message is
            // dropped.
            if (customDownloadDialog != null) {
                PopupCustomDownloading controlCenterActivity = customDownloadDialog.get();
                if (controlCenterActivity != null) {
                    controlCenterActivity.updateDownloadStatus();
                }
            }
        }
    }

    /**
     * Finish handler
     */
    private static class FinishHandler extends Handler {
        private WeakReference<PopupCustomDownloading> customDownloadDialog;

        private FinishHandler(PopupCustomDownloading customDownloadDialog) {
            this.customDownloadDialog = new WeakReference<>(customDownloadDialog);
        }

        @Override public void handleMessage(final Message msg) {
        }
    }

}
