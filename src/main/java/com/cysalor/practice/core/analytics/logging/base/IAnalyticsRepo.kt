/*
 * Contract for logging events and keeping base params under string keys.
 */
package com.cysalor.practice.core.analytics.logging.base

interface IAnalyticsRepo {
    fun logEvent(iEvent: IEvent)
    fun putBaseParam(key: String, value: String)
    fun removeBaseParam(key: String)
}
