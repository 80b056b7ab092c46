/*
 * Decides how to open a magazine issue the user picked. First it adds a read shortcut and caches
 * the issue. It then asks IssueStartChoice which edition to open (epub, print or custom) and
 * routes to the matching screen through the Callback. The print and custom paths weigh the
 * download percentage from FileTools against network state. On Wi-Fi they start a background
 * download and open at once; on mobile data they ask first and offer a timed download; offline
 * they open only a partly downloaded issue. The custom path first loads a CustomIssue on a worker
 * thread through mTaskFactory. setCallback must be called before StartReadMagazine, which throws
 * otherwise.
 */
package com.dorvavo.magclonerreader.utils.issueread;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.widget.Toast;

import com.dorvavo.azure.R;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.analytics.IssueEditionType;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

public class StartReadMagazineUtil {


    /**
     * Used to build every intent, and checked again in GetCustomBin.onPostExecute before the
     * custom result is delivered.
     */
    private final Context mContext;
    @Nullable
    private Callback mCallback;
    private final IssueStartChoice mIssueStartChoice;
    private final DeviceInfo mDeviceInfo;
    private final FileTools mFileTools;
    private final ServerDataCustomBuild mServerDataCustomBuild;
    private final LocalIssueCache mLocalIssueCache;
    private final AnalyticsSuite mAnalytics;
    private final DynamicShortcuts mDynamicShortcuts;
    private final DownloadServiceTool mDownloadServiceTool;
    /**
     * Package-visible and not final so tests can swap in a factory that skips the real AsyncTask.
     */
    @VisibleForTesting
    TaskFactoryInterface mTaskFactory;

    public void setCallback(@Nullable Callback callback) {
        mCallback = callback;
    }

    public StartReadMagazineUtil(Context context, IssueStartChoice issueStartChoice, DeviceInfo deviceInfo, FileTools fileTools, ServerDataCustomBuild serverDataCustomBuild, LocalIssueCache localIssueCache, AnalyticsSuite analytics, DynamicShortcuts dynamicShortcuts, DownloadServiceTool downloadServiceTool) {
        mContext = context;
        mIssueStartChoice = issueStartChoice;
        mDeviceInfo = deviceInfo;
        mFileTools = fileTools;
        mServerDataCustomBuild = serverDataCustomBuild;
        mLocalIssueCache = localIssueCache;
        mAnalytics = analytics;
        mDynamicShortcuts = dynamicShortcuts;
        mDownloadServiceTool = downloadServiceTool;
        mTaskFactory = new TaskFactory();
    }

    /**
     * Delegates with page -1 and option 0 to the full overload.
     */
    public void StartReadMagazine(@NonNull Issue issue, @Nullable Bundle activityAnimation, String sharedTransitionName, @ColorInt int toolbarColour) throws Exception {
        StartReadMagazine(issue, activityAnimation, -1, sharedTransitionName, 0, toolbarColour);
    }


    public void StartReadMagazine(@NonNull Issue issue, @Nullable Bundle activityAnimation, int page, String sharedTransitionName, @ColorInt int toolbarColour) throws Exception {
        StartReadMagazine(issue, activityAnimation, page, sharedTransitionName, 0, toolbarColour);
    }


    /**
     * A value for the option argument, forwarded unchanged to IssueStartChoice.show; the shorter
     * overloads pass 0 instead.
     */
    public static final int OPTION_GOTO_PRINT = 1;


    /**
     * A null issue returns quietly, but a missing callback throws before any shortcut or cache
     * write happens.
     */
    public void StartReadMagazine(@NonNull final Issue issue, @Nullable final Bundle activityAnimation, final int page, String sharedTransitionName, int option, @ColorInt final int toolbarColour) throws Exception {

        if(issue == null){
            return;
        }

        if(mCallback == null){
            throw new NullPointerException("Callback is null");
        }

        // The shortcut and cache write happen before the user chooses, so they stay in place even
        // if the choice is cancelled.
        mDynamicShortcuts.addReadIssueShortcut(mContext, issue);

        mLocalIssueCache.saveIssue(issue);


        mIssueStartChoice.show(issue, option, new IssueStartChoice.OnIssueStartChoiceSelected() {
            @Override
            public void startEpub() {
                // An epub opens if its files are already local or the device is online; otherwise
                // only the error dialog shows.
                if (mFileTools.isEpubDownloaded(issue) || mDeviceInfo.isOnline()) {
                    mCallback.goToIntent(EpubMainActivity.getActivityIntent(mContext, issue));
                    mAnalytics.readPressed(issue, IssueEditionType.EPUB);
                } else {
                    showDialogNoInternet();
                }
            }

            @Override
            public void startPrint() {
                startNormalIssueRead(issue, activityAnimation, page);
            }

            @Override
            public void startCustom() {
                // The lookup is asynchronous, so startCustomIssueRead runs later from
                // onPostExecute on the main thread.
                mTaskFactory.getCustomBin(issue, activityAnimation, new OnGetCustomBin() {
                    @Override
                    public void onGetCustomBin(CustomIssue customIssue, Bundle activityAnimation) {
                        startCustomIssueRead(customIssue, activityAnimation, toolbarColour);
                    }
                });
            }

            @Override
            public void cannotShowCustom() {
                mCallback.showDialog(R.string.custom_edition, R.string.custom_edition_tablet_only);
            }

            @Override
            public void cancelled() {
                mCallback.onCancelled();
            }
        });

    }

