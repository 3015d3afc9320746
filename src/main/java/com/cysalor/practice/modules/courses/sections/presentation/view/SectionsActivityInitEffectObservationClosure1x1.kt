/*
 * Wraps SectionsActivity.renderEffects as a suspending function value, so each collected
 * SectionsEffect is forwarded to the activity.
 */
package com.cysalor.practice.modules.courses.sections.presentation.view

import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsEffect

class SectionsActivityInitEffectObservationClosure1x1(
    private val activity: SectionsActivity,
) : suspend (SectionsEffect) -> Unit {

    override suspend fun invoke(sectionsEffect: SectionsEffect) {
        activity.renderEffects(sectionsEffect)
    }
}
