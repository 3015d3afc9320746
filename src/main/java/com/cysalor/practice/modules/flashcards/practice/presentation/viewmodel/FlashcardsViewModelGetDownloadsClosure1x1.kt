/*
 * Reducer used when downloads are requested: it marks the state as loading, clears any previous
 * error and switches web-view loading off.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel

import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class FlashcardsViewModelGetDownloadsClosure1x1(private val viewModel: FlashcardsViewModel) :
    Function1<UIState<FlashcardsDataUIState>, UIState<FlashcardsDataUIState>> {
    override fun invoke(currentState: UIState<FlashcardsDataUIState>): UIState<FlashcardsDataUIState> {
        // Data is copied from viewModel.state, not from currentState, so the result follows the
        // view model's data.
        return currentState.copy(
            loading = true,
            error = null,
            data = viewModel.state.data.copy(shouldLoadWebView = false),
        )
    }
}
