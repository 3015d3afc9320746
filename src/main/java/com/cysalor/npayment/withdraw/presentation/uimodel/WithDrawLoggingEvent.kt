/*
 * Defines singleton logging events for the withdraw flow: e-wallet and credit card payment views,
 * plus success and failure of card and e-wallet payments.
 */
package com.cysalor.npayment.withdraw.presentation.uimodel

import com.cysalor.npayment.base.LoggingEvent

sealed class WithDrawLoggingEvent : LoggingEvent() {
    object EWalletPaymentView : LoggingEvent()
    object CreditCardPaymentView : LoggingEvent()

    object DebitCreditCardPaymentSuccess : LoggingEvent()
    object DebitCreditCardPaymentFailed : LoggingEvent()

    object EWalletPaymentSuccess : LoggingEvent()
    object EWalletPaymentFailed : LoggingEvent()
}
