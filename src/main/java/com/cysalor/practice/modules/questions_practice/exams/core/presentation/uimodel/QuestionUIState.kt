/*
 * Holds one question's position, identifier and answer state as shown in the exam UI.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel

data class QuestionUIState (
    val id: Int = 0,
    val questionIndex: Int,
    val questionIdentifier: String,
    val isAnswerCorrect: Boolean?,
    val answer: String?,
    val imagesPath: String? = null
)
