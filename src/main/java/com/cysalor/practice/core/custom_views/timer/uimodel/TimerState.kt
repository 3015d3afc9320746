/*
 * Enumerates timer phases; getTimeState only yields TICK, ABOUT_TO_EXPIRE or EXCEED.
 */
package com.cysalor.practice.core.custom_views.timer.uimodel

enum class TimerState{
    TICK,
    ABOUT_TO_EXPIRE,
    PAUSED,
    EXCEED,
    NOT_STARTED
}
