/*
 * Display data for one course row: price, purchase state and cart membership.
 */
package com.cysalor.practice.modules.courses.courses.presentation.uimodel

data class CourseItemUIModel(
    val id: String,
    val title: String,
    val icon: String,
    val isPurchased: Boolean,
    val amount: Float,
    val currency: String,
    val isInCart: Boolean,
    val linkedShoppingCartId: String?,
)
