/*
 * Maps a TimerParam to a TimerUiModel, splitting remaining seconds into minutes and seconds and
 * picking normal or exceed styling. All styling choices share isAboutToExceed, so they switch
 * together once remaining time reaches the threshold.
 */
package com.cysalor.practice.core.custom_views.timer.uimodel.mapper

import android.graphics.drawable.Drawable
import com.cysalor.practice.core.custom_views.timer.uimodel.TimerState
import com.cysalor.practice.core.custom_views.timer.uimodel.TimerUiModel
import com.cysalor.practice.core.custom_views.timer.uimodel.param.TimerParam
import java.util.concurrent.TimeUnit

fun TimerParam.getTimerUI() =

  TimerUiModel(currentTimeInSeconds, getMinutes(), getSeconds(), getTextColor(), getTextQualifierColor(), getBackgroundColor(), getIconBackground(), getTimeState())

/**
 * Remainder after whole minutes, e.g. 125 seconds gives 2 minutes, so 125 - 120 = 5.
 */
private fun TimerParam.getSeconds() =
  TimeUnit.SECONDS.toSeconds(currentTimeInSeconds) - TimeUnit.MINUTES.toSeconds(getMinutes())

private fun TimerParam.getMinutes() = TimeUnit.SECONDS.toMinutes(currentTimeInSeconds)

private fun TimerParam.getTextColor(): Int =
    if (isAboutToExceed()) exceedTextColor
    else normalTextColor

private fun TimerParam.getTextQualifierColor(): Int =
    if (isAboutToExceed()) exceedTextQualifierColor
    else textQualifierColor


private fun TimerParam.getBackgroundColor(): Int =
    if (isAboutToExceed()) exceedBackgroundColor
    else normalBackgroundColor


private fun TimerParam.getIconBackground(): Drawable? =
    if (isAboutToExceed()) exceedIconBackground
    else iconBackground

/**
 * Inclusive comparison: a threshold of 10 switches styling at exactly 10 seconds left.
 */
private fun TimerParam.isAboutToExceed():Boolean = currentTimeInSeconds <= timeToEndInSeconds

private fun TimerParam.getTimeState():TimerState {
    return when {
        // Zero is checked first, so it reports EXCEED even though it also passes the threshold
        // test.
        currentTimeInSeconds == 0L -> TimerState.EXCEED
        currentTimeInSeconds <= timeToEndInSeconds -> TimerState.ABOUT_TO_EXPIRE
        else ->TimerState.TICK
    }
}
