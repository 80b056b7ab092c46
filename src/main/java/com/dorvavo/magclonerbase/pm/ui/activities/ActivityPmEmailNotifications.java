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
 * Email settings screen for new-issue notifications, with one item per title loaded from the
 * server.
 */
public class ActivityPmEmailNotifications extends ActivityPmNotificationCentreBase {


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

    @Override
    protected void loadNotificationItems() {

        // onDataLoaded is called only when the response and its value list are non-null; network
        // errors are ignored, so a failed load leaves the list unfilled with no message.
        mAppRequests.getAllIssueNotifications(new Response.Listener<GetAllEmailSettings>() {
            @Override
            public void onResponse(GetAllEmailSettings getAllIssueNotifications) {
                if(getAllIssueNotifications!=null && getAllIssueNotifications.value!=null) {
                    onDataLoaded(getAllIssueNotifications.value);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    @Override
    protected void setValue(boolean value, EmailSettings item) {

        // The toggle is sent keyed by the item's title GUID; neither the reply nor an error
        // changes the UI, so the switch keeps its new state even if the save fails.
        mAppRequests.setIssueNotification(item.getTitleGuid(), value, new Response.Listener<GetEmailSettings>() {
            @Override
            public void onResponse(GetEmailSettings getIssueNotification) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }
}
