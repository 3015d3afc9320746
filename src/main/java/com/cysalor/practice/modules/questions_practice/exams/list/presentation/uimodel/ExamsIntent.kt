/*
 * Lists the actions the exam list can take: load or refresh exams with an ExamsNavigationParam, or
 * open one exam by its string identifier.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel

sealed class ExamsIntent {
    data class GetExams(val examParam: ExamsNavigationParam) : ExamsIntent()
    data class RefreshExams(val examParam: ExamsNavigationParam) : ExamsIntent()
    data class NavigateToExam(val examIdentifier: String) : ExamsIntent()

}
