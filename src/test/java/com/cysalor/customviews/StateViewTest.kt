/*
 * Drives a StateView, set as an activity's content, through its loading, error and empty states.
 * Each setter is followed by idle() so that any work posted to the main looper has run before the
 * lookups. Touch blocking is checked by dispatching an ACTION_DOWN and reading whether the view
 * consumed it.
 */
package com.cysalor.customviews

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateViewTest {

    /**
     * The Material theme is set before the StateView below is constructed, so the layouts it
     * inflates use that theme.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }
    /**
     * Setting the view as content attaches it to the activity's window.
     */
    private val stateView = StateView(activity).also { activity.setContentView(it) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * dispatchTouchEvent returns true only if the view or a child consumed the down event at (1,
     * 1).
     */
    private fun touchConsumed() = stateView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))

    private fun text(id: Int) = stateView.findViewById<TextView>(id).text.toString()

    @Test
    fun loadingShowsTheLoadingLayoutAndBlocksTouchesUntilContentIsShown() {
        // The colour resource becomes the view's background, as the ColorDrawable check below
        // shows.
        stateView.showLoading(true, R.color.colorWhiteOpacity60)
        idle()

        assertEquals(View.VISIBLE, stateView.visibility)
        assertNotNull(stateView.findViewById(R.id.progressBarLoadingItems))
        assertEquals(ContextCompat.getColor(activity, R.color.colorWhiteOpacity60), (stateView.background as ColorDrawable).color)
        // While loading is shown, touches are consumed and do not reach views underneath.
        assertTrue(touchConsumed())

        stateView.showLoading(false)
        // Hiding loading makes the view GONE at once and removes its children, so touches pass
        // through again.
        assertEquals(View.GONE, stateView.visibility)
        assertEquals(0, stateView.childCount)
        assertFalse(touchConsumed())

        // Loading can be shown without the touch-consuming listener, leaving touches free.
        stateView.setLoading(blockTouchListener = false)
        idle()
        assertFalse(touchConsumed())
    }

    @Test
    fun errorOfNoConnectionShowsTheNetworkLayoutOtherErrorsTheUnexpectedOneAndRetryCallsBack() {
        var retries = 0
        // The no-internet message selects the no-connection layout, whose retry button runs the
        // given action.
        stateView.setError(message = R.string.msgNoInternetConnection, retryAction = { retries++ })
        idle()
        assertEquals(activity.getString(R.string.msgNoInternetConnection), text(R.id.tvNoConnection))
        stateView.findViewById<View>(R.id.btnRetryConnection).performClick()
        assertEquals(1, retries)

        // A different message selects the unexpected-error layout; the +10 action tells its clicks
        // apart from the first action's.
        stateView.setError(message = R.string.msgSomethingWentWrong, retryAction = { retries += 10 })
        idle()
        // The new layout replaces the previous one rather than stacking on it.
        assertEquals(1, stateView.childCount)
        assertEquals(activity.getString(R.string.msgSomethingWentWrong), text(R.id.tvUnexpected))
        assertEquals(activity.getString(R.string.no_internet_screens_retry_btn_title), text(R.id.btnRetryUnexpected))
        stateView.findViewById<View>(R.id.btnRetryUnexpected).performClick()
        // 1 + 10 = 11: the click ran only the new action.
        assertEquals(11, retries)
    }

    @Test
    fun emptyStateShowsTheMessageAndTheIconOnlyWhenGiven() {
        // Given an icon, the empty state shows the image; without one, the image is GONE.
        stateView.setEmpty(R.string.msgUnexpextedError, R.drawable.ic_retry)
        idle()
        assertEquals(activity.getString(R.string.msgUnexpextedError), text(R.id.txtEmptyState))
        assertEquals(View.VISIBLE, stateView.findViewById<ImageView>(R.id.imgEmptyState).visibility)

        stateView.setEmpty(R.string.msgUnexpextedError)
        idle()
        assertEquals(View.GONE, stateView.findViewById<ImageView>(R.id.imgEmptyState).visibility)
    }
}
