/*
 * Report-screen reducer that feeds exam-detail and question-load results from the shared
 * GetExamReducer flow into the report UI state. A details success maps the exam and part into
 * state, then returns the current question index, unit id and sections to the base class. A
 * question-load success stores the matching question with its images path and briefly raises
 * shouldReloadQuestion. Both failure paths only clear flags and never store the throwable.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel.reducer

import com.cysalor.practice.modules.questions_practice.core.domain.LoadQuestionUseCase
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamDetailsEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.interactor.GetExamDetailsUseCase
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toExamItemUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toPartUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.OnGetExamDetailsParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.viewmodel.reducer.GetExamReducer
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import javax.inject.Inject

class GetExamReportDetailsReducer @Inject constructor(
    getExamPracticeDetailsUseCase: GetExamDetailsUseCase,
    loadQuestionUseCase: LoadQuestionUseCase,
    postExecutor: UIThread,
    threadExecutor: ThreadExecutor
) : GetExamReducer<UIState<ExamReportDataUIState>>(
    getExamPracticeDetailsUseCase,
    loadQuestionUseCase,
    postExecutor,
    threadExecutor
) {

    /**
     * The order matters here: updateExamDetails dispatches first, so the returned param is read
     * from the state holding the newly mapped exam and part. The !! throws if examUIState or its
     * unitId is null.
     */
    override fun onGetExamDetailsSuccess(entity: ExamDetailsEntity): OnGetExamDetailsParam {
        updateExamDetails(entity)
        return OnGetExamDetailsParam(
            state().data.currentQuestionUIState?.questionIndex,
            state().data.examUIState?.unitId!!,
            state().data.partUIState?.questionsSection
        )
    }

    /**
     * Only isDownloading is cleared. The throwable is dropped and error keeps its current value.
     */
    override fun onGetExamDetailsFailure(throwable: Throwable) {
        dispatch(
            state().copy(
                data = state().data.copy(isDownloading = false)
            )
        )
    }

    /**
     * If no question matches questionIndex, currentQuestionUIState becomes null.
     */
    override fun onLoadQuestionSuccess(questionIndex: Int, path: String) {
        dispatch(
            state().copy(
                data = state().data.copy(
                    isDownloading = false,
                    shouldReloadQuestion = true,
                    currentQuestionUIState = getCurrentQuestion(questionIndex)?.copy(imagesPath = path)
                )
            )
        )
        // Lowers shouldReloadQuestion right after the dispatch that raised it, so the reload
        // signal is true for that one update only.
        dispatchSilently(
            state().copy(
                data = state().data.copy(shouldReloadQuestion = false)
            )
        )
    }

    override fun onLoadQuestionFailure(throwable: Throwable) {
        dispatch(
            state().copy(
                data = state().data.copy(isDownloading = false, shouldReloadQuestion = false)
            )
        )
    }

    /**
     * Flattens the questions of all sections in order and returns the first one with the given
     * index. For example, sections [[0,1],[2]] with index 2 give the only question of the second
     * section. It returns null if the part, its sections or a match is missing.
     */
    private fun getCurrentQuestion(questionIndex: Int): QuestionUIState? {
        return state().data.partUIState?.let { partUIState ->
            partUIState.questionsSection?.let { questionsSections ->
                val questionsUIState = mutableListOf<QuestionUIState>()
                questionsSections.forEach {
                    questionsUIState.addAll(it.questions)
                }
                questionsUIState.firstOrNull { it.questionIndex == questionIndex }
            }
        }
    }

    private fun updateExamDetails(examPracticeEntity: ExamDetailsEntity) {
        dispatch(
            state().copy(
                data = state().data.copy(
                    examUIState = examPracticeEntity.examEntity.toExamItemUIState(),
                    partUIState = examPracticeEntity.partEntity.toPartUIState()
                )
            )
        )
    }
}
