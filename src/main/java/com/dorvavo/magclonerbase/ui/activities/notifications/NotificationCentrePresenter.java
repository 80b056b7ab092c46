/*
 * Talks to the server for the notification screen. loadNotificationItems picks the request by type
 * and passes a non-null value list to the view. setValue sends one toggle and reloads the list if
 * that request fails. Every reply arrives later through Volley listeners, and mView, inherited
 * from BasePresenter, must already point at the view by then.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.model.EmailSettings;
import com.dorvavo.magclonerbase.model.GetAllEmailSettings;
import com.dorvavo.magclonerbase.model.GetEmailSettings;
import com.dorvavo.magclonerbase.requests.AppRequests;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads the user's notification settings of one type from the server and sends each toggle back.
 * New-issue notifications and the email opt-ins are separate lists on the server.
 */
class NotificationCentrePresenter extends BasePresenter<NotificationCentrePresenter.View> {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject AppRequests mAppRequests;

    @Inject NotificationCentrePresenter() {}

    void loadNotificationItems(NotificationCentreActivity.NOTIFICATION_TYPE type) {

        // Only NEW_ISSUE uses the issue-notification request; OPTIN and PARTNER_OPTIN both load
        // the same email-settings list, so both screens show the same rows.
        if (type == NotificationCentreActivity.NOTIFICATION_TYPE.NEW_ISSUE) {
            // onDataLoaded is called only when the response and its value list are non-null;
            // network errors are ignored, so a failed load leaves the list unfilled with no
            // message.
            mAppRequests.getAllIssueNotifications(new Response.Listener<GetAllEmailSettings>() {
                @Override
                public void onResponse(GetAllEmailSettings getAllIssueNotifications) {
                    if(getAllIssueNotifications!=null && getAllIssueNotifications.value!=null) {
                        mView.onDataLoaded(getAllIssueNotifications.value);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                }
            });
        } else {
            mAppRequests.getAllEmailSettings(new Response.Listener<GetAllEmailSettings>() {
                @Override
                public void onResponse(GetAllEmailSettings response) {
                    // A null response or a null value list leaves the screen as it was, with no
                    // error shown; failed requests are likewise ignored.
                    if (response != null && response.value != null)	{
                        mView.onDataLoaded(response.value);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        }
    }

    void setValue(NotificationCentreActivity.NOTIFICATION_TYPE type, boolean value, EmailSettings item) {

        // There is no default case: all three enum values are handled, and a null type throws a
        // NullPointerException at the switch.
        switch (type) {
            case NEW_ISSUE:
                // The toggle is sent keyed by the item's title GUID; the reply does not change the UI,
                // and on an error the list is reloaded so the switch shows the server's value again.
                mAppRequests.setIssueNotification(item.getTitleGuid(), value, new Response.Listener<GetEmailSettings>() {
                    @Override
                    public void onResponse(GetEmailSettings getIssueNotification) {
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The reload fetches the whole list again through onDataLoaded; if the
                        // reload also fails nothing happens, and the switch keeps the value the
                        // user set.
                        loadNotificationItems(NotificationCentreActivity.NOTIFICATION_TYPE.NEW_ISSUE);
                    }
                });
                break;
            case OPTIN:
                // Passes the row's current partner flag back unchanged, so that only the opt-in
                // flag changes on the server. Success is ignored; on failure the list is reloaded
                // so the screen shows the server's values again.
                mAppRequests.setEmailSettings(item.getTitleGuid(), value, item.getPartnerOptIn(),
                        new Response.Listener<GetEmailSettings>() {
                            @Override
                            public void onResponse(GetEmailSettings response) {

                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // For example, turning the opt-in on for a row whose partner flag
                                // is true sends (guid, true, true); if that fails, the OPTIN list
                                // is reloaded.
                                loadNotificationItems(NotificationCentreActivity.NOTIFICATION_TYPE.OPTIN);
                            }
                        });
                break;
            case PARTNER_OPTIN:
                // Argument order matches the opt-in screen: here the title opt-in is kept and the
                // new value goes in the partner slot.
                mAppRequests.setEmailSettings(item.getTitleGuid(), item.getOptIn(), value,
                        new Response.Listener<GetEmailSettings>() {
                            @Override
                            public void onResponse(GetEmailSettings response) {

                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The type only selects the request, and OPTIN and PARTNER_OPTIN
                                // select the same one, so this reload fetches the same list as the
                                // opt-in screen.
                                loadNotificationItems(NotificationCentreActivity.NOTIFICATION_TYPE.PARTNER_OPTIN);
                            }
                        });
                break;
        }
    }

    /**
     * The contract the activity implements: onDataLoaded is called only with a non-null list and
     * never on an error.
     */
    interface View extends BaseView {

        void onDataLoaded(ArrayList<EmailSettings> items);
    }
}
