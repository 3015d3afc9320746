/*
 * Adapts an ExamPracticeActivity into a suspending callback that passes each ExamPracticeEffect it
 * receives straight to the activity's renderEffects.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view

import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeEffect

internal class ExamPracticeActivityInitEffectObservationClosure1x1(
    private val activity: ExamPracticeActivity
) : suspend (ExamPracticeEffect) -> Unit {

    override suspend fun invoke(effect: ExamPracticeEffect) {
        activity.renderEffects(effect)
    }
}
