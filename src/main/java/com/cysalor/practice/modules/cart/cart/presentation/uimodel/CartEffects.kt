/*
 * Sealed set of cart effects: continue payment with amount, currency, course list and country, or
 * close the cart.
 */
package com.cysalor.practice.modules.cart.cart.presentation.uimodel

sealed class CartEffects {
    data class ContinuePaymentProcess(
        val amount: String,
        val currency: String,
        val listOfCourse: List<String>,
        val country: String
    ) : CartEffects()
    object CloseCart : CartEffects()
}
