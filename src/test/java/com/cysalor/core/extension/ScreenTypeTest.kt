/*
 * Uses Robolectric resource qualifiers to fake different smallest screen widths, then reads all
 * four screen-type checks together. The default configuration stands for a phone, and the sw600dp
 * and sw720dp variants stand for the two tablet classes. Each result is compared as one ordered
 * list.
 */
package com.cysalor.core.extension

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** isTablet()/isTabletXInch() read bool/isTablet and string/screen_type through com.cysalor.core.R. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenTypeTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Fixed order: isTablet, 7-inch, 10-inch, more than 10-inch.
     */
    private fun screen() = listOf(
        context.isTablet(), context.isTablet7Inch(), context.isTablet10Inch(), context.isTabletMoreThan10Inch()
    )

    @Test
    fun phoneIsNoTablet() {
        assertEquals(listOf(false, false, false, false), screen())
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun smallestWidth600IsSevenInchTablet() {
        // At 600dp the screen counts as a tablet and a 7-inch tablet, but not larger.
        assertEquals(listOf(true, true, false, false), screen())
    }

    @Test
    @Config(qualifiers = "sw720dp")
    fun smallestWidth720IsTenInchTablet() {
        // At 720dp the 10-inch flag replaces the 7-inch flag, so the size flags exclude each
        // other.
        assertEquals(listOf(true, false, true, false), screen())
    }
}
