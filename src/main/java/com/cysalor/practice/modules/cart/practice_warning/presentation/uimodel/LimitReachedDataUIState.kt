/*
 * Every field has a default, empty strings and false flags, so an instance can be built without
 * arguments.
 */
package com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel

data class LimitReachedDataUIState(
    val id: String = "",
    val name: String = "",
    val amount: String = "",
    val currency: String = "",
    val isAddedToCart:Boolean = false,
    val isPurchased:Boolean = false,
)
