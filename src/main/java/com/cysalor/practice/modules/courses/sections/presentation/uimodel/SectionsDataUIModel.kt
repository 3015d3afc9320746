/*
 * Holds what the sections screen renders: nullable lesson, flashcard and exam blocks plus loader
 * and visibility flags, with every visibility flag false unless set.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

data class SectionsDataUIModel(
    val lessonsData: LessonsDataUIModel?,
    val flashcard: FlashCardsDataUIModel?,
    val examsData: ExamsDataDataUIModel?,
    val showRefreshLoading: Boolean,
    val isFlashCardSeparatorVisible: Boolean = false,
    val isFlashCardLayoutVisible: Boolean = false,
    val isExamsLayoutVisible: Boolean = false,
    val showProgressLoading: Boolean = false,
    val isUnitSectionVisible: Boolean = false,
)
