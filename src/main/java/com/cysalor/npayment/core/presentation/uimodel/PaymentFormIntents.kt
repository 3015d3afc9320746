/*
 * Intents a payment form accepts: loading navigation data, validating typed phone text, submitting
 * the form, and two phone-entry events that carry no data.
 */
package com.cysalor.npayment.core.presentation.uimodel

import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam

sealed class PaymentFormIntents {
    data class UpdatePaymentData(val param : PaymentNavigationParam) : PaymentFormIntents()
    data class ValidatePhoneNumber(val phone : String) : PaymentFormIntents()
    object SubmitUserPhoneNumberForm : PaymentFormIntents()
    object EnterPhoneNumberView : PaymentFormIntents()
    object EnterPhoneNumberContinue : PaymentFormIntents()
}
