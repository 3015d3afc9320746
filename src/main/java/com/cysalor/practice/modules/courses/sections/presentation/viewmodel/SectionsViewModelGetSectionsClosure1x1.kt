/*
 * Function object that produces the next sections state from the view model's current state and a
 * refresh flag given at construction.
 */
package com.cysalor.practice.modules.courses.sections.presentation.viewmodel

import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class SectionsViewModelGetSectionsClosure1x1(
    private val viewModel: SectionsViewModel,
    private val showRefreshLoading: Boolean
) :
    (UIState<SectionsDataUIState>) -> UIState<SectionsDataUIState> {
    /**
     * The argument p1 is not read. For example, showRefreshLoading true makes the first copied
     * field false, the second null, and data.showRefreshLoading true.
     */
    override fun invoke(p1: UIState<SectionsDataUIState>) =
        viewModel.state.copy(
            !showRefreshLoading,
            null,
            data = viewModel.state.data.copy(showRefreshLoading = showRefreshLoading)
        )
}
