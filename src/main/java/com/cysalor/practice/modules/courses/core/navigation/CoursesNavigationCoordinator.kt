/*
 * Maps courses navigation events to navigator calls. onStart opens the courses screen with its
 * task cleared, and onEvent sends each event subtype to the matching open method, passing on the
 * event's own context and parameters.
 */
package com.cysalor.practice.modules.courses.core.navigation

import android.content.Context
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import javax.inject.Inject

class CoursesNavigationCoordinator @Inject constructor(
    private val navigator: CoursesFlowNavigator
) : NavigationCoordinator<CoursesNavigationEvents> {

    override fun onStart(context: Context?, param: Any?) {
        // A null context skips navigation silently; clearTask is true here, unlike on the refresh
        // path.
        context?.let { navigator.openCoursesScreen(it, true) }
    }

    override fun onEvent(event: CoursesNavigationEvents) {
        // RefreshCourses reuses openCoursesScreen with clearTask false and the event's action, so
        // a refresh does not clear the task the way onStart does.
        when (event) {
            is CoursesNavigationEvents.OpenUnits -> navigator.openUnitsScreen(
                event.context,
                event.unitsNavigationParam
            )
            is CoursesNavigationEvents.OpenSections -> navigator.openSectionsScreen(
                event.context,
                event.sectionsNavigationParam
            )
            is CoursesNavigationEvents.OpenFlashcards -> navigator.openFlashcardsScreen(
                event.context,
                event.flashcardsNavigationParam
            )
            is CoursesNavigationEvents.OpenExams -> navigator.openExamsScreen(
                event.context,
                event.examsNavigationParam,
                event.registerFromExams
            )
            is CoursesNavigationEvents.RefreshCourses -> navigator.openCoursesScreen(event.context,false,event.action)
            is CoursesNavigationEvents.OpenWorkSheet -> navigator.openWorkSheetScreen(event.context,event.workSheetNavigationParam)
        }
    }
}
