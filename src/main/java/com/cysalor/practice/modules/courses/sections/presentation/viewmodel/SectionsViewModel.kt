/*
 * Loads a course's sections and turns user intents into state changes and one-off effects for the
 * screen. Loading goes through getSections, which fills the shared UIState. The navigation
 * handlers then read that state to build the parameters for flashcards, exams and worksheets.
 * Effects such as dialogs, alerts and navigation travel through sectionsEffect instead of the
 * state. Flashcard and lesson intents first pass the free-user limit check.
 */
package com.cysalor.practice.modules.courses.sections.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.practice.core.download.core.domain.entity.EngineType
import com.cysalor.practice.core.practice_limit.domain.interactor.CheckFreeUserLimitationUseCase
import com.cysalor.practice.modules.courses.sections.domain.entity.param.SectionsParam
import com.cysalor.practice.modules.courses.sections.domain.entity.param.UpdateLessonParam
import com.cysalor.practice.modules.courses.sections.domain.interactor.GetSectionsUseCase
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsDataUIModel
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsDataUIState
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsEffect
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsIntent
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.SectionsNavigationParam
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.mapper.toSectionsUIState
import com.cysalor.practice.modules.courses.sections.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.courses.sections.presentation.viewmodel.reducer.GetLessonDetailsReducer
import com.cysalor.practice.modules.courses.sections.presentation.viewmodel.reducer.NavigateToFlashcardReducer
import com.cysalor.practice.modules.flashcards.practice.presentation.uimodel.FlashcardsNavigationParam
import com.cysalor.practice.modules.payment.payment_status.domain.interactor.IsCoursePurchasedUseCase
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel.ExamsNavigationParam
import com.cysalor.practice.modules.questions_practice.worksheet.presentation.uimodel.param.WorksheetNavigationParam
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class SectionsViewModel @Inject constructor(
    private val getSectionsUseCase: GetSectionsUseCase,
    private val checkFreeUserLimitationUseCase: CheckFreeUserLimitationUseCase,
    private val getLessonDetailsReducer: GetLessonDetailsReducer,
    private val isCoursePurchasedUseCase: IsCoursePurchasedUseCase,
    private val navigateToFlashcardReducer: NavigateToFlashcardReducer,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : StateViewModel<SectionsIntent, UIState<SectionsDataUIState>, UIModel<SectionsDataUIModel>>(
    initialState = UIState(
        data = SectionsDataUIState()
    ), executor = threadExecutor, postExecutor = postExecutionThread
) {

    /**
     * Created with no replay and no buffer, so an effect emitted while nothing is collecting is
     * dropped, and emit suspends until every current collector has taken it.
     */
    var sectionsEffect: MutableSharedFlow<SectionsEffect> = MutableSharedFlow()

    /**
     * The error message is only filled in when nothing has been loaded yet (see getErrorMessage);
     * once data exists, errors reach the user as alerts from handleError instead.
     */
    override fun mapStateToUIModel(
        oldState: UIState<SectionsDataUIState>,
        newState: UIState<SectionsDataUIState>
    ): UIModel<SectionsDataUIModel> = UIModel(
        newState.loading,
        newState.error?.getErrorMessage(),
        null,
        newState.data.toUIModel()
    )

    /**
     * Exams are not gated by the free limit; openExams gates them by purchase instead.
     */
    override fun handleUserIntents(userIntent: SectionsIntent) {
        when (userIntent) {
            is SectionsIntent.GetSections -> getSections(userIntent.sectionsParam, false)
            is SectionsIntent.RefreshSections -> getSections(userIntent.sectionsParam, true)
            is SectionsIntent.PracticeFlashcards -> checkFreeLimitReach {
                openPracticeFlashcards(userIntent.param)
            }

            is SectionsIntent.OpenExams -> openExams(userIntent.examsNavigationParam)
            is SectionsIntent.OpenLessons -> checkFreeLimitReach {
                updateLessonDetails(userIntent.param)
            }
        }
    }

    /**
     * Any error from the limit use case, not only a reached limit, ends in the limit dialog and
     * skips onPractice. The purchase flag is read from state at the moment of the call.
     */
    private fun checkFreeLimitReach(onPractice: () -> Unit) {
        checkFreeUserLimitationUseCase.invoke(state.data.isPurchased)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe(
                { onPractice() },
                { updateEffect(SectionsEffect.ShowPracticeLimitReachDialog) }
            )
            .addTo(getCompositeDisposable())
    }

    private fun openPracticeFlashcards(param: SectionsNavigationParam) {
        // The reducer runs with no input and works on stateModifier. The callback then reads the
        // flashcard from state, so it sees whatever the reducer left there.
        navigateToFlashcardReducer.reduce(
            Unit,
            stateModifier,
            { result ->
                val isSuccess = result.isSuccess
                // A failed result is ignored here. A null flashcard also ends silently, with no
                // effect emitted.
                if (isSuccess) {
                    val flashcardData = state.data.flashcard
                    flashcardData?.let {
                        // unitsCount assumes lessonsData is already loaded; if it is null, the !!
                        // throws. The count is the number of lessons as text, for example 12
                        // lessons gives "12".
                        val flashcardsNavParam = FlashcardsNavigationParam(
                            flashcardsId = flashcardData.flashcardIdentifier,
                            flashcardsMd5 = flashcardData.packageMd5,
                            flashcardsUrl = flashcardData.packageUrl,
                            engineName = EngineType.FLASHCARDS.type,
                            engineMd5 = flashcardData.engineMd5,
                            engineUrl = flashcardData.engineUrl,
                            title = param.unitName,
                            score = flashcardData.flashcardProgress,
                            activityLog = flashcardData.flashcardLog,
                            isPurchased = state.data.isPurchased,
                            courseName = param.courseName,
                            courseId = param.courseId,
                            unitId = param.unitId,
                            unitsCount = state.data.lessonsData!!.lessons.size.toString(),
                            courseIconUrl = param.courseIconUrl
                        )
                        updateEffect(SectionsEffect.OpenFlashcards(flashcardsNavParam))
                    }
                }
            }
        ).addTo(getCompositeDisposable())
    }

    private fun openExams(param: ExamsNavigationParam) {

        // Without loaded exam data the intent does nothing, not even the locked dialog.
        val examsData = state.data.examsData ?: return
        if (state.data.isPurchased) {
            // Keeps the caller's navigation fields and overwrites only the exam details. For
            // example, examCount 5 and submittedExamsCount 2 from state replace whatever the
            // caller passed.
            val updatedParam = param.copy(
                examName = examsData.examName,
                questionMd5 = examsData.questionMd5,
                questionUrl = examsData.questionUrl,
                examsCount = examsData.examCount,
                submittedExamsCount = examsData.submittedExamsCount,
                engineUrl = examsData.engineUrl,
                engineMd5 = examsData.engineMd5
            )
            updateEffect(SectionsEffect.OpenExams(updatedParam))
        } else {
            updateEffect(SectionsEffect.OpenExamsLockedDialog)
        }

    }

    /**
     * GetSections and RefreshSections share this path and differ only in showRefreshLoading, which
     * is handed to the state update made on subscribe.
     */
    private fun getSections(sectionsParam: SectionsParam, showRefreshLoading: Boolean) {
        getSectionsUseCase.invoke(sectionsParam)
            .doOnSubscribe { updateState(SectionsViewModelGetSectionsClosure1x1(this, showRefreshLoading)) }
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe(
                { sectionsData ->
                    if (!sectionsData.isPurchased && state.data.run { lessonsData == null && examsData == null && flashcard == null }) {
                        // The separate purchase lookup runs only when the response says the course
                        // is not purchased and the state still holds no lessons, exams or
                        // flashcard, which is the first load. Its result arrives later and patches
                        // isPurchased onto whatever data is current by then.
                        isCoursePurchased(sectionsParam.courseId)
                    }
                    // Replaces the whole data object with the mapped response, so flags set
                    // earlier, including isPurchased, come from this response.
                    updateState(
                        state.copy(
                            loading = false,
                            data = sectionsData.toSectionsUIState()
                        )
                    )
                },
                { error -> handleError(error) }
            )
            .addTo(getCompositeDisposable())
    }

    private fun updateLessonDetails(param: WorksheetNavigationParam) {
        getLessonDetailsReducer.reduce(
            UpdateLessonParam(
                lessonIdentifier = param.lessonJid,
                lessonId = param.lessonId,
                submissionDate = param.submissionDate
            ),
            stateModifier
        ) { result ->
            if (result.isSuccess) {
                // Success and failure are checked separately below. A success with no lessons data
                // emits nothing.
                val lessonWorksheetData = state.data.lessonsData
                lessonWorksheetData?.let {
                    // lessonProgress is taken from the lesson whose id matches param.lessonId;
                    // with no match it is null.
                    val navigationParam = param.copy(
                        packageUrl = lessonWorksheetData.packageUrl,
                        packageMd5 = lessonWorksheetData.packageMd5,
                        lessonProgress = state.data.lessonsData?.lessons?.firstOrNull { it.id == param.lessonId }?.lessonProgress,
                        isPurchased = state.data.isPurchased
                    )
                    updateEffect(SectionsEffect.OpenWorksheet(navigationParam))
                }
            }
            // A failure shows the message as an alert, whether or not lessons were loaded.
            result.exceptionOrNull()?.let {
                updateEffect(SectionsEffect.ShowErrorAlert(it.getDefaultErrorMessagesNoBreak()))
            }
        }.addTo(getCompositeDisposable())
    }

    private fun isCoursePurchased(courseId: String?) {
        // A null courseId skips the lookup. A non-numeric id makes toLong throw before any
        // subscription.
        courseId?.let {
            isCoursePurchasedUseCase(
                courseId.toLong()
            ).applyAsyncSchedulers(threadExecutor, postExecutionThread)
                .subscribe({ isPurchased ->
                    if (isPurchased) {
                        // Only a positive answer changes state. A false answer and any error
                        // (swallowed by the empty handler) leave isPurchased as it was.
                        updateState(state.copy(data = state.data.copy(isPurchased = true)))
                    }
                }, {}).addTo(getCompositeDisposable())
        }
    }

    private fun handleError(error: Throwable) {
        // The stored error and loading = false reach the UI through mapStateToUIModel, and the
        // refresh indicator is cleared. The existing data is kept.
        updateState(
            state.copy(
                loading = false,
                error = error,
                data = state.data.copy(showRefreshLoading = false)
            )
        )
        // Read after the update, but that update leaves these fields unchanged, so this reflects
        // data from an earlier successful load.
        val isDataAvailable = state.data.run {
            lessonsData != null || examsData != null || flashcard != null
        }
        // An EmptyResultException never produces an alert, and it produces no inline message
        // either, since getErrorMessage also excludes it.
        if (isDataAvailable && error !is EmptyResultException) {
            val errorMessage = error.getDefaultErrorMessagesNoBreak()
            updateEffect(SectionsEffect.ShowErrorAlert(errorMessage))
        }
    }

    private fun updateEffect(effect: SectionsEffect) {
        // Emission happens in a coroutine, so callers on the Rx callback thread never block on
        // collectors.
        viewModelScope.launch {
            sectionsEffect.emit(effect)
        }
    }

    /**
     * Gives the inline message only for an empty screen and a real failure, for example a network
     * error on first load. An EmptyResultException, or any error while data is shown, yields null.
     */
    private fun Throwable.getErrorMessage(): Int? {
        val isDataEmpty = state.data.run {
            lessonsData == null && examsData == null && flashcard == null
        }
        return if (isDataEmpty && this !is EmptyResultException) {
            getDefaultErrorMessages()
        } else null
    }
}
