/*
 * Notification-centre screen for opt-in notifications: it fixes the type to OPTIN and its own
 * header string, and inherits everything else from NotificationCentreActivity.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;

public class ActivityPmOptInNotifications extends NotificationCentreActivity {

	/**
	 * Launches this screen from any Context through an explicit intent with no extras.
	 */
	public static void show(Context context) {
		context.startActivity(new Intent(context, ActivityPmOptInNotifications.class));
	}

	@Override
	protected NOTIFICATION_TYPE getType() {
		return NOTIFICATION_TYPE.OPTIN;
	}

	@Override
	protected String getHeaderText() {
		return getString(R.string.pm_optin_notifications_header);
	}
}
