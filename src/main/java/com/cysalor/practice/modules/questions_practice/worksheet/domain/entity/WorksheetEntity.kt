/*
 * Domain view of one worksheet, built from a cached lesson plus the user's name. Only id,
 * percentageScore, logs, isSynced, isCompleted, submissionDate and questionIds have defaults.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.entity

import com.cysalor.practice.core.cache.database.exams.PracticeStatus

data class WorksheetEntity(
    val id: Int = 0,
    val userName: String,
    val unitId: String,
    val lessonIdentifier: String,
    val title: String,
    val percentageScore: Float? = null,
    val logs: String? = null,
    val isSynced: Boolean? = null,
    val isCompleted: Boolean? = null,
    val lessonStatus: PracticeStatus,
    val submissionDate: Long? = null,
    val questionIds: List<String> = listOf(),
    val lessonIndex: Int,
    val questionsCount: Int,
    val slicesCount: String
)
