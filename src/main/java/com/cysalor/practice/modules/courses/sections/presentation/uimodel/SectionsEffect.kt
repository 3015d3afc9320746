/*
 * One-off sections screen events: an error alert, navigation to flashcards, exams or a worksheet
 * with its parameters, or a dialog.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsNavigationParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.WorksheetNavigationParam

/**
 * Sealed, so a when over effects can cover every case without an else branch.
 */
sealed class SectionsEffect {

    data class ShowErrorAlert(val msg: Int?) : SectionsEffect()

    data class OpenFlashcards(
        val flashcardsNavigationParam: FlashcardsNavigationParam,
    ) : SectionsEffect()

    /**
     * Parameterless effects are objects, so every emission shares one instance.
     */
    object ShowPracticeLimitReachDialog : SectionsEffect()

    data class OpenExams(
        val examsNavigationParam: ExamsNavigationParam,
    ) : SectionsEffect()

    object OpenExamsLockedDialog : SectionsEffect()

    data class OpenWorksheet(
        val workSheetNavigationParam: WorksheetNavigationParam,
    ): SectionsEffect()
}
