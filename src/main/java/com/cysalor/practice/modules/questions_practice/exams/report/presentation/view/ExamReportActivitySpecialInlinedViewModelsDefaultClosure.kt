/*
 * Returns a lambda that reads the activity's default ViewModel factory when invoked, not when this
 * function runs.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
internal fun ExamReportActivitySpecialInlinedViewModelsDefaultClosure(
    activity: ComponentActivity
): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}
