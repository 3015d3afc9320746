/*
 * Turns exam-list intents into state updates and one-off navigation or alert effects. GetExams and
 * RefreshExams build an ExamsDataParam from the navigation param plus the current state's
 * isPurchased and timestamp. They run the use case through the async schedulers and replace the
 * state data with the mapped result. Failures go through handleError. NavigateToExam looks up an
 * already loaded exam and emits a report or practice effect on a shared flow, so the exam list
 * must be loaded before navigation can do anything.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.download.core.domain.entity.EngineType
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.ExamsDataParam
import com.cysalor.practice.modules.questions_practice.exams.list.domain.interactor.GetExamsUseCase
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsDataUIState
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsEffect
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsIntent
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsNavigationParam
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.mapper.toUIState
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ExamsViewModel @Inject constructor(
    private val getExamsUseCase: GetExamsUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : StateViewModel<ExamsIntent, UIState<ExamsDataUIState>, UIModel<ExamsDataUIModel>>(
    UIState(data = ExamsDataUIState()),
    threadExecutor,
    postExecutionThread
) {
    /**
     * Created with no replay and no buffer, so an effect emitted while nothing collects is lost
     * rather than delivered later.
     */
    var examsEffect: MutableSharedFlow<ExamsEffect> = MutableSharedFlow()

    private fun updateEffect(effect: ExamsEffect) {
        // A coroutine is launched so the non-suspending intent handlers can emit; each effect gets
        // its own coroutine in viewModelScope and is cancelled if the ViewModel is cleared first.
        viewModelScope.launch { examsEffect.emit(effect) }
    }

    override fun handleUserIntents(userIntent: ExamsIntent) {
        when (userIntent) {
            is ExamsIntent.GetExams -> {
                getExams(userIntent.examParam)
            }

            is ExamsIntent.RefreshExams -> {
                // The only difference from GetExams is this flag: the full loading stays off and
                // showRefreshLoading turns on instead.
                getExams(userIntent.examParam, showRefreshLoading = true)
            }

            is ExamsIntent.NavigateToExam -> {
                handleExamNavigation(userIntent.examIdentifier)
            }
        }
    }

    /**
     * oldState is not used. The error message is set only when no exams are loaded and the error
     * is not an EmptyResultException, and emptyMessage is always null.
     */
    override fun mapStateToUIModel(
        oldState: UIState<ExamsDataUIState>,
        newState: UIState<ExamsDataUIState>
    ): UIModel<ExamsDataUIModel> =
        UIModel(
            loading = newState.loading,
            data = newState.data.toUIModel(),
            errorMessage = newState.error?.getErrorMessage(),
            emptyMessage = null
        )

    /**
     * isPurchased and timestamp come from the current state, not from examParam, so a first call
     * sends whatever ExamsDataUIState() starts with.
     */
    private fun getExams(examParam: ExamsNavigationParam, showRefreshLoading: Boolean = false) {
        val emitter =
            getExamsUseCase.invoke(
                ExamsDataParam(
                    unitName = examParam.unitName,
                    unitId = examParam.unitId,
                    courseId = examParam.courseId,
                    questionMd5 = examParam.questionMd5,
                    questionUrl = examParam.questionUrl,
                    scheme = examParam.scheme,
                    examsCount = examParam.examsCount,
                    submittedExamsCount = examParam.submittedExamsCount,
                    isPurchased = state.data.isPurchased,
                    timestamp = state.data.timestamp,
                    engineUrl = examParam.engineUrl,
                    engineMd5 = examParam.engineMd5,
                    examsName = examParam.examName
                )
            ).doOnSubscribe {
                // Runs before any result arrives. It clears an earlier error and stores the icon
                // and scheme. loading and showRefreshLoading are always opposite, e.g. refresh
                // gives loading=false and showRefreshLoading=true.
                updateState {
                    state.copy(
                        loading = !showRefreshLoading,
                        error = null,
                        data = state.data.copy(
                            courseIconUrl = examParam.courseIconUrl,
                            scheme = examParam.scheme,
                            showRefreshLoading = showRefreshLoading
                        )
                    )
                }
            }

        emitter
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe(
                {
                    // data is replaced by the mapped result, not copied, so fields set in
                    // doOnSubscribe remain only if toUIState carries them.
                    updateState {
                        state.copy(
                            loading = false,
                            data = it.toUIState()
                        )
                    }
                },
                { throwable -> handleError(throwable) }
            ).addTo(getCompositeDisposable())
    }

    private fun handleExamNavigation(examIdentifier: String) {
        // The first exam with a matching identifier is used; if none matches, no effect is
        // emitted.
        state.data.exams.find {
            it.examIdentifier == examIdentifier
        }?.let {
            val navigationParam = ExamNavigationParam(
                courseIconUrl = state.data.courseIconUrl,
                unitId = it.unitId,
                examId = it.id,
                examIdentifier = examIdentifier,
                examIndex = it.examIndex,
                engineName = EngineType.QUESTIONS_ENGINE.type,
                engineUrl = state.data.engineUrl,
                engineMd5 = state.data.engineMd5,
                questionsMd5 = state.data.questionMd5,
                questionsUrl = state.data.questionUrl,
                unitName = it.unitName,
                examName = it.examName,
                courseSchema = it.scheme
            )
            // SUBMITTED exams open the report; every other status opens practice with the same
            // param.
            if (it.examStatus == PracticeStatus.SUBMITTED) {
                updateEffect(ExamsEffect.NavigateToExamReport(navigationParam))
            } else {
                updateEffect(ExamsEffect.NavigateToExamPractice(navigationParam))
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        updateState(
            state.copy(
                loading = false,
                error = throwable,
                data = state.data.copy(showRefreshLoading = false)
            )
        )
        // The exams list is left unchanged here, so this checks what was already shown. A loaded
        // list gets an alert, an empty list gets the inline message from getErrorMessage, and an
        // EmptyResultException on an empty list gets neither. The non-short-circuit `and`
        // evaluates both sides.
        if (state.data.exams.isNotEmpty() and (throwable !is EmptyResultException)) {
            updateEffect(ExamsEffect.ShowErrorAlert(throwable.getDefaultErrorMessagesNoBreak()))
        }
    }

    /**
     * Reads the ViewModel's current state rather than the state passed to mapStateToUIModel.
     */
    private fun Throwable.getErrorMessage() =
        if (state.data.exams.isEmpty().and(this !is EmptyResultException))
            this.getDefaultErrorMessages()
        else null
}
