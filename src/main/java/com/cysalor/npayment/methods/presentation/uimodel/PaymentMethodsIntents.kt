/*
 * A closed set of payment-methods screen actions, so a `when` over them can be exhaustive.
 */
package com.cysalor.npayment.methods.presentation.uimodel

import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam

sealed class PaymentMethodsIntents {
    object ContinueWithFawry : PaymentMethodsIntents()

    object ContinueWithWallet : PaymentMethodsIntents()

    object ContinueWithCard : PaymentMethodsIntents()

    object DismissErrorDialog : PaymentMethodsIntents()

    object PaymentMethodViewLog : PaymentMethodsIntents()

    /**
     * The only intent carrying data: the navigation parameter to continue with.
     */
    data class ContinuePaymentProcess(val param: PaymentNavigationParam) : PaymentMethodsIntents()
}
