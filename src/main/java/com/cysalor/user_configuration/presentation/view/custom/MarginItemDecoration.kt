package com.cysalor.user_configuration.presentation.view.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Surrounds every item with [marginPx]; the first item also gets it on top, so items stand
 * [marginPx] apart and the same distance from the list edges.
 */
class MarginItemDecoration(private val marginPx: Int) : RecyclerView.ItemDecoration() {

    /**
     * Every item gets left, right and bottom margins. Only the item at adapter position 0 also
     * gets a top margin, so consecutive items end up exactly one margin apart.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(outRect) {
            // A view being animated out reports NO_POSITION (-1), so it never gets the top margin.
            if (parent.getChildAdapterPosition(view) == 0) top = marginPx
            left = marginPx
            right = marginPx
            bottom = marginPx
        }
    }
}
