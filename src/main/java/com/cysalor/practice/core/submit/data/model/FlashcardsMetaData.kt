/*
 * Holds one flashcard's identifier, logs, progress, submission date and per-date slice log.
 */
package com.cysalor.practice.core.submit.data.model

data class FlashcardsMetaData(
    val flashcardIdentifier: String,
    val flashcardLogs: String,
    val flashcardProgress: Int,
    val flashcardSubmissionDate: String,
    val slicesPerDateLog: String
)
