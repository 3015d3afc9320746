/*
 * Converts cart domain entities into per-item UI state, then turns a list of that state into the
 * screen model. The screen model adds a text total, a currency and country, and two visibility
 * flags for the list and empty-cart groups.
 */
package com.cysalor.practice.modules.cart.cart.presentation.uimodel.mapper

import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartDataUIModel
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartDataUIState
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartItemUIModel
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartItemUIState
import com.cysalor.practice.modules.cart.core.domain.CourseCartEntity

fun CartDataUIState.toUIModel(): CartDataUIModel = CartDataUIModel(
    courses = this.courses.map {
        CartItemUIModel(
            id = it.id,
            name = it.name,
            currency = it.currency,
            amount = it.amount
        )
    },
    totalAmount = sumAmount(this.courses),
    currency = this.courses.map { it.currency }.firstOrNull(),
    isGroupCartListVisible = this.courses.isNotEmpty(),
    isGroupEmptyCartVisible = this.courses.isEmpty(),
    country = this.courses.map { it.country }.firstOrNull()
)

/**
 * Parses each amount with toFloat, which throws NumberFormatException on non-numeric text, and
 * returns the Float sum as text. For example, "10.5" and "4.5" give "15.0", and an empty list
 * gives "0.0".
 */
private fun sumAmount(courses: List<CartItemUIState>): String {
    var total = 0f
    courses.forEach {
        total += it.amount.toFloat()
    }
    return total.toString()
}

fun CourseCartEntity.toUIState(): CartItemUIState = CartItemUIState(
    id = this.id,
    name = this.name,
    currency = this.currency,
    amount = this.amount,
    country = this.country
)
