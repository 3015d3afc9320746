/*
 * Walks the practice screens one at a time, each test reaching its screen through the shared
 * helpers of PracticeScreenJobs and then waiting for rows loaded from StubServer before checking
 * the texts shown. The helpers follow the same path the app does, from the courses screen through
 * units and sections to exams and settings, so a test fails if any navigator's intent is wrong.
 * StubServer is shared by every test, and the one test that stops it restarts it in a finally
 * block.
 */
package com.cysalor.practice

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.cysalor.practice.modules.courses.core.navigation.CoursesFlowNavigator
import com.cysalor.practice.modules.courses.units.presentation.view.UnitsActivity
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.view.ExamsLockedDialog
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.view.ExamsActivity
import com.cysalor.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The practice screens' jobs as the app joins them: each screen is started with the intent the previous screen's
 * navigator builds, against the stand-in server, for a user signed in with Facebook who chose profile "Grade 10" (Egypt).
 */
@RunWith(RobolectricTestRunner::class)
class PracticeScreensTest : PracticeScreenJobs() {

    @Test
    fun coursesScreenListsTheProfilesCourses() {
        // clearTask = true starts courses as the root of a new task, and next(host) picks up what
        // the navigator started.
        CoursesFlowNavigator().openCoursesScreen(host, clearTask = true)
        val courses = open(next(host))
        val rows = awaitRows(courses)
        // The first text in each row is the course name, listed in the order the server returns
        // them.
        assertEquals(listOf("Mathematics", "Physics"), rows.map { it.texts().first() })
        // The row's text list is the failure message, so a missing count shows what was displayed
        // instead.
        assertTrue(rows.first().texts().toString(), rows.first().texts().any { "150" in it })
        // each row shows its course's icon, loaded from the icon's URL, as large as its view
        rows.map { it.findViewById<ImageView>(R.id.ivIcon) }.forEach { icon ->
            await { icon.width > 0 && (icon.drawable?.intrinsicWidth ?: 0) >= icon.width }
        }
    }

    @Test
    fun unitsScreenListsTheCoursesUnits() {
        // Reached through the courses screen's click on Mathematics, not by building the intent
        // here.
        val units = openUnitsOfMathematics()
        assertEquals(UnitsActivity::class.java, units.javaClass)
        assertEquals(listOf("Algebra", "Geometry"), awaitRows(units).map { it.texts().first() })
        assertTrue(units.texts().contains("Mathematics"))
    }

    @Test
    fun sectionsScreenListsTheUnitsLessonsFlashcardsAndExamsLockedUntilPurchased() {
        val sections = openSectionsOfAlgebra()
        assertEquals(listOf("Linear equations", "Inequalities"), awaitRows(sections).map { it.texts().first() })
        val shown = sections.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Algebra", "Flashcards", "3 cards · 0% completed", "Unit exams", "1 exams")))

        // The exams section is locked because the course is not bought, so the click must show the
        // locked dialog instead of opening exams.
        sections.findViewById<View>(R.id.layoutExams).performClick()
        await { (sections as AppCompatActivity).supportFragmentManager.fragments.any { it is ExamsLockedDialog } }
    }

    @Test
    fun sectionsOfAUnitWithOnlyLessonsTellWhyARefreshFailed() {
        val units = openUnitsOfMathematics()
        // Index 1 is the second unit, Geometry, the one with only lessons.
        awaitRows(units)[1].performClick()
        val sections = open(next(units))
        awaitRows(sections)
        // With the server down, the next refresh has to fail and show its error text.
        StubServer.stop()
        try {
            // pulled down, the list calls its refresh listener once its spinner settles (a view animation Robolectric does not run)
            val list = sections.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as OnRefreshListener).onRefresh()
            await { sections.texts().contains("No internet connection. Please check your connection and try again.") }
        } finally {
            // Restarted even when the assertion fails, so the following tests still get a server.
            StubServer.start()
        }
    }

    @Test
    fun examsScreenListsTheUnitsExamsOnceTheCourseIsBought() {
        val exams = openExamsOfBoughtAlgebra()
        assertEquals(ExamsActivity::class.java, exams.javaClass)
        // A single exam row whose two texts are its name and question count.
        assertEquals(listOf(listOf("Exam 1", "5 questions")), awaitRows(exams).map { it.texts() })
        // the exams' name comes with the intent the sections screen built from the unit's data
        assertTrue(exams.texts().toString(), exams.texts().contains("Algebra - Algebra exams"))
    }

    @Test
    fun editProfileFromTheSettingsAsksBeforeDiscardingChangedNames() {
        val settings = openSettingsFromCourses().requireView()
        settings.findViewById<View>(com.cysalor.core.R.id.layout_user_profile).performClick()
        lateinit var firstName: EditText
        // The field is looked up on each poll: false is returned while the profile view has not
        // been inflated yet, and the poll ends once the field is visible.
        await { firstName = settings.findViewById(com.cysalor.core.R.id.et_first_name) ?: return@await false; firstName.isShown }
        firstName.setText("Sarah")

        // Pressing the back bar with an edited name must ask before leaving.
        settings.findViewById<View>(com.cysalor.core.R.id.view_back_bar).findViewById<View>(com.cysalor.core.R.id.fl_back).performClick()
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts()?.contains("Discard your changes?") == true }
        // The edit screen stays open behind the dialog, so nothing was discarded yet.
        assertTrue(firstName.isShown)
    }
}
