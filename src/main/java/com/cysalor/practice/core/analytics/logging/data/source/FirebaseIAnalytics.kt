/*
 * Sends events to Firebase Analytics when they implement IEventApp or IEventFirebase, and silently
 * drops any other IEvent. The public logEvent picks events by type. The private overload writes a
 * debug line and then forwards the key and params.
 */
package com.cysalor.practice.core.analytics.logging.data.source

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cysalor.practice.core.analytics.logging.base.IAnalytics
import com.cysalor.practice.core.analytics.logging.base.IEvent
import com.cysalor.practice.core.analytics.logging.data.events.IEventApp
import com.cysalor.practice.core.analytics.logging.data.events.IEventFirebase
import javax.inject.Inject
import timber.log.Timber

class FirebaseIAnalytics @Inject constructor(
) : IAnalytics {

    override fun logEvent(iEvent: IEvent) {
        if (iEvent is IEventApp) logEvent(iEvent.eventKey, iEvent.getParams())
        else if (iEvent is IEventFirebase) logEvent(iEvent.eventKey, iEvent.getParams())
    }

    private fun logEvent(key: String, params: Map<String, String>) {
        Timber.d("AnalyticsManagersTest   -> I am Firebase  key= $key  --- params = $params")
        // Each param goes into a ParametersBuilder as a string value, and the resulting Bundle is
        // passed on, so every value reaches Firebase as a string.
        Firebase.analytics.logEvent(key, ParametersBuilder().apply {
            params.forEach {
                param(it.key, it.value)
            }
        }.bundle)
    }

}
