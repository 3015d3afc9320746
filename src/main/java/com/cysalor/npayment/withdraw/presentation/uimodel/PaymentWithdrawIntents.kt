/*
 * Intents the withdraw screen handles: loading the payment view from navigation params, loading
 * changes, page start and error signals from the web view, withdraw success or failure tagged with
 * the payment method type, and separate view events for card and wallet payments.
 */
package com.cysalor.npayment.withdraw.presentation.uimodel

import com.cysalor.npayment.core.domain.entity.PaymentMethodType

sealed class PaymentWithdrawIntents {
  data class LoadPaymentView(val param: WithdrawNavigationParam) : PaymentWithdrawIntents()
  data class OnLoadingChanged(val loading: Boolean) : PaymentWithdrawIntents()
  object OnPageStarted : PaymentWithdrawIntents()
  object OnReceivedError : PaymentWithdrawIntents()
  data class OnWithDrawSuccess(val type: PaymentMethodType) : PaymentWithdrawIntents()
  data class OnWithDrawError(val type: PaymentMethodType) : PaymentWithdrawIntents()
  object ViewCreditCardPayment : PaymentWithdrawIntents()
  object ViewWalletPayment : PaymentWithdrawIntents()
}
