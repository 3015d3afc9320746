/*
 * Routes exam navigation: onStart opens the practice screen and onEvent opens the report screen
 * through ExamFlowNavigator.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation

import android.content.Context

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamNavigationParam

import javax.inject.Inject

class ExamNavigationCoordinator @Inject constructor(
    private val navigator: ExamFlowNavigator
) : NavigationCoordinator<ExamNavigationEvents> {

    /**
     * A null context skips navigation without any error, and a param that isn't an
     * ExamNavigationParam throws ClassCastException.
     */
    override fun onStart(context: Context?, param: Any?) {
        context?.let {
            navigator.openExamPracticeScreen(
                it,
                param as ExamNavigationParam
            )
        }
    }

    /**
     * OpenExamPractice events reach the empty branch and do nothing, so the practice screen opens
     * only through onStart.
     */
    override fun onEvent(event: ExamNavigationEvents) {
        when (event) {
            is ExamNavigationEvents.OpenExamReport ->
                navigator.openExamReportScreen(event.context, event.examNavigationParam)
            else -> {}
        }
    }
}
