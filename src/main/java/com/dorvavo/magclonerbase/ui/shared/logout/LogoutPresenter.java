/*
 * Runs the sign-out flow for a screen. beginLogout checks connectivity and either asks the user to
 * confirm or shows a no-internet error; confirming sends a Volley logout request through
 * AppRequests. A successful response stores the returned user details, stops downloads, then runs
 * DoLogout on a background thread to delete downloaded content and reset the last-read issue. When
 * that finishes, bookmarks are cleared and the view finishes with a refresh result. An error or
 * unsuccessful response hides the loading dialog, shows a server error and logs to CrashReporter.
 */
package com.dorvavo.magclonerbase.ui.shared.logout;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.datamodel.v5.GetLogin;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class LogoutPresenter extends BasePresenter<LogoutPresenter.View>{

    /**
     * These fields are filled by the members injector after the constructor runs, so they are null
     * inside the constructor and must not be used there.
     */
    @Inject DeviceInfo mDeviceInfo;
    @Inject AppRequests mAppRequests;
    @Inject AnalyticsSuite mAnalytics;
    @Inject AccountData mAccountData;
    @Inject FileTools mFileTools;
    @Inject LocalIssueCache mLocalIssueCache;
    @Inject DBBookmarks mDBBookmarks;

    @Inject
    public LogoutPresenter() {
    }

    @Override
    public void init(View view) {
        super.init(view);
    }

    @Override
    protected void start() {

    }

    /**
     * The extra view contract: setResultAndFinish is called only once a logout fully completes,
     * and it is given Consts.RESULT_REFRESH_DATA.
     */
    public interface View extends BaseView{

        void setResultAndFinish(int resultCode);

    }

    public void beginLogout() {

        // Connectivity is checked only here, before the dialog; a connection lost after confirming
        // shows up through the request's error listener instead.
        if (mDeviceInfo.isOnline()) {
            mView.showDialog(R.string.dialog_logout, R.string.dialog_logout_message, R.string.yes, R.string.cancel, (dialog, which) -> onLogoutDialogClick(dialog, which));
        } else {
            mView.showDialog(R.string.dialog_error, R.string.dialog_no_internet);
        }
    }

    /**Response from logout confirmation dialog**/
    private void onLogoutDialogClick(DialogInterface dialog, int which) {
        // The dialog is dismissed for either button; any button other than BUTTON_POSITIVE ends
        // the flow with no further action.
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The loading dialog shown here is hidden on each of the three outcomes: in the
            // DoLogout callback, on an unsuccessful response and on a Volley error.
            mView.showLoadingDialog();
            mAnalytics.logEvent("Starting logout");

            mAppRequests.logoutGoogle(
                    new Response.Listener<GetLogin>() {
                        @Override
                        public void onResponse(GetLogin getLogin) {
                            // Success needs all three checks: a non-null response, a non-null
                            // value and success set to true; for example, success true with a null
                            // value takes the error branch.
                            if (getLogin != null && getLogin.value != null && getLogin.success) {
                                MCLog.v("GoogleSettingsFragment", "Logout response success");
                                mAccountData.setUserDetails(getLogin);

                                // Downloads are stopped and the service unbound before DoLogout
                                // starts deleting downloaded content.
                                final DownloadServiceTool mDownloadServiceTool = new DownloadServiceTool(null);
                                mDownloadServiceTool.stopDownloads(mView.getActivityContext());
                                mDownloadServiceTool.doUnbindService(mView.getActivityContext());

                                // The callback runs from onPostExecute on the main thread, after
                                // the file deletion and cache reset have finished on a worker
                                // thread.
                                new DoLogout(mFileTools, mLocalIssueCache, () -> {
                                    mView.hideLoadingDialog();

                                    // The loading dialog is hidden even when the activity context
                                    // is gone, but bookmarks are cleared and the view is finished
                                    // only while a context still exists.
                                    if(mView.getActivityContext() != null){
                                        mDBBookmarks.open();
                                        mDBBookmarks.deleteAll();
                                        mDBBookmarks.close();

                                        mView.setResultAndFinish(Consts.RESULT_REFRESH_DATA);
                                    }
                                }).execute();

                            } else {
                                mView.hideLoadingDialog();
                                showServerError();
                                // A fresh Throwable is passed because this branch has no error
                                // object, so the log still carries a stack trace.
                                CrashReporter.log("Error logging out. GetLogin null or unsuccessful", new Throwable());
                            }

                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mView.hideLoadingDialog();
                            showServerError();
                            CrashReporter.log("Error logging out", error);
                        }
                    }
            );


        }
    }

    /**
     * Shows server error dialog
     */
    final void showServerError() {
        mView.showDialog(R.string.dialog_error, R.string.dialog_error_no_server);
    }


    /**
     * Static nested task that holds only the two helpers and the callback it is given; execute()
     * runs it on AsyncTask's default executor.
     */
    static class DoLogout extends AsyncTask<Void, Void, Void> {
        private final FileTools mFileTools;
        private final OnLogout mOnLogout;
        private final LocalIssueCache mLocalIssueCache;

        DoLogout(FileTools fileTools, LocalIssueCache localIssueCache, OnLogout onLogout) {
            mFileTools = fileTools;
            mLocalIssueCache = localIssueCache;
            mOnLogout = onLogout;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mFileTools.deleteAllDownloadedContent();
            mLocalIssueCache.resetLastReadIssue();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null callback is allowed; the cleanup still runs, but nothing is notified.
            if (mOnLogout != null) {
                mOnLogout.onLogoutComplete();
            }
        }
    }

    interface OnLogout{

        void onLogoutComplete();

    }

}
