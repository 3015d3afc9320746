/*
 * Lists the outcomes for the exam list: show an error alert, or open an exam's practice or report
 * view using an ExamNavigationParam.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamNavigationParam

sealed class ExamsEffect {

    /**
     * msg is a nullable Int, so an alert can be sent without a message value.
     */
    data class ShowErrorAlert(val msg: Int?) : ExamsEffect()
    data class NavigateToExamPractice(val examNavigationParam: ExamNavigationParam) : ExamsEffect()
    data class NavigateToExamReport(val examNavigationParam: ExamNavigationParam) : ExamsEffect()

}
