/*
 * Contract for one analytics destination that accepts an IEvent to log.
 */
package com.cysalor.practice.core.analytics.logging.base

interface IAnalytics {
    fun logEvent(iEvent: IEvent)
}
