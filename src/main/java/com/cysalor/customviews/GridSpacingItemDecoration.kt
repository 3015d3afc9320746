package com.cysalor.customviews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * This class is responsible for adding borders around the items in the grid, used with extremely dynamic sized, so it works with the side
 * and not with an actual width amount. So, instead of setting a fixed width for the cell, specify the number of space left on each side of the item.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val layoutDirection: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Offsets are split so that neighbouring sides add up to spacing. With spanCount 3, spacing 16
     * and no edge, left/right are (0, 11), (5, 6) and (10, 0), so the gaps are 11 + 5 and 6 + 10.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view) // item position
        // Assumes each item spans one column. spanCount must not be zero.
        val column = position % spanCount // item column
        // Matches View.LAYOUT_DIRECTION_RTL. Any other value, including LTR, takes the else
        // branch.
        val rtlLayoutDir = 1
        when (layoutDirection) {
            rtlLayoutDir -> {
                // RTL mirrors the LTR formulas by swapping left and right, because column 0 sits
                // on the right edge.
                if (includeEdge) {
                    // With edges, the outer sides also get full spacing, every item gets a bottom
                    // gap and the first row gets a top gap.
                    outRect.right = spacing - column * spacing / spanCount
                    outRect.left = (column + 1) * spacing / spanCount
                    // top edge
                    if (position < spanCount) {
                        outRect.top = spacing
                    }
                    // item bottom
                    outRect.bottom = spacing
                } else {
                    outRect.right = column * spacing / spanCount
                    outRect.left = spacing - (column + 1) * spacing / spanCount
                    // Without edges, only rows after the first get a top gap, so the grid has no
                    // outer border.
                    if (position >= spanCount) {
                        outRect.top = spacing // item top
                    }
                }
            }
            else -> {
                if (includeEdge) {
                    outRect.left = spacing - column * spacing / spanCount
                    outRect.right = (column + 1) * spacing / spanCount
                    // top edge
                    if (position < spanCount) {
                        outRect.top = spacing
                    }
                    // item bottom
                    outRect.bottom = spacing
                } else {
                    outRect.left = column * spacing / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                    if (position >= spanCount) {
                        outRect.top = spacing // item top
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "GridSpacingItemDec"
    }
}
