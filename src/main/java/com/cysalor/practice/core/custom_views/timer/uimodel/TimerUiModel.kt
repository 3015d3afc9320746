package com.cysalor.practice.core.custom_views.timer.uimodel

import android.graphics.drawable.Drawable

/**
 * Timer ui model reflect the state of the timer if it about to exceed or not
 * */
data class TimerUiModel(
    val timeInSecond:Long,
    val minutes:Long,
    val seconds:Long,
    val textColor:Int,
    val textQualifierColor:Int,
    val backgroundColor: Int,
    val iconBackground: Drawable?,
    val timerState: TimerState,
)
