/*
 * Gives RecyclerView rows a fixed gap between them, with no space above the first row.
 */
package com.cysalor.user_settings.core.presentation.view.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [marginPx] between consecutive items of a vertical list.
 */
class MarginItemDecoration(private val marginPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1) get no offset; position 2 gets marginPx above it.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = marginPx
    }
}
