// Stand-in for com.google.android.gms:play-services-analytics CampaignTrackingReceiver (its classes, in play-services-analytics-impl, are not served): no Analytics backend, so the campaign referrer of an INSTALL_REFERRER intent is kept and logged.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    private static volatile String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }
        String referrer = intent.getStringExtra("referrer");
        if (referrer == null) {
            return;
        }
        // Only kept and logged; the library receiver passes the referrer on to Analytics.
        lastReferrer = referrer;
        Log.d("CampaignTrackingReceiver", "campaign referrer " + referrer);
    }

    /** The referrer of the last INSTALL_REFERRER intent received, or null. */
    public static String getLastReferrer() {
        return lastReferrer;
    }
}
