/*
 * Reduces the results of loading exam details and a question into the exam practice UI state. It
 * builds on GetExamReducer, which is given the use cases and executors. When details load, it
 * first flags duration setup if no exam has been stored yet. It then stores the exam, the part and
 * the question counts, and returns the question index, unit id and sections read back from the
 * updated state. When a question loads, it sets the current question with its images path and
 * raises a reload flag, which it lowers again right away. A failure only clears the downloading
 * flag.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer

import com.cysalor.practice.modules.questions_practice.core.domain.LoadQuestionUseCase
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.ExamDetailsEntity
import com.cysalor.practice.modules.questions_practice.exams.core.domain.interactor.GetExamDetailsUseCase
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.QuestionUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toExamItemUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toPartUIState
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.OnGetExamDetailsParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.viewmodel.reducer.GetExamReducer
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIState
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import javax.inject.Inject

class GetExamDetailsReducer @Inject constructor(
    getExamPracticeDetailsUseCase: GetExamDetailsUseCase,
    loadQuestionUseCase: LoadQuestionUseCase,
    postExecutor: UIThread,
    threadExecutor: ThreadExecutor
) : GetExamReducer<UIState<ExamPracticeDataUIState>>(
    getExamPracticeDetailsUseCase = getExamPracticeDetailsUseCase,
    loadQuestionUseCase = loadQuestionUseCase,
    postExecutor = postExecutor,
    threadExecutor = threadExecutor
) {
    /**
     * The order matters: updateExamDuration checks examUIState before updateExamDetails fills it
     * in. The returned values are read after that dispatch, so they reflect the new exam and part.
     */
    override fun onGetExamDetailsSuccess(entity: ExamDetailsEntity): OnGetExamDetailsParam {
        updateExamDuration()
        updateExamDetails(entity)
        // unitId uses !!, so a null examUIState at this point throws a NullPointerException.
        // questionIndex comes from the current question, which updateExamDetails leaves unchanged.
        return OnGetExamDetailsParam(
            questionIndex = state().data.currentQuestionUIState?.questionIndex,
            unitId = state().data.examUIState?.unitId!!,
            questionsSection = state().data.partUIState?.questionsSection
        )
    }

    /**
     * The error and loading fields are left untouched; only the downloading flag is cleared.
     */
    override fun onGetExamDetailsFailure(throwable: Throwable) = dispatch(
        state().copy(
            data = state().data.copy(
                isDownloading = false
            )
        )
    )

    /**
     * The question is looked up by index in the stored part sections. If no question matches,
     * currentQuestionUIState becomes null.
     */
    override fun onLoadQuestionSuccess(questionIndex: Int, path: String) {
        dispatch(
            state().copy(
                data = state().data.copy(
                    isDownloading = false,
                    startPracticing = true,
                    shouldReloadQuestion = true,
                    currentQuestionUIState = getCurrentQuestion(questionIndex)?.copy(
                        imagesPath = path
                    )
                )
            )
        )
        // Resetting shouldReloadQuestion right after the dispatch that raised it makes the reload
        // a one-shot signal. Later dispatches of this state then carry false.
        dispatchSilently(
            state().copy(
                data = state().data.copy(
                    shouldReloadQuestion = false
                )
            )
        )
    }

    /**
     * Clears both flags, so a failed load neither keeps the downloading indicator on nor requests
     * a reload.
     */
    override fun onLoadQuestionFailure(throwable: Throwable) {
        dispatch(
            state().copy(
                data = state().data.copy(
                    isDownloading = false,
                    shouldReloadQuestion = false
                )
            )
        )
    }

    /**
     * Returns null when there is no part or the part has no question sections. Otherwise it
     * returns the first question, across all sections, whose questionIndex matches. For example,
     * sections [[1,2],[3]] with index 3 give the only question of the second section.
     */
    private fun getCurrentQuestion(questionIndex: Int): QuestionUIState? {
        val partUIState = state().data.partUIState ?: return null
        val partQuestions = partUIState.questionsSection ?: return null

        return partQuestions.flatMap { it.questions }
            .firstOrNull { it.questionIndex == questionIndex }
    }

    private fun updateExamDetails(examPracticeEntity: ExamDetailsEntity) {
        // Questions from all sections are flattened to count them. The total is their number, and
        // the submitted count is those with a non-null answer; for example, 10 questions with 4
        // answered give 10 and 4.
        val questions = examPracticeEntity.partEntity.questionsSection.flatMap { it.questions }
        dispatch(
            state().copy(
                data = state().data.copy(
                    userName = examPracticeEntity.userName,
                    examUIState = examPracticeEntity.examEntity.toExamItemUIState(),
                    partUIState = examPracticeEntity.partEntity.toPartUIState(),
                    totalQuestionsCount = questions.size,
                    submittedQuestionsCount = questions.count { it.answer != null }
                )
            )
        )
    }

    /**
     * This runs before updateExamDetails, so a null examUIState means no details have been stored
     * yet. Later calls leave initDuration as it is.
     */
    private fun updateExamDuration() {
        if (state().data.examUIState == null) {
            dispatchSilently(
                state().copy(
                    data = state().data.copy(
                        initDuration = true
                    )
                )
            )
        }
    }
}
