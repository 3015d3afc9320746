package com.cysalor.practice

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.practice.modules.courses.core.navigation.CoursesFlowNavigator
import com.cysalor.practice.modules.courses.courses.presentation.view.CoursesActivity
import com.cysalor.user_configuration.presentation.view.custom.SpinnerView
import com.cysalor.user_configuration.presentation.view.dialog.ConfigurationDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cysalor.core.R as Ids // core's R holds every id of the app's one resource table

/** Settings → Configuration: the current profile is shown chosen, and another one, once saved, is the one the courses follow. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationFromSettingsTest : PracticeScreenJobs() {

    @Test
    fun configurationFromTheSettingsShowsTheCurrentProfileAndSavesAnother() {
        // The courses screen is built from the intent this call starts, so it opens with the same
        // extras the app itself would pass.
        CoursesFlowNavigator().openCoursesScreen(host, clearTask = true)
        val courses = Robolectric.buildActivity(CoursesActivity::class.java, next(host)).setup()
        awaitRows(courses.get())
        val row = openSettingsFromCourses(courses.get()).requireView().findViewById<View>(Ids.id.layout_configurations)
        assertTrue(row.isShown)
        row.performClick()

        lateinit var dialog: View
        // The dialog fills its lists asynchronously. Waiting until the preselected profile shows
        // and the save button has a width ensures layout has run before anything is clicked.
        await {
            dialog = dialogWindow(courses.get(), ConfigurationDialog::class.java) ?: return@await false
            dialog.chosen() == listOf("Egypt", "Grade 10") && dialog.findViewById<View>(Ids.id.btn_start).width > 0
        }
        val save = dialog.findViewById<View>(Ids.id.btn_start)
        assertFalse(save.isEnabled) // nothing changed yet

        dialog.choose(0, "Saudi Arabia")
        dialog.choose(1, "Grade 10")
        assertTrue(save.isEnabled)
        save.performClick()

        // the courses screen (singleTop) gets the refresh; the server's profile and the local one both give Saudi Arabia's courses
        courses.newIntent(next(courses.get()))
        // Only the first two texts of each row are compared, so other row details can change
        // without failing this check.
        await { awaitRows(courses.get()).map { it.texts().take(2) } == listOf(listOf("Mathematics", "USD 20.0")) }
    }

    /** The option chosen in each list the dialog shows (null: none yet). */
    private fun View.chosen() = all().filterIsInstance<SpinnerView>()
        .map { spinner -> spinner.findViewById<TextView>(Ids.id.spinnerChipText).takeIf { it.isShown }?.text?.toString() }

    /** Opens the dialog's [level]th list and taps its option [label]. */
    private fun View.choose(level: Int, label: String) {
        // level indexes the SpinnerViews in layout order, and tapping cl_top opens that list's
        // options.
        all().filterIsInstance<SpinnerView>()[level].findViewById<View>(Ids.id.cl_top).performClick()
        lateinit var option: View
        await {
            val options = all().filterIsInstance<SpinnerView>()[level].findViewById<RecyclerView>(Ids.id.spinnerRecyclerView)
            // Only the laid-out children of the RecyclerView are searched, so label must be among
            // the rows currently bound.
            option = (0 until options.childCount).map(options::getChildAt).firstOrNull { label in it.texts() } ?: return@await false
            true
        }
        option.performClick()
        // This returns only once the chip shows label, so the next choice starts from a settled
        // dialog.
        await { chosen()[level] == label }
    }
}
