/*
 * Reducer applied once a download entity is available. It stores the entity's converted download
 * state in the flashcards data and derives the loading and web-view flags from the entity's
 * status.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel

import com.cysalor.practice.core.download.core.domain.entity.DownloadEntity
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toUIState
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class FlashcardsViewModelGetDownloadsClosure2x1(
    private val downloadEntity: DownloadEntity,
    private val viewModel: FlashcardsViewModel
) :
    (UIState<FlashcardsDataUIState>) -> UIState<FlashcardsDataUIState> {

    override fun invoke(currentState: UIState<FlashcardsDataUIState>): UIState<FlashcardsDataUIState> {
        // Loading stays true only for NOT_DOWNLOADED, and the web view loads only for DOWNLOADED.
        // Any other status gives neither. As in the other reducers, data is taken from
        // viewModel.state rather than currentState.
        return currentState.copy(
            loading = downloadEntity.status == DownloadStatus.NOT_DOWNLOADED,
            error = null,
            data = viewModel.state.data.copy(
                downloadUIState = downloadEntity.toUIState(),
                shouldLoadWebView = downloadEntity.status == DownloadStatus.DOWNLOADED
            )
        )
    }
}
