/*
 * Merges a shared map of base parameters into each event and sends it to every injected analytics
 * sink. logEvent reads the map at call time, so it sees only base params put before that call.
 */
package com.cysalor.practice.core.analytics.logging.data.repo

import com.cysalor.practice.core.analytics.logging.base.IAnalytics
import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo
import com.cysalor.practice.core.analytics.logging.base.IEvent
import com.cysalor.practice.core.analytics.logging.data.events.IEventApp
import com.cysalor.practice.core.analytics.logging.data.events.IEventAppsFlyer
import com.cysalor.practice.core.analytics.logging.data.events.IEventFirebase
import javax.inject.Inject

class AnalyticsRepositoryImpl @Inject constructor(
    private val analytics: Set<IAnalytics>,
) : IAnalyticsRepo {

    private val baseParams = mutableMapOf<String, String>()

    override fun putBaseParam(key: String, value: String) {
        baseParams[key] = value
    }

    override fun removeBaseParam(key: String) {
        baseParams.remove(key)
    }

    override fun logEvent(iEvent: IEvent) {
        val event = addExtraParams(iEvent)
        // Every IAnalytics in the set gets the same merged event.
        analytics.forEach { it.logEvent(event) }
    }

    // the event with its params and the base params, keeping the kind the analytics sources check
    private fun addExtraParams(iEvent: IEvent): IEvent {
        val params = iEvent.getParams().apply {
            // Base params are put after the event's own, so a base value wins on a shared key:
            // event "screen"="home" with base "screen"="main" logs "main".
            baseParams.forEach {
                put(it.key, it.value)
            }
        }
        // Branch order matters: an event that is both IEventApp and IEventFirebase is wrapped only
        // as IEventApp, and other kinds return unwrapped.
        return when (iEvent) {
            is IEventApp -> object : IEventApp by iEvent { override fun getParams() = params }
            is IEventFirebase -> object : IEventFirebase by iEvent { override fun getParams() = params }
            is IEventAppsFlyer -> object : IEventAppsFlyer by iEvent { override fun getParams() = params }
            else -> iEvent
        }
    }

}
