/*
 * Drives the flashcards practice screen. handleUserIntents routes each FlashcardsIntent to a
 * private method that runs a use case on threadExecutor, delivers its result on postExecutor and
 * adds the subscription to the shared composite disposable. Results are folded into one
 * UIState<FlashcardsDataUIState>, which mapStateToUIModel turns into the UIModel the view renders.
 * One-off actions such as playing audio or showing the limit and stop dialogs go out through
 * flashcardsEffects instead. InitViewWithParamsData should come first, because saving logs and
 * counting free questions read flashcardsId, practiceDate and isPurchased from the state it fills.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo
import com.cysalor.practice.core.download.core.domain.entity.DownloadStatus
import com.cysalor.practice.core.download.core.domain.entity.params.DownloadPackageParam
import com.cysalor.practice.core.download.core.presentation.uimodel.mapper.toDownloadsParam
import com.cysalor.practice.core.download.engine.domain.entity.param.DownloadEngineParam
import com.cysalor.practice.core.download.flashcards.domain.interactor.GetFlashcardsDownloadUseCase
import com.cysalor.practice.core.practice_limit.domain.interactor.CheckUserStopPracticeUseCase
import com.cysalor.practice.core.practice_limit.domain.interactor.IncrementFreeSolvedQuestionUseCase
import com.cysalor.practice.core.practice_limit.domain.interactor.ObserveUserPracticeLimitReachUseCase
import com.cysalor.practice.core.submit.data.model.SlicesCountParam
import com.cysalor.practice.core.submit.domain.interactor.IncrementSliceCountUseCase
import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase
import com.cysalor.practice.modules.flashcards.practice.domain.entitiy.SaveFlashcardsLogsParam
import com.cysalor.practice.modules.flashcards.practice.domain.interactor.GetAudioFilePathUseCase
import com.cysalor.practice.modules.flashcards.practice.domain.interactor.GetFlashcardsSliceCountUseCase
import com.cysalor.practice.modules.flashcards.practice.domain.interactor.SaveFlashcardsLogUseCase
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsDataUIModel
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsDataUIState
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsEffect
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsIntent
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsNavigationParam
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.mapper.toUIState
import com.cysalor.practice.modules.payment.payment_status.domain.interactor.IsCoursePurchasedUseCase
import com.cysalor.practice.modules.user.marketing_consent.domain.interactor.AllowMarketingConsentUseCase
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.core.extension.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The same threadExecutor and postExecutor go to the base StateViewModel and to every
 * applyAsyncSchedulers call in this class, so all use case work shares one scheduling pair. The
 * initial state is an empty FlashcardsDataUIState until initialization replaces it.
 */
