/*
 * One question's answer state, located by index and string identifier.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.domain.entity

/**
 * Correctness and answer are nullable; id defaults to 0.
 */
data class QuestionEntity(
    val id: Int = 0,
    val questionIndex: Int,
    val questionIdentifier: String,
    val isAnswerCorrect: Boolean?,
    val answer: String?
)
