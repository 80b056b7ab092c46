package com.dorvavo.magclonerbase.pm.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.model.EmailSettings;
import com.dorvavo.magclonerbase.model.GetAllEmailSettings;
import com.dorvavo.magclonerbase.model.GetEmailSettings;

/**
 * Lists each title's email opt-in setting, where toggling a row changes only the title's own
 * opt-in flag.
 */
public class ActivityPmOptInNotifications extends ActivityPmNotificationCentreBase {

	public static void show(Context context) {
		context.startActivity(new Intent(context, ActivityPmOptInNotifications.class));
	}

	@Override
	protected void setValue(boolean value, EmailSettings item) {
		// Passes the row's current partner flag back unchanged, so that only the opt-in flag
		// changes on the server. Success and failure are both ignored, so the screen is not
		// refreshed and not rolled back.
		mAppRequests.setEmailSettings(item.getTitleGuid(), value, item.getPartnerOptIn(),
				new Response.Listener<GetEmailSettings>() {
					@Override
					public void onResponse(GetEmailSettings response) {

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

					}
				});
	}

	@Override
	protected NOTIFICATION_TYPE getType() {
		return NOTIFICATION_TYPE.OPTIN;
	}

	@Override
	protected String getHeaderText() {
		return getString(R.string.pm_optin_notifications_header);
	}

	@Override
	protected void loadNotificationItems() {

		mAppRequests.getAllEmailSettings(new Response.Listener<GetAllEmailSettings>() {
			@Override
			public void onResponse(GetAllEmailSettings response) {
				// A null response or a null value list leaves the screen as it was, with no error
				// shown; failed requests are likewise ignored.
				if (response != null && response.value != null)	{
					onDataLoaded(response.value);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});

	}
}
