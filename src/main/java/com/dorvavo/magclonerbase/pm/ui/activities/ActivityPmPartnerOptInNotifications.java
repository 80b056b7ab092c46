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
 * Same list as the opt-in screen, but a toggle changes only the partner opt-in flag.
 */
public class ActivityPmPartnerOptInNotifications extends ActivityPmNotificationCentreBase {

	public static void show(Context context) {
		context.startActivity(new Intent(context, ActivityPmPartnerOptInNotifications.class));
	}

	@Override
	protected void setValue(boolean value, EmailSettings item) {
		// Argument order matches the opt-in screen: here the title opt-in is kept and the new
		// value goes in the partner slot.
		mAppRequests.setEmailSettings(item.getTitleGuid(), item.getOptIn(), value,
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
		return NOTIFICATION_TYPE.PARTNER_OPTIN;
	}

	@Override
	protected String getHeaderText() {
		return getString(R.string.pm_partneroptin_notifications_header);
	}

	@Override
	protected void loadNotificationItems() {

		mAppRequests.getAllEmailSettings(new Response.Listener<GetAllEmailSettings>() {
			@Override
			public void onResponse(GetAllEmailSettings response) {
				// Null responses and request errors are dropped silently, so the list may stay
				// empty.
				if (response != null && response.value != null) {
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
