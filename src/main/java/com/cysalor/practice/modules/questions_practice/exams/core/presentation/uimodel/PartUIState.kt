/*
 * Immutable UI state for one exam part: its timing, title, question counts, navigation indices,
 * status and its QuestionSectionUIState sections.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel

import com.cysalor.practice.core.cache.database.exams.PracticeStatus

/**
 * The navigation indices and submissionDate default to null, and questionsSection defaults to an
 * empty list.
 */
data class PartUIState(
    val id: Int,
    val partIndex: Int,
    val partDuration: Int,
    val partRemainingDuration: Int,
    val partTitle: String,
    val partQuestionsCount: Int,
    val requiredOptionalQuestionCount: Int?,
    val maxResponseOptionalQuestionCount: Int?,
    val currentQuestionIndex: Int,
    val nextQuestionIndex: Int? = null,
    val previousQuestionIndex: Int? = null,
    val partStatus: PracticeStatus,
    val submissionDate: Long? = null,
    val questionsSection: List<QuestionSectionUIState> = emptyList()
)
