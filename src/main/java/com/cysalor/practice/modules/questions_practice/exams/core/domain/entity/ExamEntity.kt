/*
 * Holds an exam's status, current part, durations, score and sync flag as an immutable value, so
 * any change means building a new instance, for example with copy.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.domain.entity

import com.cysalor.practice.core.cache.database.exams.PracticeStatus

/**
 * isPassed defaults to null, but submissionDate and examPercentageScore have no default, so every
 * caller must pass them, even as null.
 */
data class ExamEntity(
    val id: Int = 0,
    val examIndex: Int,
    val examIdentifier: String,
    val partCount: Int,
    val isAccumulativeDuration: Boolean,
    val examDuration: Int,
    val examStatus: PracticeStatus,
    val currentPart: Int,
    val submissionDate: Long?,
    val examPercentageScore: Float?,
    val isPassed:Boolean?=null,
    val isSynced: Boolean = true,
    val totalQuestionsCount: Int,
    val remainingDuration: Int = 0,
    val unitId: String = "",
    val scheme: String = "",
    val examName: String,
    val unitName: String
)
