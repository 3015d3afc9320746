package com.cysalor.npayment.core.contract

import com.cysalor.npayment.base.LoggingEvent

/**
 * Logging contract, implement this to send events to your analytics server if needed
 * @see com.cysalor.npayment.base.LoggingEvent
 */
interface LoggingContract {
    /**
     * Receives one event per call; implementations decide whether to forward it anywhere.
     */
    fun onEvent(event: LoggingEvent)
}
