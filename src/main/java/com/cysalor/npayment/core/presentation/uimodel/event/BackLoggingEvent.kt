/*
 * Nests two singleton back-action logging events, each a direct LoggingEvent subtype, inside a
 * sealed parent.
 */
package com.cysalor.npayment.core.presentation.uimodel.event

import com.cysalor.npayment.base.LoggingEvent

sealed class BackLoggingEvent: LoggingEvent() {
    object FawryEnterPhoneNumberBack : LoggingEvent()
    object EWALLETPAYMENTBACK : LoggingEvent()
}
