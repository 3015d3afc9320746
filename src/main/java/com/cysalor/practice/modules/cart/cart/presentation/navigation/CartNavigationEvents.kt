/*
 * Closed set of cart navigation events: opening payment with its parameter, and leaving payment
 * with an optional Context.
 */
package com.cysalor.practice.modules.cart.cart.presentation.navigation

import android.content.Context
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam

sealed class CartNavigationEvents {
    data class OpenPayment(val param: PaymentNavigationParam) : CartNavigationEvents()
    data class OnPaymentBackPress(val context: Context?) : CartNavigationEvents()
}
