/*
 * Builds each custom view with an AttributeSet made by Robolectric's buildAttributeSet and a
 * MaterialComponents-themed context, then inspects the inflated children. It covers the back and
 * close bars' titles and click callbacks, CustomImageSwitcher's size, scale type and default
 * image, and how DragAndScaleView wraps an added child once attached. Dimension attributes are
 * checked under xhdpi, where one dp is two pixels.
 */
package com.cysalor.customviews

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The custom views take their styled attributes (app:...) into account. */
@RunWith(RobolectricTestRunner::class)
class CustomViewAttributesTest {

    /**
     * An appcompat theme wrapper, so theme attributes used during inflation resolve.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { (id, value) -> addAttribute(id, value) } }.build()

    @Test
    fun barsShowTheirTitleAttributeAndCallBackWhenTheirButtonIsClicked() {
        var clicks = 0
        val backBar = CysalorBackBarView(context, attrs(R.attr.back_title to "Settings"))
        backBar.onBackClicked = { clicks++ }
        assertEquals("Settings", backBar.findViewById<TextView>(R.id.tv_title).text.toString())
        backBar.findViewById<View>(R.id.fl_back).performClick()

        val closeBar = CysalorCloseBarView(context, attrs(R.attr.close_title to "Language"))
        closeBar.onBackClicked = { clicks += 10 }
        assertEquals("Language", closeBar.findViewById<TextView>(R.id.tvTitle).text.toString())
        closeBar.findViewById<View>(R.id.fl_close).performClick()

        // The back bar adds 1 and the close bar adds 10, so 11 shows that each button fired once,
        // into its own callback.
        assertEquals(11, clicks)
    }

    @Test
    fun imageSwitcherSizesBothImagesAndUsesTheScaleTypeAndDefaultImage() {
        val switcher = CustomImageSwitcher(
            context,
            attrs(
                android.R.attr.scaleType to "centerCrop",
                R.attr.imageWidth to "120",
                R.attr.imageHeight to "80",
                R.attr.defaultSrc to "@color/colorRollingStone"
            )
        )
        val old = switcher.findViewById<ImageView>(R.id.imv_background_old)
        val new = switcher.findViewById<ImageView>(R.id.imv_background_new)

        listOf(old, new).forEach {
            assertEquals(ImageView.ScaleType.CENTER_CROP, it.scaleType)
            // The raw numbers 120 and 80 end up unchanged as layout width and height on both
            // images.
            assertEquals(120 to 80, it.layoutParams.width to it.layoutParams.height)
        }
        // The defaultSrc colour reference shows up as a ColorDrawable on the old image.
        assertEquals(context.getColor(R.color.colorRollingStone), (old.drawable as ColorDrawable).color)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun dragAndScaleViewWrapsItsChildBetweenToolbarAndScaleButtonWithTheStyledIcons() {
        val view = DragAndScaleView(
            context,
            attrs(
                R.attr.closeIconVisibility to "gone",
                R.attr.closeIconPaddingStart to "5px",
                R.attr.scaleIconVisibility to "invisible"
            )
        )
        val child = View(context)
        view.addView(child)
        // the child is wrapped 100 ms after the view is attached
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        // Runs the delayed wrapping on the simulated clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

        val column = view.getChildAt(0) as LinearLayout
        val toolBar = column.getChildAt(0) as FrameLayout
        val (closeIcon, dragIcon) = toolBar.getChildAt(0) to toolBar.getChildAt(1)
        // One direct child: a column of toolbar, wrapped child and scale button.
        assertEquals(1, view.childCount)
        assertSame(child, column.getChildAt(1))
        // Weight 1 lets the child fill the space between the toolbar and the scale button.
        assertEquals(1f, (child.layoutParams as LinearLayout.LayoutParams).weight)
        // The scale button takes scaleIconVisibility "invisible".
        assertEquals(View.INVISIBLE, column.getChildAt(2).visibility)
        assertEquals(View.GONE, closeIcon.visibility)
        // paddings are taken as dp: 5 -> 10 px and the drag icon's 12 -> 24 px on an xhdpi screen
        assertEquals(10, closeIcon.paddingStart)
        assertEquals(listOf(24, 24, 24, 24), dragIcon.run { listOf(paddingLeft, paddingTop, paddingRight, paddingBottom) })

        closeIcon.performClick()
        // Clicking the close icon hides the whole view with GONE.
        assertEquals(View.GONE, view.visibility)
    }
}
