/*
 * Withdraw screen state: required data, with url and error null and loading off by default.
 */
package com.cysalor.npayment.withdraw.presentation.uimodel

import java.util.HashMap

data class PaymentWithdrawDataUIState(
    val requiredData: HashMap<String, Any>,
    val url: String? = null,
    val shouldLoadWebView: Boolean = false,
    val paymentError: Int? = null,
)
