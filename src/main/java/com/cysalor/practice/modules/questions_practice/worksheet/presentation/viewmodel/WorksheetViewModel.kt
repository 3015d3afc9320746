/*
 * Drives the worksheet practice screen: each user intent goes through handleUserIntents to an Rx
 * use-case chain that runs on the injected thread executor and delivers results on the
 * post-execution thread. Opening a worksheet stores the purchase flag, starts the free-limit check
 * and downloads the unit package with the question engine. Once the download reports DOWNLOADED,
 * it loads the worksheet record into state. Each answer updates slice counts and the free solved
 * counter, and leaving the screen saves logs before user progress is submitted. State lives in the
 * StateViewModel base and is mapped to a UI model on each change, while one-off dialogs go out
 * through a shared flow of effects.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.domain.entity.EngineType
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toDownloadsParam
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam
import com.cysalor.practice.core.download.questions.domain.interactor.GetQuestionsDownloadUseCase
import com.cysalor.practice.core.extensions.convertToStringDate
import com.cysalor.practice.core.practice_limit.domain.interactor.IncrementFreeSolvedQuestionUseCase
import com.cysalor.practice.core.practice_limit.domain.interactor.ObserveUserPracticeLimitReachUseCase
import com.cysalor.practice.core.submit.data.model.SlicesCountParam
import com.cysalor.practice.core.submit.domain.interactor.IncrementSliceCountUseCase
import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase
import com.cysalor.practice.modules.payment.payment_status.domain.interactor.IsCoursePurchasedUseCase
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.WorksheetEntity
import com.cysalor.practice.modules.questions_practice.worksheet.domain.entity.param.SubmitWorksheetParam
import com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor.GetWorksheetUseCase
import com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor.SubmitWorksheetUseCase
import com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor.UpdateWorksheetSliceCountUseCase
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetDataUIModel
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetDataUIState
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetEffect
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.WorksheetIntents
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.mapper.toUIState
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.LoadNextQuestionParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.UpdateWorksheetSliceCountParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.WorksheetNavigationParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel.reducer.LoadQuestionReducer
import com.cysalor.practice.modules.user.marketing_consent.domain.interactor.AllowMarketingConsentUseCase
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor

import io.reactivex.rxjava3.core.Completable
import com.cysalor.rx.core.extension.addTo

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Starts from an empty WorksheetDataUIState wrapped in UIState and passes the same two executors
 * to the base class that the private chains below give to applyAsyncSchedulers.
 */
