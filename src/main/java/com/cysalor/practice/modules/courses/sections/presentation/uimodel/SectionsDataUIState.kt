/*
 * Sections screen state; a no-argument instance is unpurchased, with no lesson, flashcard or exam
 * data and no loaders showing.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

data class SectionsDataUIState(
    val isPurchased: Boolean = false,
    val lessonsData: LessonsDataUIState? = null,
    val flashcard: FlashCardsDataUIState? = null,
    val examsData: ExamsDataDataUIState? = null,
    val showRefreshLoading: Boolean = false,
    val showProgressLoading: Boolean = false,
)
