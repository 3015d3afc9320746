/*
 * A titled, typed list of QuestionUIModel items for display.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel

data class QuestionSectionUIModel(
    val title: String,
    val type: Int,
    val questions: List<QuestionUIModel>
)
