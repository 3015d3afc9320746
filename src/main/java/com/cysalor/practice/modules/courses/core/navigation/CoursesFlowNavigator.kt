/*
 * Launches each courses-flow screen by handing the received navigation parameters to the target
 * activity's startInstance helper. The navigator holds no state and takes no constructor
 * arguments, so Dagger can build it directly. CoursesNavigationCoordinator calls these methods
 * when it receives navigation events, so each event type maps to one method here.
 */
package com.cysalor.practice.modules.courses.core.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.cysalor.practice.modules.courses.courses.presentation.view.CoursesActivity
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsNavigationParam
import com.cysalor.practice.modules.courses.sections.presentation.view.SectionsActivity
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsNavigationParam
import com.cysalor.practice.modules.courses.units.presentation.view.UnitsActivity
import com.cysalor.practice.modules.flashcards.practice.presentation.FlashcardsActivity
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.view.ExamsActivity
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.WorksheetNavigationParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.view.WorksheetActivity
import javax.inject.Inject

class CoursesFlowNavigator @Inject constructor() {
    /**
     * Every method here casts the given context to AppCompatActivity, so callers must pass an
     * activity; an application or service context makes the cast throw ClassCastException.
     */
    fun openCoursesScreen(
        context: Context,
        clearTask: Boolean,
        action: String? = null
    ) {
        // clearTask and action are passed on unchanged: the coordinator sends true on start, and
        // false with the event's action on refresh.
        CoursesActivity.startInstance(context as AppCompatActivity, clearTask, action)
    }

    fun openUnitsScreen(
        context: Context,
        unitsNavigationParam: UnitsNavigationParam
    ) {
        UnitsActivity.startInstance(context as AppCompatActivity, unitsNavigationParam)
    }

    fun openSectionsScreen(
        context: Context,
        sectionsNavigationParam: SectionsNavigationParam
    ) {
        SectionsActivity.startInstance(context as AppCompatActivity, sectionsNavigationParam)
    }

    fun openFlashcardsScreen(
        context: Context,
        flashcardsNavigationParam: FlashcardsNavigationParam
    ) {
        FlashcardsActivity.startInstance(context as AppCompatActivity, flashcardsNavigationParam)
    }

    fun openExamsScreen(
        context: Context,
        examsNavigationParam: ExamsNavigationParam,
        registerFromExams: ActivityResultLauncher<Intent>
    ) {
        // registerFromExams is a launcher the caller has already registered, and it is handed to
        // ExamsActivity.startInstance along with the param; openExamsScreen is the only method
        // here that passes a launcher on.
        ExamsActivity.startInstance(
            context as AppCompatActivity,
            examsNavigationParam,
            registerFromExams
        )
    }

    fun openWorkSheetScreen(
        context: Context,
        workSheetNavigationParam: WorksheetNavigationParam
    ) {
        WorksheetActivity.startInstance(context as AppCompatActivity,workSheetNavigationParam)
    }
}
