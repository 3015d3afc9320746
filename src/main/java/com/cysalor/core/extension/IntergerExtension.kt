/*
 * Int helpers for locale-aware number formatting and for image height at a kept aspect ratio.
 */
package com.cysalor.core.extension

import java.text.NumberFormat
import java.util.Locale

fun Int.withLocale(language: String): String {
    return NumberFormat.getInstance(Locale(language)).format(this)
}

fun Int.getCurrentImageHeight(realWidth: Double, realHeight: Double): Int {
    // Example: width 300 with a 1200 by 800 image gives a height of 200.
    return ((this * realHeight) / realWidth).toInt()
}
