package com.cysalor.practice

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.modules.courses.core.navigation.CoursesFlowNavigator
import com.cysalor.practice.modules.courses.courses.presentation.view.CoursesActivity
import com.cysalor.practice.modules.splash.presentation.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner

/** Settings → Language: the app restarts, and the courses screen it lands on is in the chosen language and direction. */
@RunWith(RobolectricTestRunner::class)
class LanguageJobTest : PracticeScreenJobs() {

    // the language the app keeps per process; the other tests run in English
    @After
    fun backToEnglish() {
        LocaleRepository.changePracticeLanguage(app, "en")
    }

    @Test
    fun coursesScreenFollowsTheLanguageChosenInTheSettings() {
        CoursesFlowNavigator().openCoursesScreen(host, clearTask = true)
        // Switching to Arabic and then back checks both directions. Each choice returns the
        // courses screen rebuilt after the restart.
        val arabicScreen = choose("العربية", Robolectric.buildActivity(CoursesActivity::class.java, next(host)).setup())
        val arabic = arabicScreen.get()
        assertEquals("ar", arabic.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)

        val english = choose("English", arabicScreen).get()
        assertEquals("en", english.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.window.decorView.layoutDirection)
    }

    /** On [courses]: profile icon, Language, then the language [name]; follows the restart to the courses screen. */
    private fun choose(name: String, courses: ActivityController<out Activity>): ActivityController<out Activity> {
        val settings = openSettingsFromCourses(courses.get())
        settings.requireView().findViewById<View>(com.cysalor.user_settings.R.id.layout_language).performClick()
        lateinit var row: View
        await {
            val rows = settings.requireView().all().filterIsInstance<RecyclerView>().flatMap { list ->
                (0 until list.childCount).map(list::getChildAt)
            }
            // A row matches only if its sole text is the language name, so the name appearing
            // elsewhere does not count.
            row = rows.firstOrNull { it.texts() == listOf(name) } ?: return@await false
            true
        }
        row.performClick()

        val restart = next(courses.get())
        // The language change restarts the app with a task-clearing intent.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        courses.pause().stop().destroy() // the task is cleared, as Android does; the settings dialog closes with it
        // The restart goes through the splash screen, which must forward to the courses screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup()
        val next = next(splash.get())
        assertEquals(CoursesActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(CoursesActivity::class.java, next).setup()
    }
}
