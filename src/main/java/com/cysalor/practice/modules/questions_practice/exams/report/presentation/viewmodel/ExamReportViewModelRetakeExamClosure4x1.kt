/*
 * Turns on the retake progress loader. The incoming state is ignored, and the result is the view
 * model's current state with only showRetakeProgressLoading set to true. The 5x1 closure clears
 * the same flag.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel

import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class ExamReportViewModelRetakeExamClosure4x1(private val model: ExamReportViewModel) : (UIState<ExamReportDataUIState>) -> UIState<ExamReportDataUIState> {

    override fun invoke(updateState: UIState<ExamReportDataUIState>): UIState<ExamReportDataUIState> {
        return model.state.copy(data = model.state.data.copy(
            showRetakeProgressLoading = true
        ))
    }
}
