/*
 * Converts course data between domain entities, UI state and display models. Entities become UI
 * state, UI state becomes the display model, and a single course state can be turned back into an
 * entity for a cart change. All arguments are passed by position, so each call depends on the
 * order of its constructor's parameters.
 */
package com.cysalor.practice.modules.courses.courses.presentation.uimodel.mapper

import com.cysalor.practice.modules.courses.courses.domain.entity.CourseEntity
import com.cysalor.practice.modules.courses.courses.domain.entity.CoursesDataEntity
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CourseItemUIModel
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CourseItemUIState
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesDataUIModel
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesDataUIState

/**
 * The display model keeps only the loading flag, course items, cart count and linked-operation id.
 * Each course's scheme and the engine URLs and MD5 values are dropped here.
 */
fun CoursesDataUIState.toUIModel(): CoursesDataUIModel {
    return CoursesDataUIModel(
        isRefreshLoading,
        courses.map { course ->
            CourseItemUIModel(
                course.id,
                course.title,
                course.icon,
                course.isPurchased,
                course.amount,
                course.currency,
                course.isInCart,
                course.linkedShoppingCartIdentifier
            )
        },
        cartCoursesCount,
        courseAlreadyLinkedToOperationId
    )
}

/**
 * This passes amount and currency before isPurchased, unlike the UI model mapping above, which
 * passes isPurchased first.
 */
fun CourseEntity.toUIState(): CourseItemUIState {
    return CourseItemUIState(
        id,
        title,
        icon,
        amount,
        currency,
        isPurchased,
        scheme,
        linkedShoppingCartIdentifier,
        isInCart
    )
}

/**
 * A course whose state has isInCart true yields an entity with isInCart false, and false yields
 * true. Every other field is copied as it is.
 */
fun CourseItemUIState.toEntity(): CourseEntity {
    return CourseEntity(
        id,
        title,
        icon,
        amount,
        currency,
        this.isPurchased,
        scheme,
        linkedShoppingCartIdentifier,
        // The entity carries the toggled cart state
        !(this.isInCart)
    )
}

/**
 * The refresh-loading flag always starts false. The question and flash-card engine URLs and MD5
 * values are carried into the UI state.
 */
fun CoursesDataEntity.toUIState(): CoursesDataUIState {
    return CoursesDataUIState(
        false,
        coursesEntity.map { it.toUIState() },
        coursesCartCount,
        this.questionEngineUrl,
        this.questionEngineMd5,
        flashCardEngineUrl,
        flashCardEngineMd5
    )
}
