// Stand-in for Google Play services Analytics (com.google.android.gms.analytics.CampaignTrackingReceiver).
// Keeps the last install referrer it was given in memory; sends nothing.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    private static String sLastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getStringExtra("referrer") != null) {
            sLastReferrer = intent.getStringExtra("referrer");
        }
    }

    /** For tests: the last campaign referrer received, or null. */
    public static String getLastReferrer() {
        return sLastReferrer;
    }
}
