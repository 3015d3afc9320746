/*
 * Holds one question's answer and correctness, both nullable, with id defaulting to 0.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param

data class QuestionParam(
    val id: Int = 0,
    val answer: String?,
    val isCorrect: Boolean?,
)
