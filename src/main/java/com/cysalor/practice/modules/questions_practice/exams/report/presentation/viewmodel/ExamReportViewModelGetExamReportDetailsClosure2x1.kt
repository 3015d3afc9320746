/*
 * Builds the report state once a download finishes. It clears the error and rebuilds data from the
 * view model's current state, mapping the download entity into its UI form.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel

import com.cysalor.practice.core.download.core.domain.entity.DownloadEntity
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toUIState
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class ExamReportViewModelGetExamReportDetailsClosure2x1(
    private val model: ExamReportViewModel,
    private val entity: DownloadEntity
) : (UIState<ExamReportDataUIState>) -> UIState<ExamReportDataUIState> {

    override fun invoke(updateState: UIState<ExamReportDataUIState>): UIState<ExamReportDataUIState> {
        // Only error and data change here, and the other fields of the incoming state are kept.
        return updateState.copy(error = null, data = model.state.data.copy(
            downloadUIState = this.entity.toUIState()
        ))
    }
}
