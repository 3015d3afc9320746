/*
 * Switches a StateView between its loading overlay and its hidden content state with one boolean.
 */
@file:JvmName("StateViewKt")

package com.cysalor.customviews

import androidx.annotation.ColorRes

fun StateView.showLoading(
    show: Boolean,
    @ColorRes backgroundColor: Int = android.R.color.transparent,
    blockTouchListener: Boolean = true
) {
    if (show) setLoading(backgroundColor, blockTouchListener) else setContent()

}
