/*
 * Reducer that marks the current course as purchased.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel

import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class FlashcardsViewModelIsCoursePurchasedClosure1x1x1(private val viewModel: FlashcardsViewModel) :
    Function1<UIState<FlashcardsDataUIState>, UIState<FlashcardsDataUIState>> {
    override fun invoke(currentState: UIState<FlashcardsDataUIState>): UIState<FlashcardsDataUIState> {
        // Ignores currentState and rebuilds from viewModel.state, keeping its loading and error
        // values and changing only isPurchased.
        return viewModel.state.copy(
            data = viewModel.state.data.copy(
                isPurchased = true
            )
        )
    }
}
