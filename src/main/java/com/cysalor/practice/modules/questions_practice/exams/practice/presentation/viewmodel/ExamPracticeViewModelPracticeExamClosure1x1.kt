/*
 * Produces the state for starting a practice exam download: it clears any previous error and sets
 * the downloading flag on the view model's current data, leaving loading and the other fields as
 * they are.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel

import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class ExamPracticeViewModelPracticeExamClosure1x1(private val model: ExamPracticeViewModel) :
    (UIState<ExamPracticeDataUIState>) -> UIState<ExamPracticeDataUIState> {
    override fun invoke(updateState: UIState<ExamPracticeDataUIState>) =
        updateState.copy(
            error = null,
            data = model.state.data.copy(
                isDownloading = true
            )
        )
}
