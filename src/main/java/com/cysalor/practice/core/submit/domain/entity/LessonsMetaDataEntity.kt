/*
 * Carries one lesson's progress, logs, submission date and per-date slice counts.
 */
package com.cysalor.practice.core.submit.domain.entity

import com.cysalor.practice.core.cache.database.core.data.model.SliceCount

/**
 * Mirrors the flashcard entity's shape, and every property is required and non-null.
 */
data class LessonsMetaDataEntity(
    val lessonIdentifier: String,
    val lessonLogs: String,
    val lessonProgress: Int,
    val lessonSubmissionDate: String,
    val slicesPerDateLog: List<SliceCount>,
)
