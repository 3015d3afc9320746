/*
 * Returns a lambda giving the activity's ViewModelStore, read at each call rather than captured up
 * front.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
internal fun ExamReportActivitySpecialInlinedViewModelsDefaultClosure2(
    activity: ComponentActivity,
): () -> ViewModelStore = {
    activity.viewModelStore
}
