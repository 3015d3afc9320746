package com.cysalor.practice.modules.questions_practice.exams.core.presentation.extension

import android.app.Activity

import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.screenWidth
import com.cysalor.practice.R

private const val FIVE_ITEMS = 5
private const val TWO_ITEMS = 2

fun Activity.getRecyclerViewSpaceCount(): Int =
    if (isTablet()) TWO_ITEMS else FIVE_ITEMS

// Tablets use three quarters of the screen width minus the start margin;
// phones use the full width minus the margin on both sides.
fun Activity.getRecyclerViewWidth(): Int = if (isTablet()) {
    // The quarter is truncated to Int before it is subtracted. For example, a 1200 px screen with
    // a 40 px margin gives 1200 - 300 - 40 = 860 px.
    screenWidth() - (screenWidth() * 0.25).toInt() - getResDimenPx(
        R.dimen.dimen_homework_practice_marge_start
    )
} else
    screenWidth() - getResDimenPx(
        R.dimen.dimen_homework_practice_marge_start
    ) * 2
