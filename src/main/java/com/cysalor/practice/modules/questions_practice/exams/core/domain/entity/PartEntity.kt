/*
 * Immutable value describing one exam part: its timing, progress and status, plus its questions
 * grouped into QuestionSectionEntity lists.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.domain.entity

import com.cysalor.practice.core.cache.database.exams.PracticeStatus

/**
 * Data class, so updates go through copy(); id, current index 0, null neighbour indices and an
 * empty section list are defaults.
 */
data class PartEntity(
    val id: Int = 0,
    val partIndex: Int,
    val partDuration: Int,
    val remainingDuration: Int,
    val partTitle: String,
    val partQuestionsCount: Int,
    val requiredOptionalQuestionCount: Int?,
    val maxResponseOptionalQuestionCount: Int?,
    val partStatus: PracticeStatus,
    val submissionDate: Long?,
    val currentQuestionIndex: Int = 0,
    val nextQuestionIndex: Int? = null,
    val previousQuestionIndex: Int? = null,
    val questionsSection: List<QuestionSectionEntity> = emptyList()
)
