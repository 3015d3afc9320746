/*
 * Sealed set of cart requests: load courses for a currency, remove one by id, continue payment, or
 * close.
 */
package com.cysalor.practice.modules.cart.cart.presentation.uimodel

sealed class CartIntent {
    data class GetCoursesInCart(val currency: String) : CartIntent()
    data class RemoveCourse(val courseId: String) : CartIntent()
    object ContinuePaymentProcess : CartIntent()
    object CloseCart : CartIntent()
}
