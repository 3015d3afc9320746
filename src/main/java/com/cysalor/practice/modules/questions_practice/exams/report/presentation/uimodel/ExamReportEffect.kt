/*
 * Screen effects: navigate to exam practice, or show an error alert with a nullable message.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel

sealed class ExamReportEffect {
    object NavigateToExamPractice : ExamReportEffect()
    data class ShowErrorAlert(val msg: Int?) : ExamReportEffect()
}
