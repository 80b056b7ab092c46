// Stand-in for Google Play services Analytics (com.google.android.gms.analytics.CampaignTrackingReceiver).
// Sends nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    /**
     * Drops the install referrer the real receiver stores.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
