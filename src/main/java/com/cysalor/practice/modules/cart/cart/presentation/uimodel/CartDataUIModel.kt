/*
 * Bundles cart course items, a nullable total, currency and country, and two group visibility
 * flags.
 */
package com.cysalor.practice.modules.cart.cart.presentation.uimodel

data class CartDataUIModel(
    val courses: List<CartItemUIModel>,
    val totalAmount: String?,
    val currency: String?,
    val isGroupCartListVisible: Boolean,
    val isGroupEmptyCartVisible: Boolean,
    val country: String?
)
