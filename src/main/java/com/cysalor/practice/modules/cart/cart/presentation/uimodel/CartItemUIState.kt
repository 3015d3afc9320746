/*
 * Cart item state with the same fields as the item model plus a non-null country.
 */
package com.cysalor.practice.modules.cart.cart.presentation.uimodel

data class CartItemUIState(
    val id: String,
    val name: String,
    val amount: String,
    val currency: String,
    val country: String,
)
