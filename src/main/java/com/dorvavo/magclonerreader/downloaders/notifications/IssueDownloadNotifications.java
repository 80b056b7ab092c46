/*
 * Shows and refreshes status-bar notifications for issue downloads, keeping one notification for
 * each Issue or CustomIssue. Progress arrives through updateNotification: the first report for an
 * issue builds a progress notification with a cancel action and a reader back stack, and later
 * reports only move its progress bar. showDownloadedNotification replaces it, under the same id,
 * with a completion notification that opens the reader. Each issue's state is held in an
 * IssueNotification kept in a list and found by reference identity. Notifications are posted only
 * when the cover-image load calls back, so until that happens each progress report rebuilds the
 * notification from scratch.
 */
package com.dorvavo.magclonerreader.downloaders.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.dorvavo.azure.R;
import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import java.util.ArrayList;

/**
 * Handles notifications for downloading issues
 */
public class IssueDownloadNotifications {

    /**
     * Bounds of the progress bar; updateDownloadingNotification clamps incoming values into this
     * range.
     */
    private static final int MIN_PROGRESS = 0;
    private static final int MAX_PROGRESS = 100;

    /**
     * Extra key under which the Issue is passed to ReaderPrintActivity when the downloaded
     * notification is tapped.
     */
    private static final String KEY_ISSUE = "issue";

    private final Context mContext;
    private final NotificationManager mNotificationManager;
    private final ImageLoaderStatic mImageLoaderStatic;
    private final NotificationUtils mNotificationUtils;

    /**
     * One entry per issue seen; this class adds entries but never removes them, so an issue keeps
     * its id for the life of this object.
     */
    private ArrayList<IssueNotification> mIssueNotifications = new ArrayList<>();
    /**
     * Last id handed out; ids are pre-incremented, so the first is 1.
     */
    private int mNotificationId = 0;

    public IssueDownloadNotifications(Context context, NotificationManager mgr, ImageLoaderStatic imageLoader, NotificationUtils notificationUtils) {
        mContext = context;
        mNotificationManager = mgr;
        mImageLoaderStatic = imageLoader;
        mNotificationUtils = notificationUtils;
    }

    /**
     * Looking up the existing entry gives the completion notification the same id as the progress
     * one, so it takes that notification's place.
     */
    public void showDownloadedNotification(Issue issue) {
        if (issue == null) return;

        IssueNotification issueNotification = getIssueNotification(issue);


        Intent intent = new Intent(mContext, ReaderPrintActivity.class);
        intent.putExtra(KEY_ISSUE, issue);

        createDownloadedNotification(issueNotification, mContext, issue, intent);
    }

    /**
     * Entries for custom issues are matched on their inner Issue, and the title comes from that
     * inner Issue.
     */
    public void showDownloadedNotification(CustomIssue customIssue) {
        if (customIssue == null) return;

        IssueNotification issueNotification = getIssueNotification(customIssue);

        Intent intent = ReaderCustomActivity.getActivityIntent(mContext, customIssue);

        createDownloadedNotification(issueNotification, mContext, customIssue.getIssue(), intent);
    }

    /**
     * The back stack holds ReaderPrintActivity's declared parents followed by the reader intent,
     * so leaving the reader after a tap returns through those parents.
     */
    private void showDownloadingNotification(final IssueNotification notification, Issue issue, int progress) {
        final Intent intent = ReaderPrintActivity.getActivityIntent(mContext, issue, 0);
        Intent cancelIntent = getCancelIntent(false);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
        stackBuilder.addParentStack(ReaderPrintActivity.class);
        stackBuilder.addNextIntent(intent);

        createDownloadingNotification(notification, issue, stackBuilder, progress, cancelIntent);
    }

    /**
     * Same as the plain-issue version, but it opens ReaderCustomActivity and sends the custom
     * cancel action.
     */
    private void showDownloadingNotification(final IssueNotification notification, CustomIssue customIssue, int progress) {
        final Intent intent = ReaderCustomActivity.getActivityIntent(mContext, customIssue);
        Intent cancelIntent = getCancelIntent(true);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
        stackBuilder.addParentStack(ReaderCustomActivity.class);
        stackBuilder.addNextIntent(intent);

        createDownloadingNotification(notification, customIssue.getIssue(), stackBuilder, progress, cancelIntent);

    }

    /**
     * The action string tells IssueDownloadService whether to cancel a plain or a custom issue
     * download.
     */
    private Intent getCancelIntent(boolean isCustomIssue) {
        Intent cancelIntent = new Intent(mContext, IssueDownloadService.class);
        cancelIntent.setAction(isCustomIssue ? "actioncancelcustomissue" : "actioncancelissue");
        return cancelIntent;
    }

