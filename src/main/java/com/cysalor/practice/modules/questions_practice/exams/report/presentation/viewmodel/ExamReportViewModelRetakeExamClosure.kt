/*
 * Identity function over a Boolean result that returns its argument unchanged.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel

internal object ExamReportViewModelRetakeExamClosure : (Boolean) -> Boolean {
    override fun invoke(result: Boolean): Boolean {
        return result
    }
}
