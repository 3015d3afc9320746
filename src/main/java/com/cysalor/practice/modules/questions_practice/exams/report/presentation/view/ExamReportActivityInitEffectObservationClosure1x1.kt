/*
 * Wraps the activity in a suspend callback that hands each received ExamReportEffect to its
 * renderEffects method.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.view

import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportEffect

@Suppress("FunctionName")
internal fun ExamReportActivityInitEffectObservationClosure1x1(
    activity: ExamReportActivity
): suspend (ExamReportEffect) -> Unit = { effect ->
    activity.renderEffects(effect)
}
