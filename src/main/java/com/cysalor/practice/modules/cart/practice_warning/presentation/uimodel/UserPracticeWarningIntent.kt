/*
 * User intents that each carry a course id: one fetches the course, the other adds it.
 */
package com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel

sealed class UserPracticeWarningIntent {
    data class GetCourse(val courseId: String) : UserPracticeWarningIntent()
    data class AddToCard(val courseId: String) : UserPracticeWarningIntent()
}