    /**
     * Unlike the epub path, the print reader is opened with the caller's animation bundle.
     */
    private void ReadMagazine(Context context, Issue issue, Bundle activityAnimation, int page) {
        mCallback.goToIntent(ReaderPrintActivity.getActivityIntent(context, issue, page), activityAnimation);
        mAnalytics.readPressed(issue, IssueEditionType.PRINT);
    }


    private void startNormalIssueRead(final Issue issue, final Bundle activityAnimation, final int page){

        // Percentage drives every branch below. For example, at 50 on mobile data, Cancel shows
        // the no-internet toast and still opens the reader. At 0 or 1, Cancel does nothing at all.
        final int amountDownloaded = mFileTools.getIssueDownloadPercentage(issue);

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On accepted
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Accepting on mobile data starts a timed download.
                    startPrintIssueDownload(issue, true);
                }
                // on rejected
                else {
                    // Uses the same more-than-1% test as the open condition below, so the toast
                    // only appears when the reader will actually open.
                    if (amountDownloaded > 1) {
                        showToastNoInternet();
                    }
                }
                // The dialog is dismissed on both buttons before any navigation.
                dialog.dismiss();

                // On accepted
                // If downloaded more than 1%
                // if cancelled or nothing downloaded, do nothing
                if (amountDownloaded > 1 || which == DialogInterface.BUTTON_POSITIVE) {
                    ReadMagazine(mContext, issue, activityAnimation, page);
                }
            }
        };

        // At 99 or more the issue counts as complete: no network checks, straight to the reader.
        if (amountDownloaded < 99) {
            if (mDeviceInfo.isOnline()) {
                if (mDeviceInfo.isWifi()) {
                    // The untimed download keeps running in the background while execution falls
                    // through and the reader opens at once.
                    startPrintIssueDownload(issue, false);
                } else {

                    mCallback.showDialog(
                            R.string.dialog_no_wifi,
                            R.string.dialog_no_wifi_detail,
                            R.string.ok,
                            R.string.cancel,
                            onClickListener
                    );

                    // Returning here makes opening the reader depend on the dialog listener.
                    return;
                }
            } else {
                // Offline with nothing downloaded shows an error and opens nothing. Any value from
                // 1 to 98 shows a toast and opens the partial issue.
                if(amountDownloaded == 0){
                    showDialogNoInternet();
                    return;
                }
                else {
                    showToastNoInternet();
                }
            }
        }
        ReadMagazine(mContext, issue, activityAnimation, page);

    }

    /**
     * Analytics records this as a non-custom download, whichever mode was used.
     */
    private void startPrintIssueDownload(Issue issue, boolean isTimedDownload) {
        mDownloadServiceTool.startDownload(mContext, issue, isTimedDownload);
        trackIssueDownload(issue, false);
        mCallback.showToast(R.string.download_started, Toast.LENGTH_LONG);
    }

    private void showToastNoInternet() {
        mCallback.showToast(R.string.toast_no_internet_download, Toast.LENGTH_SHORT);
    }

    private void showDialogNoInternet() {
        mCallback.showDialog(R.string.dialog_error, R.string.dialog_no_internet);
    }

    /**
     * Mirrors startNormalIssueRead, but with a 10% threshold and the custom reader or download
     * popup as targets.
     */
    private void startCustomIssueRead(final CustomIssue customIssue, final Bundle activityAnimation, @ColorInt final int toolbarColour){

        final int amountDownloaded = mFileTools.getCustomIssueDownloaded(customIssue);

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // On accepted
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Started directly rather than through startPrintIssueDownload, so it can pass
                    // the CustomIssue and track it as custom.
                    mDownloadServiceTool.startDownload(mContext, customIssue, true);
                    trackIssueDownload(customIssue.getIssue(), true);

                    mCallback.showToast(R.string.download_started, Toast.LENGTH_LONG);
                }
                // on rejected
                else {
                    // The listener calls dismiss only on this branch.
                    dialog.dismiss();
                    showToastNoInternet();
                }

                // On Accepted
                // If downloaded more than 10%
                // If cancelled or nothing downloaded, do nothing
                if (amountDownloaded > 10 || which == DialogInterface.BUTTON_POSITIVE) {
                    startCustomActivity(customIssue, activityAnimation, amountDownloaded, toolbarColour);
                }
            }
        };


        if (amountDownloaded < 99) {
            if (mDeviceInfo.isOnline()) {
                if (mDeviceInfo.isWifi()) {
                    // Unlike the print path, this Wi-Fi download adds no analytics event or toast.
                    mDownloadServiceTool.startDownload(mContext, customIssue, false);
                } else {
                    mCallback.showDialog(
                            R.string.dialog_no_wifi,
                            R.string.dialog_no_wifi_detail,
                            R.string.ok,
                            R.string.cancel,
                            onClickListener
                    );

                    return;
                }
            } else {
                // Offline below 10% shows an error and stops. From 10 to 98 it toasts and opens
                // the partial custom issue.
                if (amountDownloaded < 10) {
                    showDialogNoInternet();
                    return;
                } else {
                    showToastNoInternet();
                }
            }
        }

        startCustomActivity(customIssue, activityAnimation, amountDownloaded, toolbarColour);
    }

    /**
     * The read is counted before either destination opens. Accepting on mobile data at 0% starts
     * the download and lands on PopupCustomDownloading, because 0 is below 10.
     */
    private void startCustomActivity(CustomIssue customIssue, Bundle activityAnimation, int amountDownloaded, @ColorInt int toolbarColour){

        mAnalytics.readPressed(customIssue.getIssue(), IssueEditionType.CUSTOM);

        if (amountDownloaded >= 10) {

            // At 10% or more the custom reader opens with the animation bundle; the popup branch
            // below passes no bundle.
            mCallback.goToIntent(ReaderCustomActivity.getActivityIntent(mContext, customIssue), activityAnimation);

        } else {

            mCallback.goToIntent(PopupCustomDownloading.getActivityIntent(mContext, customIssue.getIssue(), toolbarColour));
        }
    }

    /**
     * The flag separates custom-edition downloads from print downloads in analytics.
     */
    private void trackIssueDownload(Issue issue, boolean isCustom) {
        mAnalytics.issueDownload(issue, isCustom);
    }


    /**
     * Interface for Activity
     */
    public interface Callback extends BaseView{

        /**
         * Called when the user dismisses the edition choice without picking one.
         */
        void onCancelled();
    }


    //
    /// TEST FACTORIES
    //

    class TaskFactory implements TaskFactoryInterface{

        /**
         * Uses the thread-pool executor so the lookup is not queued behind other AsyncTasks on the
         * default serial executor.
         */
        @Override
        public void getCustomBin(Issue issue, Bundle activityAnimation, OnGetCustomBin onGetCustomBin){
            new GetCustomBin(issue, activityAnimation, onGetCustomBin).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    class GetCustomBin extends AsyncTask<Void, Void, Void>{


        private final Issue mIssue;
        private final Bundle mBundle;
        private final OnGetCustomBin mOnGetCustomBin;
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes the worker thread's
         * write visible on the main thread.
         */
        private CustomIssue mCustomIssue;

        public GetCustomBin(Issue issue, Bundle activityAnimation, OnGetCustomBin onGetCustomBin) {
            mIssue = issue;
            mBundle = activityAnimation;
            mOnGetCustomBin = onGetCustomBin;
            mCustomIssue = null;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread because it goes through the server data layer; the result is
            // passed on as-is, without any null check here.
            mCustomIssue = mServerDataCustomBuild.getCustomIssue(mIssue, true);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // mContext is final and set in the constructor, so delivery is skipped only when the
            // class was built with a null context.
            if(mContext != null){

                mOnGetCustomBin.onGetCustomBin(mCustomIssue, mBundle);
            }
        }
    }

    /**
     * Seam that hides how the custom issue is fetched; the production TaskFactory uses
     * GetCustomBin.
     */
    interface TaskFactoryInterface {

        void getCustomBin(Issue issue, Bundle activityAnimation, OnGetCustomBin onGetCustomBin);
    }

    /**
     * Receives the fetched CustomIssue together with the animation bundle given at the start, so
     * the bundle survives the asynchronous hop.
     */
    interface OnGetCustomBin{

        void onGetCustomBin(CustomIssue customIssue, Bundle activityAnimation);
    }
}
