/*
 * Drives the exam report screen: user intents arrive through handleUserIntents and are sent to
 * loading, retake or question navigation. Results come back either as state updates, which
 * mapStateToUIModel turns into UI models, or as one-off effects on a shared flow. Loading first
 * checks the questions and engine downloads, and it hands off to the details reducer only once a
 * result reports DOWNLOADED. That reducer writes into the same state through stateModifier. Retake
 * reads the exam sync status, may submit progress first, then retakes and emits a navigate or
 * error effect.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toDownloadsParam
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam
import com.cysalor.practice.core.download.questions.domain.interactor.GetQuestionsDownloadUseCase
import com.cysalor.practice.core.extensions.flatMapCompletableIf
import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase
import com.cysalor.practice.modules.questions_practice.exams.core.domain.entity.param.ExamDetailsParam
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.mapper.toPartEntity
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param.ExamParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.entity.param.PartParam
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.GetExamSyncStatusUseCase
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.UpdatePartUseCase
import com.cysalor.practice.modules.questions_practice.exams.report.domain.entity.param.RetakeExamParam
import com.cysalor.practice.modules.questions_practice.exams.report.domain.interactor.RetakeExamUseCase
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIModel
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportDataUIState
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportEffect
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.ExamReportIntents
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.exams.report.presentation.viewmodel.reducer.GetExamReportDetailsReducer
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Completable
import com.cysalor.rx.core.extension.addTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Starts from a UIState holding an empty ExamReportDataUIState. The same executors go to the base
 * class and to each Rx chain built here.
 */
