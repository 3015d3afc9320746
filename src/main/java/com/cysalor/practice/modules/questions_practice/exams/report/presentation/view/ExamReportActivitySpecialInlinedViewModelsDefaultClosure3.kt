/*
 * Builds a CreationExtras supplier that prefers a caller-given producer and falls back to the
 * activity's default extras.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun ExamReportActivitySpecialInlinedViewModelsDefaultClosure3(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity,
): () -> CreationExtras {
    return {
        // The producer returns a non-null type, so the fallback applies only when extrasProducer
        // itself is null.
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
