/*
 * Produces the state for a download progress update: it clears any previous error and replaces the
 * download UI state with the mapping of the given download entity.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel

import com.cysalor.practice.core.download.core.domain.entity.DownloadEntity
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toUIState
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState

internal class ExamPracticeViewModelPracticeExamClosure2x1(
    private val model: ExamPracticeViewModel,
    private val entity: DownloadEntity
) : (UIState<ExamPracticeDataUIState>) -> UIState<ExamPracticeDataUIState> {
    override fun invoke(updateState: UIState<ExamPracticeDataUIState>) =
        updateState.copy(
            error = null,
            data = model.state.data.copy(
                downloadUIState = entity.toUIState()
            )
        )
}
