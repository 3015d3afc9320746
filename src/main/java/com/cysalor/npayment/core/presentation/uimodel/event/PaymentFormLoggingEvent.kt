/*
 * Nests four singleton logging events, view and continue actions for two phone-number entry forms,
 * each a direct LoggingEvent subtype.
 */
package com.cysalor.npayment.core.presentation.uimodel.event

import com.cysalor.npayment.base.LoggingEvent

sealed class PaymentFormLoggingEvent: LoggingEvent() {
    object FawryEnterPhoneNumberView : LoggingEvent()
    object FawryEnterPhoneNumberContinue : LoggingEvent()
    object EWalletEnterPhoneNumberView : LoggingEvent()
    object EWalletEnterPhoneNumberContinue : LoggingEvent()
}
