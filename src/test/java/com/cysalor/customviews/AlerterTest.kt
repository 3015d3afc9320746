/*
 * Starts a real Activity under Robolectric with a MaterialComponents theme and a placeholder
 * content view, then shows the alerter bar inside android.R.id.content. The bar is added as the
 * top child. It goes away when its cancel button is clicked, when 3000 ms pass on the simulated
 * main looper, or when null is passed. A new message replaces the shown bar and restarts the
 * timeout. Both the Activity extension and the top-level toggleAlerter form are used.
 */
package com.cysalor.customviews

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlerterTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        setContentView(View(this))
    }
    /**
     * Holds the placeholder view plus, while shown, the bar.
     */
    private val content: ViewGroup get() = activity.findViewById(android.R.id.content)

    /**
     * null whenever no bar is attached.
     */
    private fun bar(): View? = content.findViewById(R.id.clAlerterContainer)

    private fun message(): CharSequence = bar()!!.findViewById<TextView>(R.id.tvAlerterMessage).text

    @Test
    fun barShowsTheMessageOnTopOfTheContentUntilCancelledOrThreeSecondsPass() {
        activity.toggleAlerter(R.string.msgUnexpextedError)

        // The bar is the last child, so it is drawn above the content.
        assertSame(bar(), content.getChildAt(content.childCount - 1))
        assertEquals(activity.getString(R.string.msgUnexpextedError), message().toString())
        bar()!!.findViewById<View>(R.id.btnCancelAlerter).performClick()
        // Cancelling removes the bar at once, without waiting for the timeout.
        assertNull(bar())

        toggleAlerter(activity, R.string.msgNoInternetConnection)
        // At 2999 ms the bar is still shown, and the extra millisecond at 3000 removes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999))
        assertEquals(activity.getString(R.string.msgNoInternetConnection), message().toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertNull(bar())
    }

    @Test
    fun aNewMessageReplacesTheShownBarAndKeepsItsOwnTimeAndNoMessageOnlyHidesIt() {
        val looper = shadowOf(Looper.getMainLooper())
        activity.toggleAlerter(R.string.msgUnexpextedError)
        looper.idleFor(Duration.ofSeconds(2))
        activity.toggleAlerter(R.string.no_internet_screens_retry_btn_title)

        // Two children, the placeholder and one bar, so the new message replaced the old bar
        // instead of stacking.
        assertEquals(2, content.childCount)
        assertEquals(activity.getString(R.string.no_internet_screens_retry_btn_title), message().toString())
        looper.idleFor(Duration.ofSeconds(2))
        // At 4 s the first bar's 3 s deadline has passed, but the new bar remains, so each message
        // gets its own timeout.
        assertEquals(activity.getString(R.string.no_internet_screens_retry_btn_title), message().toString())

        activity.toggleAlerter(null)
        assertEquals(1, content.childCount)
        // null only removes the bar, leaving the placeholder.
        assertNull(bar())
    }
}
