/*
 * Payment-methods analytics events as singletons nested in a sealed class.
 */
package com.cysalor.npayment.methods.presentation.uimodel

import com.cysalor.npayment.base.LoggingEvent

sealed class PaymentMethodsLoggingEvent : LoggingEvent() {
    /**
     * These objects extend LoggingEvent directly, so `is PaymentMethodsLoggingEvent` does not
     * match them.
     */
    object PaymentMethodView : LoggingEvent()
    object PaymentMethodsBack : LoggingEvent()
    object PaymentMethodsFawryNext : LoggingEvent()
    object PaymentMethodsCardNext : LoggingEvent()
    object PaymentMethodsWalletNext : LoggingEvent()
}
