/*
 * Immutable domain model of one course, with its price, purchase state and cart state.
 */
package com.cysalor.practice.modules.courses.courses.domain.entity

/**
 * linkedShoppingCartIdentifier is the only nullable field.
 */
data class CourseEntity(
        val id: String,
        val title: String,
        val icon: String,
        val amount: Float,
        val currency: String,
        val isPurchased: Boolean,
        val scheme: String,
        val linkedShoppingCartIdentifier: String?,
        val isInCart: Boolean
)
