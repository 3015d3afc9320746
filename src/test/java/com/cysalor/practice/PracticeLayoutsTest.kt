/*
 * Inflates each of the practice module's view bindings through a set-up activity's inflater. It
 * also builds a TimerView from the attributes its tag carries in the solving screen's layout and
 * checks the colour that TimerView paints once started. Both tests use the one activity field,
 * which JUnit creates again for each test; its inflater and theme resolve the layouts and styled
 * attributes.
 */
package com.cysalor.practice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.Xml
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.cysalor.practice.core.custom_views.timer.view.custom.TimerView
import com.cysalor.practice.databinding.*
import com.cysalor.practice.modules.splash.presentation.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The practice screens' layouts hold every view their bindings look up, of the bound types. */
@RunWith(RobolectricTestRunner::class)
class PracticeLayoutsTest {

    // a Hilt activity of the app, whose default ViewModel factory creates the TimerView's view model
    private val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    // layout_state_network_error_view and layout_state_unexpected_failure are customviews' (its StateView binds them);
    // practice's two bindings of those names are used by no code, so they are not checked here
    @Test
    fun everyScreenBindsItsViews() {
        // Generated inflate functions throw when a layout lacks a required id or holds it as a
        // view of another type, so inflating each binding is the whole check.
        val bindings = listOf<(LayoutInflater) -> ViewBinding>(
            ActivitySplashBinding::inflate, ActivityCoursesBinding::inflate, ActivitySectionsBinding::inflate,
            ActivityUnitsBinding::inflate, ActivityExamsBinding::inflate, ActivityFlashcardsBinding::inflate,
            ActivityReportBinding::inflate, ActivitySolvingBinding::inflate, ActivityWorksheetBinding::inflate,
            DialogCartListBinding::inflate, DialogTimeUpBinding::inflate, FragmentCartListBinding::inflate,
            ItemCartCourseBinding::inflate, ItemCourseBinding::inflate, ItemExamBinding::inflate,
            ItemQuestionBoxBinding::inflate, ItemSectionBinding::inflate, ItemUnitBinding::inflate,
            LayoutAddToCartItemBinding::inflate, LayoutCoursesAppBarBinding::inflate, LayoutExamResultBinding::inflate,
            LayoutLimitReachDialogBinding::inflate, LayoutPracticePlainToolbarBinding::inflate,
            LayoutPracticeToolbarBinding::inflate, LayoutProgressBinding::inflate, LayoutQuestionPracticeBinding::inflate,
            LayoutTimerViewBinding::inflate, ViewPieChartBinding::inflate, ViewPracticeLoadingBinding::inflate
        )
        // The bindings are dropped: only the absence of an exception counts.
        bindings.forEach { it(activity.layoutInflater) }
    }

    @Test
    fun timerViewShowsItsStyledColours() {
        // Xml.asAttributeSet over this parser gives the attributes of the tag the parser stands
        // on, so the parser is first moved to the TimerView tag.
        val attrs = Xml.asAttributeSet(activity.resources.getLayout(R.layout.activity_solving).apply {
            // Skips parser events until a start tag named with TimerView's full class name, the
            // name a custom view carries in layout XML.
            while (next() != org.xmlpull.v1.XmlPullParser.START_TAG || name != TimerView::class.java.name) Unit
        })
        val timer = TimerView(activity, attrs)
        timer.startTimer(120, 60)
        // The TimerView's first child is taken as the root of layout_timer_view, so binding it
        // reaches clTimer.
        val clTimer = LayoutTimerViewBinding.bind(timer.getChildAt(0)).clTimer
        // Polls at most 50 times, sleeping 20 ms and running the main looper's pending tasks each
        // time. The background has about a second to become a ColorDrawable before the cast below
        // fails.
        repeat(50) { if (clTimer.background !is ColorDrawable) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() } }
        val background = clTimer.background as ColorDrawable
        // The expected colour is read from the same attributes, falling back to black when
        // normalBackgroundColor is not set on the tag.
        assertEquals(activity.obtainStyledAttributes(attrs, R.styleable.TimerView)
            .getColor(R.styleable.TimerView_normalBackgroundColor, Color.BLACK), background.color)
    }
}
