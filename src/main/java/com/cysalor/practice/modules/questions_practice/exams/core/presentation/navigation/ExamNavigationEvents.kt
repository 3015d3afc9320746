/*
 * Navigation events for the exam flow, each carrying the launching Context and the
 * ExamNavigationParam for the target screen.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation

import android.content.Context

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamNavigationParam

sealed class ExamNavigationEvents {
    /**
     * ExamNavigationCoordinator.onEvent ignores this event.
     */
    data class OpenExamPractice(
        val context: Context,
        val examNavigationParam: ExamNavigationParam
    ) :
        ExamNavigationEvents()

    data class OpenExamReport(
        val context: Context,
        val examNavigationParam: ExamNavigationParam
    ) :
        ExamNavigationEvents()
}
