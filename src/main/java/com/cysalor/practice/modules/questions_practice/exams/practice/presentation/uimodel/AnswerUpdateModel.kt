/*
 * Carries one answer update keyed by question id; every other field may be null.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel

data class AnswerUpdateModel(
        val questionID: String,
        val isStudentAnswerCorrect: Boolean?,
        val data: QuestionData?,
        val isAnswered: Boolean?
)
