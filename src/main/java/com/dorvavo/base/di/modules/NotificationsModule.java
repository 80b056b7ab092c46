/*
 * Binds one app-wide PmPromotionNotifications, built from the Application and the system
 * AlarmManager.
 */
package com.dorvavo.base.di.modules;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.dorvavo.magclonerbase.pm.promotions.PmPromotionNotifications;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NotificationsModule {

  @Provides
  @Singleton
  PmPromotionNotifications providePmPromotionsNofification(Application application) {
    // The cast holds because ALARM_SERVICE yields an AlarmManager.
    return new PmPromotionNotifications(application, (AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
  }
}
