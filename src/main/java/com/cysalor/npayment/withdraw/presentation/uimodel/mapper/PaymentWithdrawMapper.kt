/*
 * Converts a withdraw UI state into its UI model, copying the web view flag and URL and deriving
 * two booleans from the error and loading state.
 */
package com.cysalor.npayment.withdraw.presentation.uimodel.mapper

import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawDataUIModel
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal fun UIState<PaymentWithdrawDataUIState>.toUIModel(): PaymentWithdrawDataUIModel {
    // The last flag is true only when there is an error, loading has finished and a payment error
    // is present.
    return PaymentWithdrawDataUIModel(
        data.shouldLoadWebView,
        data.url,
        error == null,
        error != null && !loading && data.paymentError != null
    )
}
