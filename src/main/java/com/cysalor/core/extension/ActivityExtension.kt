/*
 * Extension helpers on Activity and Context covering orientation, the soft keyboard, image
 * picking, screen size, status bar styling, locale-specific resources, tablet detection from
 * resources, network checks, opening URLs in a Custom Tab and window inset handling. Each function
 * is independent and keeps no state of its own; it reads or changes the receiver's window,
 * resources or system services directly. The two inset handlers turn off decor fitting, so the
 * container passed to them must take over the spacing the system bars used to provide.
 */
package com.cysalor.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.cysalor.core.R
import java.util.Locale

fun Activity.setScreenOrientation() {
    // Sensor landscape lets the device flip between both landscape directions but never into
    // portrait.
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}
fun Activity.setScreenOrientation(orientation:Int) {
    this.requestedOrientation = orientation
}

fun Activity.hideKeyboard() {
    with((getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)) {
        // When nothing has focus, a fresh View is created only to supply a window token for the
        // hide request.
        hideSoftInputFromWindow((currentFocus ?: View(this@hideKeyboard)).windowToken, 0)
    }
}

fun Activity.chooseImage(requestCode: Int, title: Int) {
    val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
    with(Intent()) {
        type = "image/*"
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        action = Intent.ACTION_GET_CONTENT
        flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(
            Intent.createChooser(this, getString(title)),
            requestCode
        )
    }
}




/**
 * The function always runs on the main thread after delay milliseconds, whatever thread calls
 * this, and no handle is returned to cancel it.
 */
fun runWithDelay(delay: Long, function: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ function() }, delay)
}

/**
 * On API 30 and later, system bar insets are subtracted from the window bounds, e.g. 2400 - 120
 * bottom - 80 top = 2200; older versions return the display metrics height unchanged.
 */
fun Activity.screenHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsets(WindowInsets.Type.systemBars())

        (windowMetrics.bounds.height()
                - insets.bottom
                - insets.top)
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

/**
 * Unlike screenHeight, every API level takes the deprecated display metrics path and no insets are
 * subtracted.
 */
fun Activity.screenWidth(): Int{
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Activity.clearAllThenStartNewActivity(intent: Intent){
    // Assigning flags replaces any flags already on the intent; CLEAR_TASK removes the existing
    // task, so Back cannot return to earlier activities.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

/**
 * colorRes is a color resource id, not a color int; translucent status must be cleared and system
 * bar backgrounds enabled, or statusBarColor has no effect.
 */
fun Activity.changeStatusBarColor(colorRes: Int){
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@changeStatusBarColor,colorRes)
    }
}

fun Activity.hideStatusBar(){
    window.apply {
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

/**
 * Only the returned Context resolves resources in language, so callers must read strings through
 * it.
 */
fun Context.getResourcesByLocal(language: String): Context {
    val configuration = this.resources.configuration
    configuration.locale = Locale(language)
    return this.createConfigurationContext(configuration)
}

fun Activity.isLandscape(): Boolean {
    val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    // This is true only at 90 or 270 degrees from the natural orientation, so a device whose
    // natural orientation is landscape reports false while held in landscape.
    return display.getRotation() == Surface.ROTATION_90 || display.getRotation() == Surface.ROTATION_270
}


fun Context.isTablet7Inch(): Boolean {
    // The check compares the exact text of the screen_type resource, so the qualified resource
    // values must match these strings character for character.
    return getString(R.string.screen_type) == "7-inch"
}


fun Context.isTablet10Inch(): Boolean {
    return getString(R.string.screen_type) == "10-inch"

}

/**
 * Only the "12-inch" value matches; any other larger size string returns false.
 */
fun Context.isTabletMoreThan10Inch(): Boolean {
    return getString(R.string.screen_type) == "12-inch"

}



fun Context.isTablet(): Boolean {
    // The result comes from a boolean resource that resource qualifiers can set per device
    // configuration.
    return resources.getBoolean(R.bool.isTablet)
}


fun Activity.transparentStatusBar(){
    // With no layout limits, the window may extend under the status bar and past the screen edges.
    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 23 and later, a network counts only if the active network has Wi-Fi, cellular,
    // Ethernet or Bluetooth transport; older versions rely on activeNetworkInfo.isConnected. A
    // missing network or missing capabilities returns false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val networkCapabilities = connectivityManager.activeNetwork ?: return false
        val actNw =
            connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
        return actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    } else {
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        return networkInfo.isConnected
    }
}


fun Activity.launchGoogleOnTab(url: String){
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.launchUrl(this, Uri.parse(url))
}


/**
 * Insets are read on the content root view; the navigation bar bottom inset and the status bar top
 * inset go to setMarginBottom and setMarginTop on container. Returning CONSUMED stops child views
 * from receiving these insets.
 */
fun Activity.handleInsetWithTransparentStatusBarAndSystemNavigation(container: View) {

    WindowCompat.setDecorFitsSystemWindows(window, false)
    ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content).rootView) { _, windowInsets ->
        container.setMarginBottom(windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        container.setMarginTop(windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        WindowInsetsCompat.CONSUMED
    }

}


fun Activity.handleInsetWithTransparentSystemNavigation(container: View) {



    // Padding uses system bar left, right and bottom insets with a top of 0, so content still
    // draws under the status bar; e.g. a 48px navigation bar gives a bottom padding of 48.
    WindowCompat.setDecorFitsSystemWindows(window, false);
    ViewCompat.setOnApplyWindowInsetsListener(container) { v, windowInsets ->

        windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
        val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemBarInsets.left, 0, systemBarInsets.right, systemBarInsets.bottom)


        WindowInsetsCompat.CONSUMED
    }



}
