/*
 * Carries one flashcard's progress, logs, submission date and per-date slice counts.
 */
package com.cysalor.practice.core.submit.domain.entity

import com.cysalor.practice.core.cache.database.core.data.model.SliceCount

/**
 * Every property is non-null and has no default, so callers must supply all five.
 */
data class FlashcardsMetaDataEntity(
    val flashcardIdentifier: String,
    val flashcardLogs: String,
    val flashcardProgress: Int,
    val flashcardSubmissionDate: String,
    val slicesPerDateLog: List<SliceCount>,
)
