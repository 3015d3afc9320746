/*
 * Maps a cart course entity to limit-reached UI state, then that state to a display model.
 */
package com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.mapper

import com.cysalor.practice.modules.cart.core.domain.CourseCartEntity
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.LimitReachedDataUIState
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.PracticeLimitedReachDataUIModel

/**
 * Passes fields by position, so their order must match the model's constructor; the cart and
 * purchase flags are dropped.
 */
fun LimitReachedDataUIState.toUIModel() =
    PracticeLimitedReachDataUIModel(id, name, amount, currency)

/**
 * Copies the cart and purchase flags too.
 */
fun CourseCartEntity.toLimitReachedUIState() =
    LimitReachedDataUIState(
        id = id,
        name = name,
        amount = amount,
        currency = currency,
        isAddedToCart = isAddedToCart,
        isPurchased = isPurchased,
    )
