/*
 * One-off withdraw screen effects; the only one signals a successful post-payment.
 */
package com.cysalor.npayment.withdraw.presentation.uimodel

sealed class PaymentWithdrawEffects {
    object OnPostPaymentSuccess : PaymentWithdrawEffects()
}
