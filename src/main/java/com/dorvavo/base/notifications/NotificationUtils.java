/*
 * Builds and posts notifications using a NotificationManager, Resources and AppInfo that are set
 * into fields after construction, so no method may run before injection. On Android O and later
 * each method first registers its channel, and repeating that is harmless. Download builders are
 * returned for the caller to finish and post. New issue notifications are built and posted here.
 */
package com.dorvavo.base.notifications;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

/**
 * Builds the app's notifications: issue download progress and new issue pushes. Each kind has its
 * own channel, made on first use on Android O and later.
 */
public class NotificationUtils {

    /**
     * Channel ids must stay fixed: a changed id makes a new channel and leaves the user's settings
     * behind on the old one.
     */
    private static final String CHANNEL_ISSUE_DOWNLOADS = "issue_downloads";
    private static final String CHANNEL_NEW_ISSUES = "new_issues";

    /**
     * The extra the home screen reads to count a push being opened.
     */
    private static final String EXTRA_PUSH_NOTIFICATION_ID = "PushNotificationPlatformId";

    @Inject
    NotificationManager mNotificationManager;
    @Inject
    Resources mResources;
    @Inject
    AppInfo mAppInfo;

    @Inject
    public NotificationUtils() {
    }

    /**
     * A builder on the downloads channel; the caller sets the icon, texts and progress.
     */
    public NotificationCompat.Builder getIssueDownloadNotification(Context context) {
        if (DeviceInfo.isMinO()) {
            // The name comes from a string resource, so it follows the device language. Low
            // importance keeps progress updates silent.
            createChannel(CHANNEL_ISSUE_DOWNLOADS, mResources.getString(R.string.download), NotificationManager.IMPORTANCE_LOW);
        }
        return new NotificationCompat.Builder(context, CHANNEL_ISSUE_DOWNLOADS);
    }

    /**
     * Posts a new issue notification under the push's id; opening it starts the app. With a bitmap
     * the notification expands to show the picture, otherwise to the whole message.
     */
    public void createNewIssueNotification(Application application, String caption, String message, int pushNotificationId, @Nullable Bitmap bitmap) {
        if (DeviceInfo.isMinO()) {
            // This channel is named after the app.
            createChannel(CHANNEL_NEW_ISSUES, mAppInfo.getAppName(), NotificationManager.IMPORTANCE_DEFAULT);
        }

        // The launch intent opens the app's main entry, as the launcher would.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        intent.putExtra(EXTRA_PUSH_NOTIFICATION_ID, pushNotificationId);
        // Using the push id as the request code gives each push its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras if the same id arrives again.
        PendingIntent pendingIntent = PendingIntent.getActivity(application, pushNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, CHANNEL_NEW_ISSUES)
                .setSmallIcon(R.drawable.ic_stat_newissue)
                .setContentTitle(caption)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setColor(mAppInfo.getAppBrandColour())
                .setContentIntent(pendingIntent);

        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .setSummaryText(message));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }

        // A later push with the same id replaces this notification instead of adding another.
        mNotificationManager.notify(pushNotificationId, builder.build());
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(String id, String name, int importance) {
        // Creating a channel that exists only updates its name.
        mNotificationManager.createNotificationChannel(new NotificationChannel(id, name, importance));
    }
}
