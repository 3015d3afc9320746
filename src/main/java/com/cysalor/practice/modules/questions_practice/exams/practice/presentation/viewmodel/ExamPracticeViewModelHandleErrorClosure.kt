/*
 * Builds the error state for the exam practice screen: it clears loading, stores the given error
 * and switches off the downloading flag.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel

import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class ExamPracticeViewModelHandleErrorClosure(
    private val error: Throwable,
    private val model: ExamPracticeViewModel
) : (UIState<ExamPracticeDataUIState>) -> UIState<ExamPracticeDataUIState> {
    override fun invoke(updateState: UIState<ExamPracticeDataUIState>) =
        updateState.copy(
            loading = false,
            error = error,
            data = model.state.data.copy(
                isDownloading = false
            )
        )
}
