package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel

/**
 * [QuestionData] to hold the studentAnswers.
 */
data class QuestionData(
    val studentAnswers: Any?
)
