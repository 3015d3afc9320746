package com.cysalor.npayment.base.presentation.uimodel

/**
 * One-time effects of a payment form screen ([com.cysalor.npayment.core.presentation.viewmodel.PaymentFormViewModel.effects]).
 */
abstract class PaymentFormEffects {

    /** Moves on to the next screen of a payment method with its [param]. */
    open class PaymentMethodEffect<P>(param: P) : PaymentFormEffects()
}
