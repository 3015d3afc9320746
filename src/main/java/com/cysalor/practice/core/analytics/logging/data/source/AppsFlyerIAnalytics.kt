/*
 * Sends events to the AppsFlyer SDK when they implement IEventApp or IEventAppsFlyer, and silently
 * drops any other IEvent. The public logEvent checks the type. The private overload then writes a
 * debug line and passes the application, key and params to AppsFlyerLib's shared instance, along
 * with a listener.
 */
package com.cysalor.practice.core.analytics.logging.data.source

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.cysalor.practice.core.analytics.logging.base.IAnalytics
import com.cysalor.practice.core.analytics.logging.base.IEvent
import com.cysalor.practice.core.analytics.logging.data.events.IEventApp
import com.cysalor.practice.core.analytics.logging.data.events.IEventAppsFlyer
import javax.inject.Inject
import timber.log.Timber

class AppsFlyerIAnalytics @Inject constructor(
    private val application: Application,
) : IAnalytics {

    override fun logEvent(iEvent: IEvent) {
        // An event that implements both markers is logged once, because the else-if stops at the
        // first match.
        if (iEvent is IEventApp) logEvent(iEvent.eventKey, iEvent.getParams())
        else if (iEvent is IEventAppsFlyer) logEvent(iEvent.eventKey, iEvent.getParams())

    }

    private fun logEvent(key: String, params: Map<String, String>) {
        Timber.d("AnalyticsManagersTest   -> I am Apps Flyer  key= $key  --- params = $params")
        AppsFlyerLib.getInstance().logEvent(application, key, params,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Timber.d("Apps flyer logged successfully")
                }

                override fun onError(errorCode: Int, message: String) {

                }
            })
    }

}
