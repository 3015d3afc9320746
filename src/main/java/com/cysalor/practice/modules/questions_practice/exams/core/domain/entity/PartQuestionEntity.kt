/*
 * Per-question summary keyed by a string identifier.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.domain.entity

/**
 * All three flags are non-null, unlike QuestionEntity's nullable correctness.
 */
data class PartQuestionEntity(
    val identifier: String,
    val isAnswerCorrect: Boolean,
    val isAnswered: Boolean,
    val isRequired: Boolean
)
