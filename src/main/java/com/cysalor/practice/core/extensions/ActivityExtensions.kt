/*
 * Extensions for activity and context setup: locking the screen to portrait, drawing content
 * behind the system bars while padding the root view by their insets, and checking connectivity
 * through the active network. The inset handling needs the root view that actually fills the
 * window so that the padding lands on the visible edges.
 */
package com.cysalor.practice.core.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

const val CYSALOR_PRACTICE_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

fun AppCompatActivity.setScreenOrientation() {
    requestedOrientation = CYSALOR_PRACTICE_ORIENTATION
}


fun Activity.handleRootViewInsetWithTransparentStatusBarAndSystemNavigation(rootView: View) {
    // With decor fitting turned off, content extends under the status and navigation bars, so the
    // listener below must supply the side and bottom padding itself.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    ViewCompat.setOnApplyWindowInsetsListener(rootView)
    { v, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Apply the system bar insets as padding, leaving the top edge unpadded
        v.updatePadding(
            left = insets.left,
            top = 0,
            right = insets.right,
            bottom = insets.bottom,
        )

        // Consume the insets so they are not passed on to child views
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * Returns false when there is no active network at all; it is true only when the active network
 * reports itself as connected.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}
