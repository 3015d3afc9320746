/*
 * Drives the exam practice screen. It downloads the question and engine packages, loads the exam
 * details, moves between questions, saves answers and the remaining time, submits a part, saves
 * the marked result and then syncs user progress. Each intent goes through handleUserIntents to
 * one private method. State lives in the base StateViewModel and is changed through updateState or
 * through the stateModifier passed to the reducers. One-shot events go out through
 * examPracticeEffect. Most handlers force-unwrap examUIState or partUIState, so they need
 * practiceExam to have reached DOWNLOADED and the exam details to be loaded first.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.practice.core.cache.database.exams.PracticeStatus
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toDownloadsParam
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam
import com.cysalor.practice.core.download.questions.domain.interactor.GetQuestionsDownloadUseCase
import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.param.ExamDetailsParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toPartEntity
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamMarkedParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamParam
import com.cysalor.practice.modules.questions_practice.exams.list.domain.entity.param.QuestionParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.PartParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.SubmitParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdateExamSyncStatusUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdatePartUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdateQuestionAnswerUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.AnswerUpdateModel
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeDataUIState
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeEffect
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.ExamPracticeIntents
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.mapper.toQuestionParam
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer.GetExamDetailsReducer
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer.SaveExamResultReducer
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer.SubmitExamReducer
import com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer.UpdateRemainingDurationReducer
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.cysalor.rx.core.extension.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The base class starts from a UIState whose data is a default ExamPracticeDataUIState. The same
 * thread executor and post-execution thread are passed to it and reused here for every Rx chain.
 */
