package com.dorvavo.magclonerbase.pm.promotions;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PmPromotion;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;

import java.util.Date;

/**
 * Create notifications for a promotion's items that will be invoked in a receiver at their scheduled time.
 */

public class PmPromotionNotifications {

  private final Context mContext;
  private final AlarmManager mAlarmManager;

  public PmPromotionNotifications(Context context, AlarmManager alarmManager) {
    mContext = context;
    mAlarmManager = alarmManager;
  }

  /**
   * Returns false if any scheduling step throws. Items scheduled before the failure stay
   * scheduled, and items without a notification are skipped.
   */
  public boolean scheduleNotifications(PmPromotion promotion) {
    try {
      for (PmPromotion.PromoItem item : promotion.getPromoItems()) {
        if (item.getNotification() != null) {
          scheduleNotification(promotion, item);
        }
      }
      return true;
    } catch (Exception e) {

    }
    return false;
  }

  private void scheduleNotification(PmPromotion promotion, PmPromotion.PromoItem item) {
    PendingIntent intent = getPendingIntentForSchedule(promotion, item);

    // The notification time is a wall-clock date, so the alarm uses the RTC clock.
    Date notification = item.getNotification().getTime();
    // RTC_WAKEUP fires at this wall-clock time even if the device is asleep. The alarm manager's
    // set() may deliver it inexact.
    mAlarmManager.set(AlarmManager.RTC_WAKEUP, notification.getTime(), intent);
  }

  private PendingIntent getPendingIntentForSchedule(PmPromotion promotion, PmPromotion.PromoItem item) {
    Intent notificationIntent = new Intent(mContext, PromotionNotificationReceiver.class);
    int requestCode = (item.getNotification().getTime().getTime() + ":" + item.getNotification().getTitle()).hashCode();
    notificationIntent.putExtra("notification-id", requestCode);
    notificationIntent.putExtra("notification", getNotification(promotion, item, requestCode));

    // The request code is derived from each item's notification time and title, so items get their
    // own PendingIntent. FLAG_UPDATE_CURRENT overwrites the extras when the same item is rescheduled.
    return PendingIntent.getBroadcast(mContext, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private Notification getNotification(PmPromotion promotion, PmPromotion.PromoItem item, int requestCode) {
    Intent intent = new Intent(mContext, HomePmBaseActivity.class);
    intent.putExtra("startuppromotion", promotion);
    // Each item has its own tap intent, under its alarm's request code, so scheduling one item does
    // not cancel the tap intent of another item's notification.
    PendingIntent pendingIntent = PendingIntent.getActivity(mContext, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);

    NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
        .setSmallIcon(R.drawable.ic_stat_newissue)
        .setContentTitle(item.getNotification().getTitle())
        .setContentText(item.getNotification().getDescription())
        .setAutoCancel(true)
        .setTicker(item.getNotification().getDescription())
        .setDefaults(Notification.DEFAULT_SOUND)
        .setPriority(Notification.PRIORITY_LOW)
        .setLocalOnly(true)
        .setColor(ActivityCompat.getColor(mContext, R.color.app_brand_colour))
        .setStyle(new NotificationCompat.BigTextStyle()
        .bigText(item.getNotification().getDescription()))
        .setContentIntent(pendingIntent);
    return builder.build();
  }
}
