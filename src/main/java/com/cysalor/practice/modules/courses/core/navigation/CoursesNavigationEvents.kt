/*
 * Describes the navigation requests the courses area can raise, one subtype per destination or
 * action, each bundling the Context to navigate from with the typed parameter its destination
 * needs.
 */
package com.cysalor.practice.modules.courses.core.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsNavigationParam
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsNavigationParam
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsNavigationParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.WorksheetNavigationParam

/**
 * Being sealed, a `when` expression over these events can cover every subtype and compile without
 * an else branch.
 */
sealed class CoursesNavigationEvents {
    data class OpenUnits(
        val context: Context,
        val unitsNavigationParam: UnitsNavigationParam,
    ) : CoursesNavigationEvents()

    data class OpenSections(
        val context: Context,
        val sectionsNavigationParam: SectionsNavigationParam,
    ) : CoursesNavigationEvents()

    data class OpenFlashcards(
        val context: Context,
        val flashcardsNavigationParam: FlashcardsNavigationParam,
    ) : CoursesNavigationEvents()

    /**
     * Carries no destination parameter; action defaults to null, so callers may omit it.
     */
    data class RefreshCourses(
        val context: Context,
        val action: String? = null
    ) : CoursesNavigationEvents()

    /**
     * Only event holding an ActivityResultLauncher, so a result from the exams screen returns to
     * the callback registered with it.
     */
    data class OpenExams(
        val context: Context,
        val examsNavigationParam: ExamsNavigationParam,
        val registerFromExams: ActivityResultLauncher<Intent>,
    ) : CoursesNavigationEvents()

    data class OpenWorkSheet(
        val context: Context,
        val workSheetNavigationParam: WorksheetNavigationParam,
    ) : CoursesNavigationEvents()
}
