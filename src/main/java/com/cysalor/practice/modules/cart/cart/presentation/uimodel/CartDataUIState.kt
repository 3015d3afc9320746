/*
 * Holds cart item states, defaulting to an empty list.
 */
package com.cysalor.practice.modules.cart.cart.presentation.uimodel

data class CartDataUIState(
    val courses: List<CartItemUIState> = listOf()
)
