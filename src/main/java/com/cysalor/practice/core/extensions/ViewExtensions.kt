/*
 * View helpers: attaching a Material badge showing a count to a target view once it is laid out,
 * sizing the badge from a parent frame, and scrolling a NestedScrollView back to its top.
 */
package com.cysalor.practice.core.extensions

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.cysalor.core.extension.getResColor
import com.cysalor.practice.R

fun BadgeDrawable.addBadgeDrawable(count: Int, target: View, parent: FrameLayout, context: Context){
    target.viewTreeObserver.apply {
        // For a zero count the badge is hidden and attached right away, before the layout pass
        // runs the listener.
        if (count == 0){
            isVisible = false
            BadgeUtils.attachBadgeDrawable(this@addBadgeDrawable, target)
        }
        // Position the badge once the target has been laid out, then stop listening
        addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener sets visibility, colour and number again, so a zero count stays
                // hidden and any other count shows.
                isVisible = count != 0
                backgroundColor = context.getResColor(R.color.colorPeaGreen)
                number = count
                setBoundsFor(target, parent)
                BadgeUtils.attachBadgeDrawable(this@addBadgeDrawable, target)
                target.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}

private fun BadgeDrawable.setBoundsFor(anchor: View, parent: FrameLayout) {
    val r = Rect()
    // The bounds start from the parent's drawing rectangle, and updateBadgeCoordinates then places
    // the badge relative to the anchor inside that parent.
    parent.getDrawingRect(r)
    bounds = r
    updateBadgeCoordinates(anchor, parent)
}


fun NestedScrollView.scrollToTop() {
    // Jumps straight to the origin without a scroll animation.
    this.scrollTo(0, 0)
}
