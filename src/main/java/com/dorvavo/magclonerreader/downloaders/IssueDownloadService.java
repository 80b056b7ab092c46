/*
 * Service that owns the print and custom downloaders, which are injected in onCreate, and
 * registers itself as their finish callback. Start commands either cancel a downloader or start
 * one download, chosen by the intent's action or extras. Binding returns a local binder that gives
 * screens the service object and its downloaders. When a downloader reports that it has finished,
 * the service stops itself.
 */
package com.dorvavo.magclonerreader.downloaders;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.issuedownload.BaseIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

/**
 * Keeps the print and custom issue downloads running in the background. Started with an issue
 * (see DownloadServiceTool.startDownload) it starts that download, started with a cancel action
 * (from the download notification) it stops it. Screens bind to it to reach the downloaders.
 */
public class IssueDownloadService extends Service implements BaseIssueDownload.IssueDownloadServiceCallback {

    /**
     * Log tag for MCLog.
     */
    private static final String TAG = "IssueDownloadService";

    /**
     * The actions of the notification's cancel intent (IssueDownloadNotifications.getCancelIntent)
     */
    public static final String ACTION_CANCEL_ISSUE = "actioncancelissue";
    public static final String ACTION_CANCEL_CUSTOM_ISSUE = "actioncancelcustomissue";

    /**
     * Package-private, because only DownloadServiceTool in this package puts these extras.
     */
    static final String KEY_ISSUE = "issue";
    static final String KEY_CUSTOM_ISSUE = "customissue";
    static final String KEY_ALLOW_MOBILE_DATA = "allowmobiledata";

    /**
     * Filled by inject in onCreate and null before it.
     */
    @Inject PrintIssueDownload mPrintIssueDownload;
    @Inject CustomIssueDownload mCustomIssueDownload;
    @Inject IssueDownloadNotifications mIssueDownloadNotifications;
    @Inject NotificationManager mNotificationManager;

    /**
     * One binder for the service's life, returned to every client.
     */
    private final IBinder mBinder = new LocalBinder();

    /**
     * Works only inside this process: the binder hands over the service object itself, and callers
     * call its methods directly.
     */
    public class LocalBinder extends Binder {
        IssueDownloadService getService() {
            return IssueDownloadService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((BaseApplication) getApplication()).getAppComponent().inject(this);
        // From here on, each downloader reports to onIssueDownloadFinished.
        mPrintIssueDownload.setCallback(this);
        mCustomIssueDownload.setCallback(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent starts and stops nothing.
        if (intent != null) {
            // Actions are checked before extras, so a cancel intent never starts a download even
            // if it carries an issue.
            if (ACTION_CANCEL_ISSUE.equals(intent.getAction())) {
                MCLog.v(TAG, "Download cancelled from the notification");
                mPrintIssueDownload.stopAllDownloads();
            } else if (ACTION_CANCEL_CUSTOM_ISSUE.equals(intent.getAction())) {
                MCLog.v(TAG, "Custom download cancelled from the notification");
                mCustomIssueDownload.stopAllDownloads();
            } else if (intent.hasExtra(KEY_ISSUE)) {
                Issue issue = intent.getParcelableExtra(KEY_ISSUE);
                // Mobile data stays off unless the starter allowed it.
                mPrintIssueDownload.startDownload(issue, intent.getBooleanExtra(KEY_ALLOW_MOBILE_DATA, false));
            } else if (intent.hasExtra(KEY_CUSTOM_ISSUE)) {
                CustomIssue customIssue = intent.getParcelableExtra(KEY_CUSTOM_ISSUE);
                mCustomIssueDownload.startDownload(customIssue, intent.getBooleanExtra(KEY_ALLOW_MOBILE_DATA, false));
            }
        }
        // If the process is killed, the system does not recreate the service to replay these
        // commands.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Called by a downloader once its list is done or it was stopped. The downloads run on the
     * downloaders' own threads, so stopping the service does not stop them.
     */
    @Override
    public void onIssueDownloadFinished() {
        // stopSelf without a start id stops the service even if newer commands arrived, though a
        // screen still bound keeps it alive until it unbinds.
        stopSelf();
    }

    public PrintIssueDownload getPrintIssueDownload() {
        return mPrintIssueDownload;
    }

    public CustomIssueDownload getCustomIssueDownload() {
        return mCustomIssueDownload;
    }
}
