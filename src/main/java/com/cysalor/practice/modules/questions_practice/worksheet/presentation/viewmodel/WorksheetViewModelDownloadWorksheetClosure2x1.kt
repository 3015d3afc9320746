/*
 * Maps a DownloadEntity onto the worksheet state. The download's own UI state is stored, and its
 * status sets the loading and isDownloading flags.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel

import com.cysalor.practice.core.download.core.domain.entity.DownloadEntity
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toUIState
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class WorksheetViewModelDownloadWorksheetClosure2x1(private val download: DownloadEntity,private val viewModel: WorksheetViewModel):
    Function1<UIState<WorksheetDataUIState>, UIState<WorksheetDataUIState>> {
    override fun invoke(updateState: UIState<WorksheetDataUIState>): UIState<WorksheetDataUIState> {
        // DOWNLOADED gives loading=true and isDownloading=false, NOT_DOWNLOADED gives
        // loading=false and isDownloading=true, and a status that is neither leaves both false.
        // error keeps updateState's value, and data is copied from viewModel.state.
        return updateState.copy(
            loading = download.status == DownloadStatus.DOWNLOADED,
            data = viewModel.state.data.copy(
                isDownloading = download.status == DownloadStatus.NOT_DOWNLOADED,
                downloadUIState = download.toUIState(),
            )
        )
    }
}
