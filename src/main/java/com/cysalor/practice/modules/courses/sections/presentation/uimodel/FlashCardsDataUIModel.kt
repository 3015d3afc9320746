/*
 * Display values for one flashcard entry, keyed by flashcardIdentifier, with progress and log kept
 * as strings.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

data class FlashCardsDataUIModel(
    val flashcardIdentifier: String,
    val flashcardName: String,
    val flashcardCount: Int,
    val flashcardProgress: String,
    val flashcardLog: String
)
