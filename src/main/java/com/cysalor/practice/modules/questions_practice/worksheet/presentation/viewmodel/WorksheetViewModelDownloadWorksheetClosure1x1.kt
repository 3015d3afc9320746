/*
 * Builds the state that marks a worksheet download as started: loading and error are cleared,
 * isDownloading is set and isCompleted is reset.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel

import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class WorksheetViewModelDownloadWorksheetClosure1x1(private val viewModel: WorksheetViewModel):
    Function1<UIState<WorksheetDataUIState>, UIState<WorksheetDataUIState>> {
    override fun invoke(updateState: UIState<WorksheetDataUIState>): UIState<WorksheetDataUIState> {
        // The data is copied from viewModel.state, not from updateState, so data changes carried
        // only by updateState are replaced by the view model's current data.
        return updateState.copy(
            loading = false,
            error = null,
            data = viewModel.state.data.copy(
                isDownloading = true,
                isCompleted = false
            )
        )
    }
}
