/*
 * Defines the logging events for the Fawry summary screen, covering its view, finish and back
 * actions.
 */
package com.cysalor.npayment.fawry.summary.presentation.uimodel

import com.cysalor.npayment.base.LoggingEvent

sealed class FawrySummaryLoggingEvent : LoggingEvent() {
    object FawrySummaryView: LoggingEvent()

    object FawrySummaryFinish: LoggingEvent()

    object FawrySummaryBack : LoggingEvent()
}
