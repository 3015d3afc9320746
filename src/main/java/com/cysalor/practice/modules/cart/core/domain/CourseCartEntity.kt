/*
 * Holds a course as the cart sees it: price as amount and currency strings, plus cart and purchase
 * flags.
 */
package com.cysalor.practice.modules.cart.core.domain

data class CourseCartEntity(
    val id: String,
    val name: String,
    val amount: String,
    val currency: String,
    val isAddedToCart: Boolean,
    val country: String,
    val isPurchased: Boolean,
)
