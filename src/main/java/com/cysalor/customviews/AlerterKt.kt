@file:JvmName("AlerterKt")

package com.cysalor.customviews

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.cysalor.customviews.databinding.LayoutAlerterBarBinding

private const val ALERTER_DURATION_MILLIS = 3000L

/**
 * Shows the alerter bar with the [msg] string on top of the activity's content, in place of a bar still shown,
 * and hides it when its cancel button is clicked or after [ALERTER_DURATION_MILLIS]; a null [msg] only hides it.
 * Being a value of an extension function type, it is called as `activity.toggleAlerter(msg)` and as `toggleAlerter(activity, msg)`.
 */
val toggleAlerter: Activity.(msg: Int?) -> Unit = { msg ->
    val content = findViewById<ViewGroup>(android.R.id.content)
    content.findViewById<View>(R.id.clAlerterContainer)?.let(content::removeView)
    if (msg != null) {
        // This is attached to content at once. Its root must carry R.id.clAlerterContainer for the
        // removal above to find it next time.
        val alerter = LayoutAlerterBarBinding.inflate(layoutInflater, content, true)
        val hide = Runnable { content.removeView(alerter.root) }
        alerter.tvAlerterMessage.setText(msg)
        alerter.btnCancelAlerter.setOnClickListener {
            // Drops the pending timed hide so it does not run again after a manual close.
            alerter.root.removeCallbacks(hide)
            hide.run()
        }
        // Posted on the bar's own view, which is the same view the cancel button removes the
        // callback from.
        alerter.root.postDelayed(hide, ALERTER_DURATION_MILLIS)
    }
}
