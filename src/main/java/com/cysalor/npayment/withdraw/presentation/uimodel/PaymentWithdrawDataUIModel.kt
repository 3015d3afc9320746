/*
 * Flags and url that drive the withdraw screen's web view and error display.
 */
package com.cysalor.npayment.withdraw.presentation.uimodel

data class PaymentWithdrawDataUIModel(
  val shouldLoadWebView: Boolean,
  val url: String?,
  val showWebView: Boolean,
  val showPaymentError: Boolean
)