class WorksheetViewModel @Inject constructor(
    private val getDownloadsUseCase: GetQuestionsDownloadUseCase,
    private val getWorksheetUseCase: GetWorksheetUseCase,
    private val loadQuestionReducer: LoadQuestionReducer,
    private val submitWorksheetUseCase: SubmitWorksheetUseCase,
    private val updateWorksheetSliceCount: UpdateWorksheetSliceCountUseCase,
    private val incrementSliceCountUseCase: IncrementSliceCountUseCase,
    private val incrementFreeSolvedQuestionUseCase: IncrementFreeSolvedQuestionUseCase,
    private val observeUserPracticeLimitReachUseCase: ObserveUserPracticeLimitReachUseCase,
    private val isCoursePurchasedUseCase: IsCoursePurchasedUseCase,
    private val allowMarketingConsentUseCase: AllowMarketingConsentUseCase,
    private val submitUserProgressUseCase: SubmitUserProgressUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateViewModel<WorksheetIntents, UIState<WorksheetDataUIState>, UIModel<WorksheetDataUIModel>>(
    UIState(data = WorksheetDataUIState()),
    threadExecutor, postExecutor
) {
    /**
     * Carries one-off effects such as the practice limit dialog; as a shared flow with no replay,
     * an effect emitted while nothing collects is not kept for later collectors.
     */
    val worksheetEffects = MutableSharedFlow<WorksheetEffect>()
    /**
     * Builds the model from newState alone and ignores oldState, so the whole data is mapped again
     * on every update; an error becomes its default messages and the third argument is always
     * null.
     */
    override fun mapStateToUIModel(
        oldState: UIState<WorksheetDataUIState>, newState: UIState<WorksheetDataUIState>
    ): UIModel<WorksheetDataUIModel> {
        return UIModel(
            newState.loading,
            newState.error?.getDefaultErrorMessages(),
            null,
            newState.data.toUIModel()
        )
    }

    /**
     * Only the download chain sends its errors here; the throwable and this view model are wrapped
     * in WorksheetViewModelHandleErrorClosure and handed to updateState.
     */
    private fun handleError(throwable: Throwable) {
        updateState(WorksheetViewModelHandleErrorClosure(throwable, this))
    }

    /**
     * Routes each intent to one handler; Back only persists logs and submits user progress, and
     * this class does no navigation for it.
     */
    override fun handleUserIntents(userIntent: WorksheetIntents) {
        when (userIntent) {
            is WorksheetIntents.DownloadWorksheet -> downloadWorksheet(userIntent.param)
            is WorksheetIntents.LoadQuestion -> loadNextQuestion(userIntent.param)
            is WorksheetIntents.OnAnswerSubmitted -> updateSolvedQuestionsInfo(userIntent.isPurchased, userIntent.progress)
            is WorksheetIntents.AllowMarketingConsent -> allowMarketingConsent()
            is WorksheetIntents.Back -> saveWorksheetLogsAndSubmitUserProgress()
        }
    }

    private fun allowMarketingConsent(){
        // Success and error are both ignored, so the screen gets no feedback on whether consent
        // was stored; the subscription is still added to the base composite disposable.
        allowMarketingConsentUseCase.invoke(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {

                },{

                }
            ).addTo(getCompositeDisposable())
    }

    private fun downloadWorksheet(param: WorksheetNavigationParam) {
        // Written silently first because the next line reads the flag back from state and both the
        // limit check and the later purchase recheck depend on it.
        updateStateSilently(state.copy(data = state.data.copy(isCoursePurchased = param.isPurchased)))
        val isCoursePurchased = state.data.isCoursePurchased!!
        // Subscribes on its own, independent of the download below, so the limit dialog can appear
        // while the package is still downloading.
        checkFreeLimitReach(isCoursePurchased)
        getDownloadsUseCase(buildDownloadPackageParam(param).toDownloadsParam(buildDownloadEngineParam(param)))
            .doOnSubscribe {
                updateState(WorksheetViewModelDownloadWorksheetClosure1x1(this))
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                { entity ->
                    Timber.d("downloadWorksheet $entity")
                    // Every emitted entity updates state, so progress and intermediate statuses
                    // reach the UI, but the worksheet is loaded only for an entity whose status is
                    // DOWNLOADED.
                    updateState(WorksheetViewModelDownloadWorksheetClosure2x1(entity, this))
                    if (entity.status == DownloadStatus.DOWNLOADED) {
                        getWorksheetData(param.lessonId, param.courseId)
                    }
                },
                {
                    Timber.d("getDownloadsViewModel error $it")
                    handleError(it)
                }
            ).addTo(getCompositeDisposable())
    }

    private fun getWorksheetData(lessonId: Int, courseId: String) {
        getWorksheetUseCase(lessonId)
            .doOnSubscribe {
                // Stamps today's date as a yyyy-MM-dd string at subscription;
                // updateSolvedQuestionsInfo reads practiceDate with !!, so answers are expected
                // only after this load has started.
                updateStateSilently(
                    state.copy(
                        data = state.data.copy(
                            practiceDate =  Calendar.getInstance().time
                                .convertToStringDate("yyyy-MM-dd"),
                            shouldLoadWebView = true
                        )
                    )
                )
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                { data ->
                    if (state.data.isCoursePurchased == false && state.data.id == 0) {
                        // Rechecks the purchase only when the flag is exactly false and the id is
                        // still 0, which holds before updateWorkSheetData below stores the
                        // worksheet id; a null flag does not trigger it.
                        isCoursePurchased(courseId)
                    }
                    Timber.e("getWorksheetData $data")
                    updateWorkSheetData(data)
                    // shouldLoadWebView goes back to false only after the worksheet fields are in
                    // state, and this change is made silently.
                    updateStateSilently(state.copy(data = state.data.copy(shouldLoadWebView = false)))
                },
                {
                    // A failure is only logged, so shouldLoadWebView stays true and no error
                    // reaches state.
                    Timber.e("getWorksheetDataError $it")
                },
            )
    }

    /**
     * Copies the worksheet fields from the entity over the current data and keeps fields it does
     * not list, such as isCoursePurchased and practiceDate; lessonStatus is stored as
     * worksheetStatus and slicesCount is converted through toUIState.
     */
    private fun updateWorkSheetData(worksheetEntity: WorksheetEntity) {
        val worksheetDataUIState = state.data.copy(
            id = worksheetEntity.id,
            userName = worksheetEntity.userName,
            unitId = worksheetEntity.unitId,
            lessonIdentifier = worksheetEntity.lessonIdentifier,
            title = worksheetEntity.title,
            percentageScore = worksheetEntity.percentageScore,
            logs = worksheetEntity.logs,
            isSynced = worksheetEntity.isSynced,
            isCompleted = worksheetEntity.isCompleted,
            worksheetStatus = worksheetEntity.lessonStatus,
            submissionDate = worksheetEntity.submissionDate,
            questionIds = worksheetEntity.questionIds,
            lessonIndex = worksheetEntity.lessonIndex,
            questionsCount = worksheetEntity.questionsCount,
            slicesCount = worksheetEntity.slicesCount.toUIState()
        )
        updateState(state.copy(data = worksheetDataUIState))
    }

    /**
     * The reducer is consulted only when a question id is present; its reduce result, passed
     * through addTo, is compared with null, and a null there is handled the same as a missing id.
     */
    private fun loadNextQuestion(param: LoadNextQuestionParam) {
        // No further question to load: submit the worksheet as completed
        if (param.questionId == null || loadQuestionReducer.reduce(
                param,
                stateModifier = stateModifier
            ).addTo(getCompositeDisposable()) == null
        ) {
            // isSubmitted true marks the final submission, unlike saveWorksheetLogs which sends
            // false; progress and section logs come from the intent param, not from state.
            submitWorksheetUseCase(
                SubmitWorksheetParam(
                    worksheetId = param.lessonId,
                    progress = param.progress,
                    logs = param.sectionLogs,
                    isSubmitted = true
                )
            )
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe({},{})
        }
    }

    private fun updateSolvedQuestionsInfo(
        isPurchased: Boolean,
        progress: Float
    ) {
        // Increments slice counts from the state's counts and practice date, serialises the
        // returned slices to JSON with Gson, stores them on the worksheet and only then increments
        // the free solved counter.
        incrementSliceCountUseCase(
            SlicesCountParam(state.data.slicesCount, state.data.practiceDate!!, isPurchased)
        )
            .flatMapCompletable { slices ->
                val params = UpdateWorksheetSliceCountParam(
                    worksheetId = state.data.id,
                    sliceCount = slices?.let { Gson().toJson(it, List::class.java) }!!
                )
                // defer delays building the free-counter Completable until the slice update has
                // completed, so an earlier failure skips it entirely.
                updateWorksheetSliceCount(params).andThen(
                    Completable.defer { incrementFreeSolvedQuestionUseCase(isPurchased) }
                )
            }.applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                // The score reaches state only after the whole chain succeeds; on any error state
                // is left as it was.
                updateState(state.copy(data = state.data.copy(percentageScore = progress)))
            }, {}).addTo(getCompositeDisposable())
    }

    private fun saveWorksheetLogsAndSubmitUserProgress() {
        // Logs are saved first; defer means submitUserProgressUseCase is not called unless the
        // save completes, and any error ends the chain without effect on state.
        saveWorksheetLogs()
            .andThen(Completable.defer { submitUserProgressUseCase(Unit) })
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ }, {})
    }

    private fun saveWorksheetLogs(): Completable {
        // Read once so the id, score and logs all come from the same state snapshot taken at call
        // time.
        val data = state.data
        // A score that is still null is sent as 0f.
        val percentageScore = data.percentageScore ?: 0f
        return submitWorksheetUseCase(
            SubmitWorksheetParam(
                worksheetId = data.id,
                progress = percentageScore,
                logs = data.logs,
                isSubmitted = false
            )
        )
    }

    private fun checkFreeLimitReach(isCoursePurchased: Boolean) {
        // The limit is reported through the error channel: success only logs the solved free
        // count, while any error, whatever its cause, emits ShowPracticeLimitReachDialog.
        observeUserPracticeLimitReachUseCase(isCoursePurchased)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    Timber.e("count: ${it.solvedFreeQuestion} Limit not Reach")
                },{
                    Timber.e("Limit Reached")
                    updateEffect(WorksheetEffect.ShowPracticeLimitReachDialog)
                }
            ).addTo(getCompositeDisposable())
    }

    private fun incrementFreeSolvedQuestion(){
        // Returns without work while the purchase flag is still null.
        val isCoursePurchased = state.data.isCoursePurchased ?: return
        incrementFreeSolvedQuestionUseCase(isCoursePurchased)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {

                },{

                }
            ).addTo(getCompositeDisposable())
    }

    private fun isCoursePurchased(id: String?) {
        // A null id is skipped; toLong throws NumberFormatException for a non-numeric id before
        // anything is subscribed.
        id?.let {
            isCoursePurchasedUseCase(it.toLong())
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe(
                    { isPurchased ->
                        if (isPurchased){
                            // Only a true result changes state, and silently; false or an error
                            // leaves the flag as it was.
                            updateStateSilently(state.copy(data = state.data.copy(isCoursePurchased = true)))
                        }
                    },{

                    }
                ).addTo(getCompositeDisposable())
        }
    }

    /**
     * Uses the unit id, not the lesson id, as the package id, with the package md5 and url from
     * the navigation param.
     */
    private fun buildDownloadPackageParam(param: WorksheetNavigationParam): DownloadPackageParam {
        return DownloadPackageParam(
            id = param.unitId,
            md5 = param.packageMd5,
            url = param.packageUrl
        )
    }

    /**
     * The engine type is always QUESTIONS_ENGINE; md5 and url come from the param's
     * question-engine fields.
     */
    private fun buildDownloadEngineParam(param: WorksheetNavigationParam): DownloadEngineParam {
        return DownloadEngineParam(
            type = EngineType.QUESTIONS_ENGINE,
            md5 = param.questionEngineMd5,
            url = param.questionEngineUrl
        )
    }
    private fun updateEffect(effect: WorksheetEffect) {
        // emit suspends, so each effect gets its own coroutine in viewModelScope, which is
        // cancelled with that scope.
        viewModelScope.launch {
            worksheetEffects.emit(effect)
        }
    }
}