    /**
     * Cancels any posted notification for this id and drops the old builder. It then builds a
     * fresh ongoing progress notification with a cancel action and a tap intent, and posts it only
     * once the low-resolution cover load calls back.
     */
    private void createDownloadingNotification(final IssueNotification notification, final Issue issue, final TaskStackBuilder taskStackBuilder, int progress, Intent cancelIntent) {
        try {
            mNotificationManager.cancel(notification.mId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (notification.mDownloadingNotification != null) {
                updateDownloadingNotification(notification, progress);
            }

            notification.mDownloadingNotification = null;
            notification.mBuilder = null;

            // For example, title "Weekly" and name "No. 5" give "Weekly | No. 5"; a null title
            // gives just "No. 5".
            String contentTitle = (issue.getTitleName() != null) ? issue.getTitleName() + " | " : "";
            contentTitle += issue.getName();

            // Progress is passed here unclamped; only updateDownloadingNotification clamps it.
            // Ongoing keeps the user from swiping it away while the download runs.
            notification.mBuilder =
                    mNotificationUtils.getIssueDownloadNotification(mContext)
                    .setSmallIcon(R.drawable.ic_stat_newissue)
                    .setContentTitle(contentTitle)
                    .setContentText(mContext.getString(R.string.download_in_progress))
                    .setOnlyAlertOnce(true)
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .setProgress(MAX_PROGRESS, progress, false)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setLocalOnly(true)
                    .setColor(mContext.getResources().getColor(R.color.app_brand_colour));


            // Private visibility hides the content on a secure lock screen.
            if (DeviceInfo.isMinLollipop()) {
                notification.mBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                        .setCategory(NotificationCompat.CATEGORY_PROGRESS);
            }

            // Using the notification id as the request code gives each issue its own tap
            // PendingIntent, and FLAG_CANCEL_CURRENT replaces any older one. Every cancel
            // PendingIntent of the same kind shares request code 0 and the same action, so they
            // resolve to one PendingIntent.
            PendingIntent taskIntent = taskStackBuilder.getPendingIntent(notification.mId, PendingIntent.FLAG_CANCEL_CURRENT);
            PendingIntent cancelPendingIntent = PendingIntent.getService(mContext, 0, cancelIntent, 0);

            notification.mBuilder.addAction(R.drawable.ic_close_white_24dp, mContext.getString(R.string.notification_cancel_download), cancelPendingIntent);
            notification.mBuilder.setContentIntent(taskIntent);

            // If the cover fails, onError does nothing: no notification is posted and
            // mDownloadingNotification stays null, so the next progress report rebuilds it.
            mImageLoaderStatic.volleyLoadBitmap(issue.getLowCoverUrl(), new ImageLoaderStatic.OnVolleyLoadBitmap() {

                @Override
                public void imageLoaded(Bitmap bitmap) {

                    // An OutOfMemoryError while attaching the bitmap or building is swallowed,
                    // which leaves the notification unposted.
                    try {

                        // Update the notification with the cover image

                        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                        notification.mBitmap = bitmap;
                        if (notification.mBitmap != null && notification.mBuilder != null) {
                            notification.mBuilder.setLargeIcon(notification.mBitmap);
                        }

                        notification.mDownloadingNotification = notification.mBuilder.build();


                        if (manager != null) {
                            manager.notify(notification.mId, notification.mDownloadingNotification);
                        }
                    } catch (OutOfMemoryError error) {}

                }

                @Override
                public void onError() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes a new progress value onto the existing builder and reposts it under the same id; for
     * example, 130 becomes 100 and -5 becomes 0.
     */
    private void updateDownloadingNotification(IssueNotification notification, int progress) {

        progress = Math.max(MIN_PROGRESS, Math.min(MAX_PROGRESS, progress));

        try {
            // Nothing has been posted yet, so the next updateNotification will go through the full
            // build instead.
            if (notification.mDownloadingNotification == null) return;

            if (notification.mBuilder != null) {
                notification.mBuilder.setProgress(MAX_PROGRESS, progress, false);

                // When the cover never arrived, the first page's low-resolution image is tried
                // once per update until one is found.
                if (notification.mBitmap == null) {
                    notification.mBitmap = getNotificationBitmap(notification);

                    if (notification.mBitmap != null)
                        notification.mBuilder.setLargeIcon(notification.mBitmap);
                }

                notification.mDownloadingNotification = notification.mBuilder.build();

                mNotificationManager.notify(notification.mId, notification.mDownloadingNotification);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the page-0 low-resolution URL from whichever issue the entry holds; an entry holding
     * neither yields null.
     */
    private Bitmap getNotificationBitmap(IssueNotification notification) {
        String lowPageUrl = null;

        if (notification.mIssue != null) {
            lowPageUrl = notification.mIssue.getLowPageUrl(0);
        } else if (notification.mCustomIssue != null) {
            lowPageUrl = notification.mCustomIssue.getIssue().getLowPageUrl(0);
        } else {
            return null;
        }

        return mImageLoaderStatic.getNotificationBitmap(lowPageUrl, "low");
    }

    /**
     * Replaces the progress notification with a dismissible "download complete" notification whose
     * tap opens the given reader intent. It is posted from the cover-load callback.
     */
    private void createDownloadedNotification(final IssueNotification notification, final Context context, final Issue issue, Intent intent) {
        try {
            mNotificationManager.cancel(notification.mId);
        } catch (Exception ignored) {}

        // With a null title name the format gives "null | name", which is why the title setter
        // below falls back to the name alone.
        final String contentTitle = String.format("%s | %s", issue.getTitleName(), issue.getName());

        final NotificationCompat.Builder builder =
                mNotificationUtils.getIssueDownloadNotification(mContext)
                .setSmallIcon(R.drawable.ic_stat_newissue)
                .setContentTitle(issue.getTitleName() == null ? issue.getName() : contentTitle)
                .setContentText(mContext.getString(R.string.download_complete))
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setLocalOnly(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        if (DeviceInfo.isMinLollipop()) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    .setCategory(NotificationCompat.CATEGORY_PROGRESS);
        }

        getNotificationBitmap(notification);

        // The notification id is the request code, so each issue's tap intent stays separate;
        // FLAG_CANCEL_CURRENT drops any earlier intent with that code.
        PendingIntent taskIntent = PendingIntent.getActivity(mContext, notification.mId, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        builder.setContentIntent(taskIntent);

        // Both plain Issue and custom-issue entries reach this branch, using the issue passed in
        // (the inner Issue for custom issues).
        if (issue != null) {
            // If the cover load fails, onError leaves the completion notification unposted, and
            // the progress notification has already been cancelled above.
            mImageLoaderStatic.volleyLoadBitmap(issue.getLowCoverUrl(), new ImageLoaderStatic.OnVolleyLoadBitmap() {

                @Override
                public void imageLoaded(Bitmap bitmap) {
                    if (bitmap != null)
                        builder.setLargeIcon(bitmap);

                    notification.mDownloadingNotification = builder.build();

                    mNotificationManager.notify(notification.mId, notification.mDownloadingNotification);
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * cancelAll removes every notification this app has posted, not only the download ones.
     */
    public void cancelAllNotifications() {
        if (mNotificationManager != null) {
            mNotificationManager.cancelAll();
        }
    }

    /**
     * Synchronized so that concurrent progress reports cannot interleave the entry lookup and the
     * build. An entry with no posted notification is rebuilt; otherwise only its progress moves.
     */
    public synchronized void updateNotification(Issue issue, int progress) {
        if (issue == null) return;

        IssueNotification issueNotification = getIssueNotification(issue);

        if (issueNotification.mDownloadingNotification != null) {
            updateDownloadingNotification(issueNotification, progress);
        } else {
            showDownloadingNotification(issueNotification, issue, progress);
        }
    }

    public synchronized void updateNotification(CustomIssue customIssue, int progress) {
        if (customIssue == null) return;

        IssueNotification issueNotification = getIssueNotification(customIssue);

        if (issueNotification.mDownloadingNotification != null) {
            updateDownloadingNotification(issueNotification, progress);
        } else {
            showDownloadingNotification(issueNotification, customIssue, progress);
        }
    }

    /**
     * Matching uses ==, so a different Issue object with the same content gets a new entry and a
     * new notification id.
     */
    private IssueNotification getIssueNotification(Issue issue) {
        for (IssueNotification notification : mIssueNotifications) {
            if (notification.mIssue == issue) return notification;
        }

        IssueNotification notification = new IssueNotification(getUniqueNotificationId(), issue);
        mIssueNotifications.add(notification);
        return notification;
    }

    /**
     * Matches on the identity of the inner Issue. Plain-issue entries have a null mCustomIssue, so
     * the comparison throws a NullPointerException, which is caught so those entries are skipped.
     */
    private IssueNotification getIssueNotification(CustomIssue customIssue) {
        for (IssueNotification notification : mIssueNotifications) {
            try {
                if (notification.mCustomIssue.getIssue() == customIssue.getIssue())
                    return notification;
            } catch (NullPointerException ignored) {
            }
        }

        IssueNotification notification = new IssueNotification(getUniqueNotificationId(), customIssue);
        mIssueNotifications.add(notification);
        return notification;
    }

    /**
     * Hands out a unique ID for a new IssueNotification
     *
     * @return a unique integer
     */
    private synchronized int getUniqueNotificationId() {
        return ++mNotificationId;
    }

    /**
     * Per-issue state: each constructor sets exactly one of mIssue or mCustomIssue, and the
     * lookups and getNotificationBitmap decide which kind an entry is by which field is non-null.
     */
    private class IssueNotification {

        public Issue mIssue;
        public CustomIssue mCustomIssue;

        /** The unique ID of this notification */
        int mId;

        /** The notification builder */
        NotificationCompat.Builder mBuilder;

        /** The built notification */
        Notification mDownloadingNotification;

        /** The cover of the issue to display as the large icon */
        Bitmap mBitmap;

        IssueNotification(int id, Issue issue) {
            mId = id;
            mIssue = issue;
        }
        IssueNotification(int id, CustomIssue customIssue) {
            mId = id;
            mCustomIssue = customIssue;
        }
    }
}
