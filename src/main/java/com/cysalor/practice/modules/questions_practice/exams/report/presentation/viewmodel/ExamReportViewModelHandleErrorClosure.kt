/*
 * Error reducer for the exam report that stores the throwable and sets the state's leading Boolean
 * field to false. It also clears isDownloading in data copied from the view model's current state.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel

import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class ExamReportViewModelHandleErrorClosure(private val error: Throwable, private val model: ExamReportViewModel) : (UIState<ExamReportDataUIState>) -> UIState<ExamReportDataUIState> {

    override fun invoke(updateState: UIState<ExamReportDataUIState>): UIState<ExamReportDataUIState> {
        return updateState.copy(false, error, model.state.data.copy(isDownloading = false))
    }
}
