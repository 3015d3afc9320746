package com.cysalor.practice.core.cache.database.lessons.dto

import com.cysalor.practice.core.cache.database.exams.PracticeStatus

data class LessonDto(
    val ID: Int = 0,
    val unitId: String,
    val lessonIdentifier: String,
    val userId: String,
    val profileId: String,
    val title: String,
    val percentageScore: Float? = null,
    val logs: String? = null,
    val isSynced: Boolean = true,
    val isCompleted: Boolean? = null,
    val lessonStatus: PracticeStatus,
    val submissionDate: Long? = null,
    val questionIds: List<String> = emptyList(),
    val lessonIndex: Int,
    val questionsCount: Int,
    val slicesCount: String
)
