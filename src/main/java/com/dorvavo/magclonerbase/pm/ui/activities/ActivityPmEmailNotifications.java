/*
 * Shows the notification centre screen set to new-issue notifications, under the email
 * notifications header.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;

public class ActivityPmEmailNotifications extends NotificationCentreActivity {

    /**
     * Starts the activity with a plain explicit Intent that carries no extras, so the screen's
     * content comes only from the overrides below.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ActivityPmEmailNotifications.class);
        context.startActivity(intent);
    }

    @Override
    protected String getHeaderText() {
        return getString(R.string.pm_email_notifications_header);
    }

    @Override
    protected NOTIFICATION_TYPE getType() {
        return NOTIFICATION_TYPE.NEW_ISSUE;
    }
}
