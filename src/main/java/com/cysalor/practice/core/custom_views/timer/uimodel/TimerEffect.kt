/*
 * Sealed base type for timer effects, declaring no members of its own.
 */
package com.cysalor.practice.core.custom_views.timer.uimodel

sealed class TimerEffect