class FlashcardsViewModel @Inject constructor(
    private val flashcardsLogUseCase: SaveFlashcardsLogUseCase,
    private val incrementFreeSolvedQuestionUseCase: IncrementFreeSolvedQuestionUseCase,
    private val checkUserStopPracticeUseCase: CheckUserStopPracticeUseCase,
    private val observeUserPracticeLimitReachUseCase: ObserveUserPracticeLimitReachUseCase,
    private val getAudioFilePathUseCase: GetAudioFilePathUseCase,
    private val getFlashcardsSliceCount: GetFlashcardsSliceCountUseCase,
    private val incrementSliceCountUseCase: IncrementSliceCountUseCase,
    private val submitUserProgressUseCase: SubmitUserProgressUseCase,
    private val analytics: IAnalyticsRepo,
    private val isCoursePurchasedUseCase: IsCoursePurchasedUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val getDownloadsUseCase: GetFlashcardsDownloadUseCase,
    private val allowMarketingConsentUseCase: AllowMarketingConsentUseCase,
) : StateViewModel<FlashcardsIntent, UIState<FlashcardsDataUIState>,
        UIModel<FlashcardsDataUIModel>>(UIState(data = FlashcardsDataUIState()), threadExecutor,
    postExecutor) {

    /**
     * Created with the default settings: no replay and no extra buffer. An effect emitted while
     * nothing is collecting is lost rather than kept for a later collector, so the view must be
     * collecting before it sends intents that produce effects.
     */
    val flashcardsEffects = MutableSharedFlow<FlashcardsEffect>()

    override fun mapStateToUIModel(
        oldState: UIState<FlashcardsDataUIState>,
        newState: UIState<FlashcardsDataUIState>
    ): UIModel<FlashcardsDataUIModel> {

        // Built only from newState, with oldState unused. The error becomes its default messages,
        // or null when there is no error. The data goes through toUIModel on every state change.
        return UIModel(
            newState.loading,
            newState.error?.getDefaultErrorMessages(),
            null,
            newState.data.toUIModel()
        )

    }

    override fun handleUserIntents(userIntent: FlashcardsIntent) {
        when (userIntent) {
            is FlashcardsIntent.InitViewWithParamsData -> initStateWithParamsData(userIntent.flashcardsParam)
            is FlashcardsIntent.SaveFlashcardsLogIntent -> {
                // The log save and the free-question increment start as two independent
                // subscriptions. Neither waits for the other, so they may complete in either
                // order.
                saveFlashcardsData(userIntent.unitId, userIntent.flashcardsLogs)
                incrementFreeSolvedQuestion()
            }
            is FlashcardsIntent.GetFlashcardsAudioPath -> getAudioFilePath(userIntent.audioFileJson)
            is FlashcardsIntent.GetDownloads -> {
                getDownloads(userIntent.downloadEngineParam, userIntent.downloadPackageParam)
            }
            is FlashcardsIntent.SendFlashcardsLogEvent -> sendFlashcardsLogEvent(userIntent.event)
            is FlashcardsIntent.Back -> submitUserProgressAndSendLogEventsData(userIntent.event)
            is FlashcardsIntent.CheckUserStopPracticing -> checkStopPracticing()
            is FlashcardsIntent.AllowMarketingConsent -> allowMarketingConsent()
        }
    }

    private fun allowMarketingConsent() {
        allowMarketingConsentUseCase(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ }, { })
            .addTo(getCompositeDisposable())
    }



    /**
     * The use case reports the limit through its outcome. Success means the limit is not reached
     * and is only logged, while an error of any kind is treated as reaching the limit and emits
     * ShowPracticeLimitReachDialog.
     */
    private fun checkFreeLimitReach(isPurchased: Boolean) {
        observeUserPracticeLimitReachUseCase.invoke(isPurchased)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    Timber.e("count: ${it.solvedFreeQuestion} Limit not Reach")
                },
                {
                    Timber.e("Limit Reached")
                    updateEffect(FlashcardsEffect.ShowPracticeLimitReachDialog)
                },
            ).addTo(getCompositeDisposable())
    }


    /**
     * Uses the same outcome convention as checkFreeLimitReach. Any error from the use case emits
     * StopPractice, and success is only logged.
     */
    private fun checkStopPracticing() {
        checkUserStopPracticeUseCase.invoke(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    Timber.e("stop not Reach")
                },
                {
                    Timber.e("stop Reached")
                    updateEffect(FlashcardsEffect.StopPractice)
                }
            ).addTo(getCompositeDisposable())
    }

    /**
     * Fetches the stored slice count for flashcardsId and merges it with the navigation param into
     * a fresh state. On failure the error is only logged, so the state stays at its empty default.
     */
    private fun initStateWithParamsData(flashcardsParam: FlashcardsNavigationParam) {
        getFlashcardsSliceCount(flashcardsParam.flashcardsId)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    updateState(state.copy(data = flashcardsParam.toUIState(it)))
                    // Reads isPurchased from the state just written. toUIState must therefore set
                    // it, because a null here throws inside the success callback.
                    checkFreeLimitReach(state.data.isPurchased!!)
                },
                { Timber.d("initStateWithParamsData error $it") }
            ).addTo(getCompositeDisposable())
    }


    private fun getDownloads(
        downloadEngineParam: DownloadEngineParam,
        downloadPackageParam: DownloadPackageParam,
    ) {
        // doOnSubscribe sits before the scheduler switch, so its state update runs as soon as the
        // subscription is made, ahead of any download result.
        getDownloadsUseCase.invoke(downloadPackageParam.toDownloadsParam(downloadEngineParam))
            .doOnSubscribe { updateState(FlashcardsViewModelGetDownloadsClosure1x1(this)) }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    Timber.d("getDownloadsViewModel $it")
                    updateState(FlashcardsViewModelGetDownloadsClosure2x1(it, this))
                    // On every emission the state is updated first. Once the status is DOWNLOADED,
                    // shouldLoadWebView is cleared silently, without pushing a new UIModel for
                    // that change alone.
                    if (it.status == DownloadStatus.DOWNLOADED) {
                        updateStateSilently(state.copy(data = state.data.copy(shouldLoadWebView = false)))
                        // The purchase check runs only when isPurchased is explicitly false and
                        // score is 0. For example, isPurchased = null or score = 3 skips it.
                        if (state.data.isPurchased == false && state.data.score == 0) {
                            isCoursePurchased(state.data.courseId)
                        }
                    }
                },
                {
                    Timber.d("getDownloadsViewModel error $it")
                    handleError(it)
                }
            )
            .addTo(getCompositeDisposable())
    }

    private fun saveFlashcardsData(unitId: String, flashcardsLogs: String) {
        // Without an id from initialization nothing is saved and no use case runs.
        val flashcardsId = state.data.flashcardsId ?: return
       // The current slicesCount, practiceDate and isPurchased feed the increment, and
       // practiceDate and isPurchased must be non-null here. The increment's result becomes the
       // last field of the log param, the log use case runs only after the increment succeeds, and
       // its result is destructured into a slice count and an entity.
       val disposable= incrementSliceCountUseCase.invoke(
            SlicesCountParam(
                state.data.slicesCount,
                state.data.practiceDate!!,
                state.data.isPurchased!!
            )
        )
            .map {
                // On success the state takes the entity's score and the returned slice count, and
                // shouldLoadWebView is cleared. Failures in either step are only logged, leaving
                // the state unchanged.
                SaveFlashcardsLogsParam(
                    unitId,
                    flashcardsId,
                    flashcardsLogs,
                    it
                )
            }
            .flatMap { flashcardsLogUseCase(it) }
             .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                { (slices, entity) ->
                    updateState(
                        state.copy(
                            data = state.data.copy(
                                score = entity.score,
                                slicesCount = slices, shouldLoadWebView = false
                            )
                        )
                    )
                },
                { Timber.e("saveFlashcardsData: ${it.message}") }
            )

        // Adding the subscription to the composite disposable ties its lifetime to the view model.
        disposable.addTo(getCompositeDisposable())

    }

    private fun incrementFreeSolvedQuestion() {
        // When isPurchased is still null, before initialization, no increment is made. The result
        // and any error are ignored.
        state.data.isPurchased?.let {
            incrementFreeSolvedQuestionUseCase.invoke(it)
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe({}, {})
                .addTo(getCompositeDisposable())
        }
    }

    /**
     * The resolved path is sent as a PlayAudio effect, and any error is dropped silently, so no
     * audio plays.
     */
    private fun getAudioFilePath(audioFileJson: String) {
        getAudioFilePathUseCase(audioFileJson)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                updateEffect(FlashcardsEffect.PlayAudio(it))
            }, {})
            .addTo(getCompositeDisposable())
    }


    /**
     * Only the progress submission runs here, and its result and error are both ignored.
     */
    private fun submitUserProgressAndSendLogEventsData(event: String) {
        submitUserProgressUseCase.invoke(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ }, { })
    }


    private fun sendFlashcardsLogEvent(event: String) {
        // Logging is synchronous and starts no subscription.
        analytics.logEvent(FlashcardsViewModelSendFlashcardsLogEventClosure(event))
    }


    private fun isCoursePurchased(id: String?) {
        // A null id skips the check. The id must parse as a Long, because toLong throws on any
        // other text.
        id?.let {
            isCoursePurchasedUseCase(it.toLong())
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe(
                    {
                        // State changes only when the course turns out to be purchased. A false
                        // result or an error leaves it as it was.
                        if (it) updateState(FlashcardsViewModelIsCoursePurchasedClosure1x1x1(this))
                    },
                    { }
                ).addTo(getCompositeDisposable())
        }
    }

    /**
     * All download errors pass through here into a single state update.
     */
    private fun handleError(throwable: Throwable) {
        updateState(FlashcardsViewModelHandleErrorClosure(throwable, this))
    }

    private fun updateEffect(effect: FlashcardsEffect) {
        // emit runs in viewModelScope, so a pending emission is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            flashcardsEffects.emit(effect)
        }
    }
}
