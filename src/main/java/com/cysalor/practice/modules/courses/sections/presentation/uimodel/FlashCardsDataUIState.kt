/*
 * Immutable UI state for a flashcard set: package URL and MD5, engine URL and MD5 that default to
 * empty, plus count, progress, log and a nullable submission date.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

data class FlashCardsDataUIState(
    val packageUrl: String,
    val packageMd5: String,
    val engineUrl: String = "",
    val engineMd5: String = "",

    val flashcardIdentifier: String,
    val flashcardName: String,
    val flashcardCount: Int,
    val flashcardProgress: Int,
    val flashcardLog: String,
    val submissionDate: Long?

)
