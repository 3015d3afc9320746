/*
 * Holds a course's id, name, amount and currency; every field is required.
 */
package com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel

data class PracticeLimitedReachDataUIModel(
    val id: String,
    val name: String,
    val amount: String,
    val currency: String,
)
