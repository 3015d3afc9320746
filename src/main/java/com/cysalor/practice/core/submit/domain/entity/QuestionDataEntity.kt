/*
 * Records one answer under a question identifier, with whether it was correct.
 */
package com.cysalor.practice.core.submit.domain.entity

data class QuestionDataEntity(
    val questionIdentifier: String,
    val isAnswerCorrect: Boolean,
    val answer: String,
)
