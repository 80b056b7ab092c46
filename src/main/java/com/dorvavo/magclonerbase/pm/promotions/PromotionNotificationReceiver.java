/*
 * Takes a broadcast carrying a ready-built Notification under "notification" and an id under
 * "notification-id", and posts that notification through NotificationManager.
 */
package com.dorvavo.magclonerbase.pm.promotions;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Alarm receiver of PmPromotionNotifications: posts the promotion notification carried in the
 * intent when its scheduled time comes.
 */
public class PromotionNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = intent.getParcelableExtra("notification");
        // When the id extra is missing the id is 0, and posting with an id already in use replaces
        // the notification shown under it.
        int id = intent.getIntExtra("notification-id", 0);
        notificationManager.notify(id, notification);
    }
}
