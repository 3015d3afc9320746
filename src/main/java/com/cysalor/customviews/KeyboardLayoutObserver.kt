package com.cysalor.customviews

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * This Class is responsible for detecting the keyboard is down or up.
 * and receiving the changed state in listener
 * for example
 * val keyboardManager = KeyboardLayoutObserver()
 * keyboardManager.addKeyboardObserver(this) {
 *             isKeyboardShown, fullVisibleRootViewHeight, rect ->
 *                  if (!isKeyboardShown) etUserName.clearFocus()
 *             }
 */
class KeyboardLayoutObserver {

    /**
     * The tallest visible frame seen so far, taken as the height with the keyboard hidden.
     */
    private var fullVisibleRootViewHeight: Int = 0
    private var isKeyboardShown: Boolean = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    /**
     * Holds one listener. A second add replaces the stored reference, so remove detaches only the
     * latest one.
     */
    fun addKeyboardObserver(activity: Activity, onKeyboardStateChanged: (isKeyboardShown: Boolean, fullVisibleRootViewHeight: Int, rect: Rect) -> Unit) {
        val window = activity.window
        val contentView = window.decorView.findViewById<View>(android.R.id.content)

        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()

            window.decorView.getWindowVisibleDisplayFrame(r)

            // This value only grows, so any shorter frame afterwards is read as the keyboard being
            // shown.
            fullVisibleRootViewHeight = Math.max(r.height(), fullVisibleRootViewHeight)

            // Fires only on a change, not on every layout. The first layout records the height
            // without firing.
            if (r.height() < fullVisibleRootViewHeight != isKeyboardShown) {  // keyboard visibility changed since the last layout
                isKeyboardShown = !isKeyboardShown

                onKeyboardStateChanged(isKeyboardShown, fullVisibleRootViewHeight, r)
            }
        }

        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Needs the activity whose content view got the listener from addKeyboardObserver.
     */
    fun removeKeyboardObserver(activity: Activity) {
        val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)

        contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null
    }
}
