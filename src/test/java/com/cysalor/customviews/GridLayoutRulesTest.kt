package com.cysalor.customviews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridLayoutRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A list whose items report the adapter position stored in their tag. */
    private val parent = object : RecyclerView(context) {
        // Positions come from the tag, so items need no adapter and no attached list.
        override fun getChildAdapterPosition(child: View) = child.tag as Int
    }

    /** left, top, right, bottom offsets of the item at [position]. */
    private fun offsets(decoration: GridSpacingItemDecoration, position: Int): List<Int> {
        val rect = Rect()
        decoration.getItemOffsets(rect, View(context).apply { tag = position }, parent, RecyclerView.State())
        return listOf(rect.left, rect.top, rect.right, rect.bottom)
    }

    @Test
    fun spacingIsSharedBetweenColumnsAndAddedAtTheEdgesWhenAsked() {
        val inner = GridSpacingItemDecoration(3, 30, false, View.LAYOUT_DIRECTION_LTR)
        // Three columns share 30 px: 20 px per item. Position 4 is row 1, column 1: 10 + 10, plus
        // 30 on top because it is not in the first row.
        assertEquals(listOf(0, 0, 20, 0), offsets(inner, 0))
        assertEquals(listOf(10, 30, 10, 0), offsets(inner, 4))

        val withEdges = GridSpacingItemDecoration(3, 30, true, View.LAYOUT_DIRECTION_LTR)
        // With edges, left = 30 - column × 10 and right = (column + 1) × 10. Position 0 gets 30
        // and 10, position 5 (column 2) gets 10 and 30.
        assertEquals(listOf(30, 30, 10, 30), offsets(withEdges, 0))
        assertEquals(listOf(10, 0, 30, 30), offsets(withEdges, 5))
    }

    @Test
    fun rightToLeftMirrorsTheSideOffsets() {
        // Right-to-left swaps the left and right offsets; top and bottom stay the same.
        assertEquals(listOf(20, 0, 0, 0), offsets(GridSpacingItemDecoration(3, 30, false, View.LAYOUT_DIRECTION_RTL), 0))
        assertEquals(listOf(10, 30, 30, 30), offsets(GridSpacingItemDecoration(3, 30, true, View.LAYOUT_DIRECTION_RTL), 0))
    }

    @Test
    fun recyclerItemsShareTheWidthLeftByTheSpacingAndGetTheGridDecoration() {
        val widths = mutableListOf<Int>()
        val list = RecyclerView(context)
        list.setProperDimensToRecycleItems(context, 3, 300, 15) { widths += it }
        list.setProperDimensToRecycleItems(context, 1, 300, 15) { widths += it }

        // (300 - 2 × 15) / 3 = 90 for three columns; one column takes the full 300.
        assertEquals(listOf(90, 300), widths)
        // Each call adds its own decoration, so the two calls leave two.
        assertEquals(2, list.itemDecorationCount)
    }

    @Test
    fun rowMetricsPickTheColumnCountClosestToTheCellWidthWithinTheMinimum() {
        // 450 / 100 = 4.5 columns: 5 of at least 90 px are allowed, cells shrink so that 5 cells + 4 spaces fill the row
        assertEquals(GridRowMetrics(16, 77, 5), GridRowMetrics.getGridRowMetrics(100, 80, 450, 16))
        // 5 columns would be narrower than 95 px: 4 columns keep the cell width
        assertEquals(GridRowMetrics(16, 100, 4), GridRowMetrics.getGridRowMetrics(100, 95, 450, 16))
        // one column takes the whole row
        assertEquals(GridRowMetrics(16, 120, 1), GridRowMetrics.getGridRowMetrics(100, 80, 120, 16))
    }
}