class ExamPracticeViewModel @Inject constructor(
        private val getDownloadsUseCase: GetQuestionsDownloadUseCase,
        private val getExamDetailsReducer: GetExamDetailsReducer,
        private val updateQuestionUseCase: UpdateQuestionAnswerUseCase,
        private val updatePartUseCase: UpdatePartUseCase,
        private val updateRemainingDurationReducer: UpdateRemainingDurationReducer,
        private val saveExamResultReducer: SaveExamResultReducer,
        private val submitExamReducer: SubmitExamReducer,
        private val submitUserProgressUseCase: SubmitUserProgressUseCase,
        private val updateExamSyncStatusUseCase: UpdateExamSyncStatusUseCase,
        private val gson: Gson,
        private val threadExecutor: ThreadExecutor,
        private val postExecutor: PostExecutionThread,
) : StateViewModel<ExamPracticeIntents, UIState<ExamPracticeDataUIState>, UIModel<ExamPracticeDataUIModel>>(
        UIState(
                data = ExamPracticeDataUIState(),
        ),
        threadExecutor,
        postExecutor
) {
    /**
     * Carries one-time effects such as MarkExam and PauseExamPractice. It is built with default
     * arguments, so there is no replay and no extra buffer: an effect emitted while nothing
     * collects is dropped, and emit suspends until every current collector has received the value.
     */
    val examPracticeEffect = MutableSharedFlow<ExamPracticeEffect>()

    /**
     * Builds the UI model from newState: loading is passed as is, any error becomes its default
     * messages, the third slot is always null, and the data goes through toUIModel.
     */
    override fun mapStateToUIModel(
            oldState: UIState<ExamPracticeDataUIState>,
            newState: UIState<ExamPracticeDataUIState>
    ): UIModel<ExamPracticeDataUIModel> = UIModel(
            newState.loading,
            newState.error?.getDefaultErrorMessages(),
            null,
            newState.data.toUIModel()
    )

    /**
     * Each intent maps to exactly one handler. Intents not listed fall into the empty else branch
     * and are ignored.
     */
    override fun handleUserIntents(userIntent: ExamPracticeIntents) = when (userIntent) {
        is ExamPracticeIntents.PracticeExam -> {
            practiceExam(userIntent.param)
        }
        is ExamPracticeIntents.GetQuestion -> {
            updateCurrentQuestion(questionIndex = userIntent.questionIndex)
        }
        is ExamPracticeIntents.GetNextQuestion -> {
            // The next index comes from the loaded part's own state. The !! throws if no part is
            // loaded yet. The previous-question branch below has the same requirement.
            val nextQuestionIndex: Int = state.data.partUIState?.nextQuestionIndex!!
            updateCurrentQuestion(questionIndex = nextQuestionIndex)
        }
        is ExamPracticeIntents.GetPreviousQuestion -> {
            val previousQuestionIndex: Int = state.data.partUIState?.previousQuestionIndex!!
            updateCurrentQuestion(questionIndex = previousQuestionIndex)
        }
        is ExamPracticeIntents.UpdateExamRemainingDuration -> {
            updateRemainingDuration(userIntent.duration)
        }
        is ExamPracticeIntents.SaveQuestionAnswer -> saveQuestionAnswer(userIntent.answers)
        is ExamPracticeIntents.SubmitExam -> {
            submitExamOrPart()
        }
        is ExamPracticeIntents.SaveExamResults -> {
            saveExamResults(userIntent.examId, userIntent.param)
        }
        is ExamPracticeIntents.DisableInitTimer -> disableInitTimer()
        is ExamPracticeIntents.PauseExam -> pauseTimer(userIntent.duration)
        is ExamPracticeIntents.TimeExceed -> updateTime(true)
        is ExamPracticeIntents.InitTimer -> initTimer()
        else -> {}
    }

    private fun practiceExam(
            param: ExamParam
    ) {
        // Question package parameters, keyed by unit id, are combined with the engine parameters
        // into one download request.
        val params = buildDownloadPackageParam(param).toDownloadsParam(buildDownloadEngineParam(param))
        // The state is updated on subscribe and again on every emitted download value. Exam
        // details are requested only when a value arrives with status DOWNLOADED. Errors are
        // logged and routed to handleError.
        getDownloadsUseCase.invoke(params)
                .doOnSubscribe { updateState(ExamPracticeViewModelPracticeExamClosure1x1(this)) }
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe(
                        { data ->
                            Timber.d("getDownloadsViewModel $data")
                            updateState(ExamPracticeViewModelPracticeExamClosure2x1(this, data))
                            if (data.status == DownloadStatus.DOWNLOADED) {
                                getExamDetails(param)
                            }
                        },
                        {
                            Timber.d("getDownloadsViewModel error $it")
                            handleError(it)
                        }
                ).addTo(getCompositeDisposable())
    }

    private fun getExamDetails(param: ExamParam) {
        // The reducer receives stateModifier so it can write the loaded exam and part into the
        // view-model state. Its disposable joins the composite so it is cleared with the others.
        ExamDetailsParam(param.unitId, param.examIdentifier, param.examName, param.unitName).let {
            getExamDetailsReducer.reduce(
                    it,
                    stateModifier
            ).addTo(getCompositeDisposable())
        }
    }

    private fun updateCurrentQuestion(questionIndex: Int) {
        // The current index is set on a copy of the part, which is then stored through
        // updatePartUseCase. If no part is loaded, nothing happens. The exam id is
        // force-unwrapped, and both result handlers are empty.
        state.data.partUIState?.copy(currentQuestionIndex = questionIndex)?.toPartEntity()?.let {
            updatePartUseCase.invoke(
                    params = PartParam(it, userExamId = state.data.examUIState?.id!!)
            ).applyAsyncSchedulers(threadExecutor, postExecutor).subscribe({}, {})
        }
    }

    private fun submitUserProgressData() {
        // The sync status is updated only after the progress submission completes. If the
        // submission fails, andThen skips it.
        submitUserProgressUseCase.invoke(Unit)
                .andThen(Completable.defer {
                    // Because of defer, the exam id is read from state when the submission
                    // finishes, not when the chain is built.
                    updateExamSyncStatusUseCase(state.data.examUIState?.id!!)
                })
                .applyAsyncSchedulers(threadExecutor, postExecutor).subscribe({}, {})
    }

    private fun saveQuestionAnswer(answers: String) {
        // The id is captured before the chain runs and falls back to 0 when no question is
        // current.
        val currentQuestionId = state.data.currentQuestionUIState?.id ?: 0
        // Wrapping the Gson parse in fromCallable makes it run on the subscription thread.
        // Malformed JSON then becomes an Rx error and reaches the empty error handler instead of
        // being thrown here.
        Single.fromCallable { gson.fromJson(answers, AnswerUpdateModel::class.java) }
                .flatMapCompletable {
                    // The parsed model becomes a QuestionParam whose id is replaced by the
                    // captured question id. For example, answers parsed while question 12 is
                    // current are stored with id 12.
                    val questionParam: QuestionParam = it.toQuestionParam()
                    updateQuestionUseCase.invoke(
                            params = questionParam.copy(id = currentQuestionId)
                    )
                }.applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe({}, {})
                .addTo(getCompositeDisposable())
    }

    private fun submitExamOrPart() {
        // Clears the time-exceeded flag before submitting, whether or not the timer had run out.
        updateTime(false)
        // Exam and part ids are both force-unwrapped, so submitting needs loaded exam and part
        // state.
        submitExamReducer.reduce(
                SubmitParam(
                        examId = state.data.examUIState!!.id,
                        partId = state.data.partUIState!!.id
                ),
                stateModifier
        ) { result ->
            result.onSuccess {
                // The success value is cast to String. A non-empty value is passed on in a
                // MarkExam effect, and an empty one emits nothing.
                if ((it as String).isNotEmpty()) {
                    updateEffect(ExamPracticeEffect.MarkExam(it))
                }
            }
        }.addTo(getCompositeDisposable())
    }

    private fun saveExamResults(examId: Int, param: ExamMarkedParam) {
        // The marked result is saved against the given exam id and the part id currently in state.
        // Only on success does the progress submission and sync chain start.
        saveExamResultReducer.reduce(
                param.toSaveExamResultsParam(
                        examId = examId,
                        partId = state.data.partUIState?.id!!
                ),
                stateModifier
        ) { result ->
            if (result.isSuccess) {
                submitUserProgressData()
            }
        }.addTo(getCompositeDisposable())
    }

    private fun disableInitTimer(){
        // Clears initDuration with updateStateSilently. initTimer sets it again with updateState.
        updateStateSilently(
            state.copy(
                data = state.data.copy(
                    initDuration = false
                )
            )
        )
    }

    private fun initTimer(){
        updateState(
            state.copy(
                data = state.data.copy(
                    initDuration = true
                )
            )
        )
    }

    private fun updateRemainingDuration(duration: Long) {
        // Saves only non-zero durations that are multiples of 5. For example, 300 is saved, while
        // 298 and 0 are skipped.
        if (duration != 0L && duration % 5 == 0L)
            updateRemainingDurationReducer.reduce(
                    duration,
                    stateModifier
            ).addTo(getCompositeDisposable())
    }

    // With a duration, the pause effect is sent once the remaining duration is saved; otherwise it is sent at once.
    private fun pauseTimer(duration: Long?) {
        // An exam already SUBMITTED has no remaining time to save, so the pause effect is emitted
        // at once.
        if (state.data.examUIState?.examStatus != PracticeStatus.SUBMITTED) {
                if ((duration != null)&&( updateRemainingDurationReducer.reduce(
                        duration,
                        stateModifier
                ) { result ->
                        if (result.isSuccess) {
                            // The pause effect depends on the save succeeding. If saving the
                            // duration fails, no pause effect is sent.
                            updateEffect(ExamPracticeEffect.PauseExamPractice)
                        }
                }.addTo(getCompositeDisposable())) != null){
                } else { updateEffect(ExamPracticeEffect.PauseExamPractice) }
        }else
            updateEffect(ExamPracticeEffect.PauseExamPractice)

    }

    private fun updateTime(isTimeExceed: Boolean) {
        // TimeExceed sets the flag to true, and submitExamOrPart sets it back to false.
        updateState(
                state.copy(
                        data = state.data.copy(
                                timeExceed = isTimeExceed
                        )
                )
        )
    }

    private fun updateEffect(effect: ExamPracticeEffect) {
        // The emit runs in viewModelScope, so a pending emission is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            examPracticeEffect.emit(effect)
        }
    }

    private fun handleError(error: Throwable) {
        updateState(
            ExamPracticeViewModelHandleErrorClosure(error, this)
        )
    }

    /**
     * Describes the questions package: unit id, questions checksum and questions URL.
     */
    private fun buildDownloadPackageParam(
            examParam: ExamParam
    ) = DownloadPackageParam(
            id = examParam.unitId,
            md5 = examParam.questionsMd5,
            url = examParam.questionsUrl
    )

    /**
     * Describes the engine package by engine type, engine checksum and engine URL.
     */
    private fun buildDownloadEngineParam(
            examParam: ExamParam
    ) = DownloadEngineParam(
            type = examParam.engineType,
            md5 = examParam.engineMd5,
            url = examParam.engineUrl
    )
}
