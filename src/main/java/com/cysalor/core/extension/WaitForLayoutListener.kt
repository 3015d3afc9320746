/*
 * Runs an action once after the next global layout, then unregisters itself.
 */
package com.cysalor.core.extension

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class WaitForLayoutListener(
    private val unsubscribeCallback: Ref.ObjectRef<() -> Unit>,
    private val vto: ViewTreeObserver,
    private val yourAction: () -> Unit,
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Stores a remover in the shared reference so the caller can unsubscribe later.
        unsubscribeCallback.element = {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

        // An older ViewTreeObserver may be dead, so removal then uses the view's current observer
        // before the action runs.
        if (vto.isAlive) {
            vto.removeOnGlobalLayoutListener(this)
        } else {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        yourAction.invoke()
    }
}
