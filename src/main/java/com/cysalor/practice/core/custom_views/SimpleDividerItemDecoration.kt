/*
 * Reserves a gap below each list item whose adapter position comes before the last one, with the
 * gap as tall as the divider drawable. It then paints the drawable into that gap after the
 * children are drawn. Both callbacks work out the last position from the adapter's current item
 * count and skip views that have no adapter position, so the gaps and the lines fall on the same
 * items.
 */
package com.cysalor.practice.core.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.practice.R

/**
 * Draws the [R.drawable.bg_divider] line under every item of a vertical list but the last one.
 */
class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The !! throws at construction if the drawable resolves to null.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.bg_divider)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter or an empty one this is -1, so no position qualifies. With 3 items it is
        // 2, so positions 0 and 1 get the gap and position 2 does not.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < lastPosition) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Uses the same rule as getItemOffsets, so a line is drawn only where a gap was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= lastPosition) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts below the child's bottom margin, where the decoration inset begins.
            // The cast requires RecyclerView layout params on every child.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
