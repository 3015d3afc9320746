/*
 * Actions the exam report screen can request: load report details for an exam, jump to a question
 * by index, step to the next or previous question, or retake.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel

import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamParam

sealed class ExamReportIntents {
    data class GetExamReportDetails(val param: ExamParam) : ExamReportIntents()
    data class GetQuestion(val questionIndex: Int) : ExamReportIntents()
    object GetNextQuestion : ExamReportIntents()
    object GetPreviousQuestion : ExamReportIntents()
    object RetakeExam : ExamReportIntents()
}