class ExamReportViewModel @Inject constructor(
    private val getDownloadsUseCase: GetQuestionsDownloadUseCase,
    private val getExamDetailsReducer: GetExamReportDetailsReducer,
    private val retakeExamUseCase: RetakeExamUseCase,
    private val getExamSyncStatusUseCase: GetExamSyncStatusUseCase,
    private val updatePartUseCase: UpdatePartUseCase,
    private val submitUserProgressUseCase: SubmitUserProgressUseCase,

    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateViewModel<ExamReportIntents, UIState<ExamReportDataUIState>, UIModel<ExamReportDataUIModel>>(
    UIState(data = ExamReportDataUIState()),
    threadExecutor,
    postExecutor
) {

    /**
     * Has default settings, so there is no replay: an effect emitted while nothing collects is
     * dropped, not queued for a later collector.
     */
    val examPracticeEffect = MutableSharedFlow<ExamReportEffect>()

    /**
     * Maps the current state to the UI model rendered by the view.
     */
    override fun mapStateToUIModel(
        oldState: UIState<ExamReportDataUIState>,
        newState: UIState<ExamReportDataUIState>
    ): UIModel<ExamReportDataUIModel> =
        UIModel(
            newState.loading,
            newState.error?.getDefaultErrorMessages(),
            null,
            newState.data.toUIModel()
        )

    /**
     * Next and previous use indices already computed in partUIState. If the part state is null,
     * the `!!` throws NullPointerException.
     */
    override fun handleUserIntents(userIntent: ExamReportIntents) {
        when (userIntent) {
            is ExamReportIntents.GetExamReportDetails -> {
                getExamReportDetails(userIntent.param)
            }

            is ExamReportIntents.RetakeExam -> retakeExam()

            is ExamReportIntents.GetQuestion -> updateCurrentQuestion(userIntent.questionIndex)
            is ExamReportIntents.GetNextQuestion -> updateCurrentQuestion(state.data.partUIState?.nextQuestionIndex!!)
            is ExamReportIntents.GetPreviousQuestion -> updateCurrentQuestion(state.data.partUIState?.previousQuestionIndex!!)
        }
    }

    /**
     * Launch the loading process for the exam report.
     * The exam details are loaded once the engine and questions package are downloaded.
     */
    private fun getExamReportDetails(param: ExamParam) {
        // Combines the questions package parameters with the engine parameters into one download
        // request. Each result it emits updates state.
        getDownloadsUseCase(
            param.buildDownloadPackageParam()
                .toDownloadsParam(param.buildDownloadEngineParam())
        ).doOnSubscribe {
            // Clears any earlier error so a retried load does not keep showing the old message.
            updateState {
                // Show the loading indicator while the downloads are checked.
                copy(
                    error = null,
                    data = state.data.copy(isDownloading = true)
                )
            }
        }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                Timber.d("getDownloadsViewModel $it")
                updateState(ExamReportViewModelGetExamReportDetailsClosure2x1(this, it))

                // Any other status only updates state. Details load on each emission whose status
                // is DOWNLOADED.
                if (it.status == DownloadStatus.DOWNLOADED)
                    getExamDetails(param)

            }, {
                Timber.d("getDownloadsViewModel error $it")
                // Download failures go to state through handleError, while retake failures below
                // are sent as alert effects instead.
                handleError(it)
            }).addTo(getCompositeDisposable())


    }

    /**
     * Loads the exam details through the reducer, which updates the state.
     */
    private fun getExamDetails(param: ExamParam) {
        // Passes stateModifier so the reducer updates state itself. The returned disposable joins
        // the composite so it is cleared with the rest. Arguments are positional: unit id, exam
        // identifier, exam name, unit name.
        getExamDetailsReducer.reduce(
            ExamDetailsParam(
                param.unitId,
                param.examIdentifier,
                param.examName,
                param.unitName
            ),
            stateModifier = stateModifier,
        ).addTo(getCompositeDisposable())
    }

    /**
     * Copies the part state with the new index, converts it to an entity and saves it with the
     * exam id. State is not changed here. A null part state makes the whole call a no-op, but a
     * non-null part requires examUIState.id.
     */
    private fun updateCurrentQuestion(questionIndex: Int) {
        state.data.partUIState
            ?.copy(currentQuestionIndex = questionIndex)
            ?.toPartEntity()
            ?.let { part ->
                updatePartUseCase(
                    PartParam(
                        part,
                        state.data.examUIState?.id!!
                    )
                )
                    .applyAsyncSchedulers(
                        threadExecutor,
                        postExecutor
                    )
                    .subscribe({}, {})
            }
    }

    //#region Retake Exam
    /**
     * Gets the exam sync status and checks it.
     * If the check passes, the exam is retaken directly.
     * Otherwise the user progress is submitted first, then the exam is retaken.
     */
    private fun retakeExam() {
        // Reads the id once and reuses it in both branches. A missing exam state throws here,
        // before any use case runs.
        val examId = state.data.examUIState?.id!!
        getExamSyncStatusUseCase(examId)
            .flatMapCompletableIf(
                ExamReportViewModelRetakeExamClosure,
                {
                    // In this branch unitId and examIdentifier are read from state when the branch
                    // runs.
                    retakeExamUseCase(
                        RetakeExamParam(
                            state.data.examUIState?.unitId!!,
                            examId,
                            state.data.examUIState?.examIdentifier!!
                        )
                    )
                },
                {
                    // andThen starts the retake only after the submit completes. A submit failure
                    // skips the retake and reaches the error callback.
                    submitUserProgressUseCase(Unit)
                        .andThen(
                            // Deferred so the state is read only after the progress is submitted.
                            Completable.defer {
                                retakeExamUseCase(
                                    RetakeExamParam(
                                        state.data.examUIState?.unitId!!,
                                        examId,
                                        state.data.examUIState?.examIdentifier!!
                                    )
                                )
                            }
                        )

                },
            )
            .doOnSubscribe {
                // Runs when the combined chain is subscribed, before the sync status is fetched.
                updateState(ExamReportViewModelRetakeExamClosure4x1(this))
            }
            .doOnTerminate {
                // doOnTerminate runs on both completion and error, so this update is applied
                // whichever way the chain ends.
                updateState(ExamReportViewModelRetakeExamClosure5x1(this))
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                // Emitted only after the chosen branch completes, including the submit step when
                // it runs.
                updateEffect(ExamReportEffect.NavigateToExamPractice)
            }, {
                // The failure is sent as an alert effect, not stored in state, so
                // mapStateToUIModel does not show it.
                updateEffect(ExamReportEffect.ShowErrorAlert(it.getDefaultErrorMessagesNoBreak()))
            })
    }

    /**
     * Wraps the suspending emit in a coroutine so Rx callbacks can send effects without
     * suspending.
     */
    private fun updateEffect(effect: ExamReportEffect) {
        viewModelScope.launch { examPracticeEffect.emit(effect) }
    }

    private fun handleError(throwable: Throwable) {
        updateState(ExamReportViewModelHandleErrorClosure(throwable, this))
    }

    /**
     * The constructor takes positional arguments: unit id, questions checksum, questions URL, in
     * that order.
     */
    private fun ExamParam.buildDownloadPackageParam() = DownloadPackageParam(
        unitId,
        questionsMd5,
        questionsUrl
    )

    /**
     * Positional like the package parameter: engine type, engine checksum, engine URL.
     */
    private fun ExamParam.buildDownloadEngineParam() = DownloadEngineParam(
        engineType, engineMd5, engineUrl
    )

}
