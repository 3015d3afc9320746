/*
 * Checks a ProgressButton built from styled attributes. Its label text and card margins come from
 * those attributes. startProgress(true) swaps the label for a progress indicator and disables the
 * button; startProgress(false) brings the label back and enables it again. enableBtn applies the
 * elevation it is given to the card.
 */
package com.cysalor.customviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProgressButtonTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
    )
    /**
     * The margin is given in px, so the expected 12 needs no density scaling.
     */
    private val button = ProgressButton(
        context,
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.text, "Pay now")
            .addAttribute(R.attr.btnMargin, "12px")
            .build()
    )
    private val card = button.findViewById<MaterialCardView>(R.id.progressButtonLayout)
    private val label = button.findViewById<TextView>(R.id.tv_progress)

    private fun visibility(id: Int) = button.findViewById<View>(id).visibility

    @Test
    fun textAndMarginComeFromTheStyledAttributes() {
        assertEquals("Pay now", label.text.toString())
        val margins = card.layoutParams as ViewGroup.MarginLayoutParams
        // The card gets the margin on the left, right and bottom while its top margin stays 0.
        assertEquals(listOf(12, 0, 12, 12), listOf(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin))
    }

    @Test
    fun progressHidesTheTextAndDisablesTheButtonUntilItStops() {
        // The alpha argument is applied to the background of btn_progress, which is checked below
        // as 0.
        button.startProgress(true, alpha = 0)

        assertTrue(button.isProgress)
        assertEquals(View.GONE, visibility(R.id.tv_progress))
        assertEquals(View.VISIBLE, visibility(R.id.progress))
        // All three flags must be false: the view's own isBtnEnabled as well as the platform's
        // enabled and clickable states.
        assertFalse(button.isBtnEnabled || button.isEnabled || button.isClickable)
        // The hidden label still switches to the inactive text colour.
        assertEquals(ContextCompat.getColor(context, R.color.color_progress_button_text_inactive), label.currentTextColor)
        // Progress also drops the card elevation to 0.
        assertEquals(0f, card.cardElevation)
        assertEquals(0, button.findViewById<View>(R.id.btn_progress).background.alpha)

        // Stopping restores visibility, the enabled flags and the active text colour; elevation
        // and background alpha are not checked here.
        button.startProgress(false)

        assertFalse(button.isProgress)
        assertEquals(View.VISIBLE, visibility(R.id.tv_progress))
        assertEquals(View.GONE, visibility(R.id.progress))
        assertTrue(button.isBtnEnabled && button.isEnabled && button.isClickable)
        assertEquals(ContextCompat.getColor(context, R.color.color_progress_button_text_active), label.currentTextColor)
    }

    @Test
    fun enablingSetsTheGivenElevation() {
        // The elevation is a float in pixels and goes straight to the card.
        button.enableBtn(true, elevation = 6f)
        assertEquals(6f, card.cardElevation)
    }
}
