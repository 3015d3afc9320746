/*
 * Wraps a CoursesActivity as a suspending function that forwards each CoursesEffect it is invoked
 * with to renderEffects.
 */
package com.cysalor.practice.modules.courses.courses.presentation.view

import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesEffect

internal class CoursesActivityInitEffectObservationClosure1x1(
    private val activity: CoursesActivity
) : suspend (CoursesEffect) -> Unit {
    override suspend fun invoke(effect: CoursesEffect) {
        activity.renderEffects(effect)
    }
}
