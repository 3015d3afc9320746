/*
 * Maps a Boolean to a status, where true gives SUBMITTED and false gives NOT_STARTED, so
 * IN_PROGRESS never results.
 */
@file:JvmName("PracticeStatusKt")

package com.cysalor.practice.core.cache.database.exams

fun Boolean.getPracticeStatus(): PracticeStatus{
    return if (!this)
        PracticeStatus.NOT_STARTED
    else
        PracticeStatus.SUBMITTED
}
