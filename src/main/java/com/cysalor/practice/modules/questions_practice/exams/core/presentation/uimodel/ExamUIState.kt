/*
 * Carries one exam's screen state: identifiers, part progress, total and remaining duration,
 * practice status, score and pass results, and unit and scheme names.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel

import com.cysalor.practice.core.cache.database.exams.PracticeStatus

/**
 * submissionDate, examPercentageScore, isPassed and isSynced are nullable, so any consumer must
 * handle their absence.
 */
data class ExamUIState(
    val id: Int,
    val examIndex: Int,
    val examIdentifier: String,
    val partCount: Int,
    val isAccumulativeDuration: Boolean,
    val examDuration: Int,
    val examRemainingDuration: Int,
    val examStatus: PracticeStatus,
    val submissionDate: Long?,
    val currentPart: Int,
    val examPercentageScore: Float?,
    val isPassed: Boolean?,
    val isSynced: Boolean?,
    val totalQuestionsCount: Int,
    val unitId: String,
    val scheme: String,
    val examName: String,
    val unitName: String
)
