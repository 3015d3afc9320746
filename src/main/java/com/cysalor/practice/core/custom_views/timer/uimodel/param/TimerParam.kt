package com.cysalor.practice.core.custom_views.timer.uimodel.param

import android.graphics.drawable.Drawable

/**
 * Timer parameters used to build the timer ui model, with the normal and the about to exceed colors
 * */
data class TimerParam(
    val timeInSeconds:Long=0L,//the actual time that timer will take to finish.
    val currentTimeInSeconds:Long=0L,// current remaining time.
    val timeToEndInSeconds:Long=0L,//time for showing the other color
    val normalTextColor:Int,
    val textQualifierColor:Int,
    val normalBackgroundColor: Int,
    val iconBackground: Drawable?,
    val exceedTextColor:Int,
    val exceedTextQualifierColor:Int,
    val exceedBackgroundColor: Int,
    val exceedIconBackground: Drawable?,
)
