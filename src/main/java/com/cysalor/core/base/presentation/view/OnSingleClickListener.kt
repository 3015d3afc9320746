package com.cysalor.core.base.presentation.view

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores any click coming within [MIN_CLICK_INTERVAL] of the last accepted one.
 */
abstract class OnSingleClickListener : View.OnClickListener {

    /**
     * Starting one interval back lets the first click through, since elapsedRealtime is never
     * negative.
     */
    private var lastClickTime = -MIN_CLICK_INTERVAL

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // Measured from the last accepted click. With clicks at 5000, 5600 and 6000 ms, the 5600
        // one is dropped and 6000 passes.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 1000L
    }
}
