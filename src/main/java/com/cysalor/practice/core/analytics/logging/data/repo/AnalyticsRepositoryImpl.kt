/*
 * Fans each logged event out to every IAnalytics in the injected set, after merging the stored
 * base params into the event's params map. Base params stay stored across calls until they are
 * removed.
 */
package com.cysalor.practice.core.analytics.logging.data.repo

import com.cysalor.practice.core.analytics.logging.base.IAnalytics
import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo
import com.cysalor.practice.core.analytics.logging.base.IEvent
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
        addExtraParams(iEvent)
        analytics.forEach { it.logEvent(iEvent) }
    }

    private fun addExtraParams(iEvent: IEvent) {
        // Base params are written into the map that getParams() returns, replacing any value the
        // event set under the same key.
        iEvent.getParams().apply {
            baseParams.forEach {
                put(it.key, it.value)
            }
        }
    }

}
