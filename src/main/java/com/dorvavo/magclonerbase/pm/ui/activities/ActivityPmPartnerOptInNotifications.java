/*
 * Notification-centre screen for partner opt-in notifications: it fixes the type to PARTNER_OPTIN
 * and its own header string, and inherits everything else from NotificationCentreActivity.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;

public class ActivityPmPartnerOptInNotifications extends NotificationCentreActivity {

	/**
	 * Launches this screen from any Context through an explicit intent with no extras.
	 */
	public static void show(Context context) {
		context.startActivity(new Intent(context, ActivityPmPartnerOptInNotifications.class));
	}

	@Override
	protected NOTIFICATION_TYPE getType() {
		return NOTIFICATION_TYPE.PARTNER_OPTIN;
	}

	@Override
	protected String getHeaderText() {
		return getString(R.string.pm_partneroptin_notifications_header);
	}
}
