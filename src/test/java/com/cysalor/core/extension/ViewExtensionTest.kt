/*
 * Drives real View objects under Robolectric with the application context. It covers click
 * debouncing, recursive enable/disable with fading, the visibility helpers and spinner height
 * sizing. SystemClock here is Robolectric's simulated clock, so sleep moves time forward without
 * waiting.
 */
package com.cysalor.core.extension

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewExtensionTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun onSingleClickIgnoresClicksWithinOneSecondOfTheLastAcceptedOne() {
        val view = View(context)
        var clicks = 0
        view.onSingleClick { clicks++ }

        // The first click is accepted at time t, and a second click at the same instant is
        // dropped.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        SystemClock.sleep(999)
        // At t+999 ms the click is still dropped.
        view.performClick()
        assertEquals(1, clicks)

        SystemClock.sleep(1)
        // At t+1000 ms the click is accepted, so the blocking window is shorter than 1000 ms.
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun toggleEnableRecursivelySkipsExcludedViewsAndFadesOnlyLeaves() {
        val leaf = View(context)
        val excluded = View(context)
        val group = FrameLayout(context).apply { addView(leaf); addView(excluded) }

        // Disables the tree with fading on and leaves the excluded child alone.
        group.toggleEnableRecursively(false, true, excluded)

        assertFalse(group.isEnabled)
        // The group stays at alpha 1 while its leaf drops to 0.4, so only views without children
        // are faded.
        assertEquals(1f, group.alpha)
        assertFalse(leaf.isEnabled)
        assertEquals(0.4f, leaf.alpha)
        assertTrue(excluded.isEnabled)

        // Enabling with the defaults restores the leaf's alpha to 1.
        group.toggleEnableRecursively(true)
        assertTrue(leaf.isEnabled)
        assertEquals(1f, leaf.alpha)
    }

    @Test
    fun visibilityHelpersChooseGoneOrInvisible() {
        val view = View(context)
        view.setVisible(false)
        assertEquals(View.GONE, view.visibility)
        // makeInvisible chooses INVISIBLE over the default GONE.
        view.setVisible(false, makeInvisible = true)
        assertEquals(View.INVISIBLE, view.visibility)
        view.hide(false)
        assertTrue(view.isVisible())
    }

    @Test
    fun spinnerHeightGrowsWithItemsUpToTheMaximum() {
        // 3 items × 20 gives 60, below the maximum, while 6 × 20 gives 120, which is capped at
        // 100.
        assertEquals(60, listOf<Any>(1, 2, 3).getSpinnerExpandHeight(20, 100))
        assertEquals(100, listOf<Any>(1, 2, 3, 4, 5, 6).getSpinnerExpandHeight(20, 100))
    }
}
