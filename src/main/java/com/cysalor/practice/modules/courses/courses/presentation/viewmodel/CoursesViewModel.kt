/*
 * A view model for a course list screen that turns user intents into Rx use case calls. It keeps
 * screen data in a UIState and sends one-off effects (navigation, alerts, consent prompts) through
 * a shared flow. handleUserIntents sends each intent to a private method, and those methods read
 * `state` and write it back through the base class update calls. Course loading keeps its own
 * disposable so a new load cancels the one in flight, while the other subscriptions go to the base
 * class composite. A load error becomes either a full-screen message or an alert, depending on
 * whether courses are already shown.
 */
package com.cysalor.practice.modules.courses.courses.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.practice.core.submit.domain.interactor.SubmitUserProgressUseCase
import com.cysalor.practice.modules.courses.courses.domain.entity.CourseEntity
import com.cysalor.practice.modules.courses.courses.domain.interactor.GetCoursesUseCase
import com.cysalor.practice.modules.courses.courses.domain.interactor.UpdateCoursesUseCase
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesDataUIModel
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesDataUIState
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesEffect
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.CoursesIntent
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.mapper.toEntity
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.courses.courses.presentation.uimodel.mapper.toUIState
import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsNavigationParam
import com.cysalor.practice.modules.payment.payment_status.domain.interactor.ObserveOnPaymentStatus
import com.cysalor.practice.modules.user.marketing_consent.domain.interactor.ShowMarketingConsentUseCase
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.modules.market_consent.domain.interactor.SyncMarketingConsentUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.cysalor.rx.core.extension.addTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class CoursesViewModel @Inject constructor(
    private val submitUserProgressUseCase: SubmitUserProgressUseCase,
    private val getCoursesUseCase: GetCoursesUseCase,
    private val updateCoursesUseCase: UpdateCoursesUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    observeOnPaymentStatus: ObserveOnPaymentStatus,
    private val showMarketingConsentUseCase: ShowMarketingConsentUseCase,
    private val syncMarketingConsentUseCase: SyncMarketingConsentUseCase
) : StateViewModel<CoursesIntent, UIState<CoursesDataUIState>, UIModel<CoursesDataUIModel>>(
    initialState =
    UIState(data = CoursesDataUIState()), threadExecutor, postExecutor
) {

    /**
     * Kept apart from the base composite so getCourses can cancel only a running load without
     * dropping the other subscriptions; onCleared disposes it.
     */
    private var getCoursesDisposable: CompositeDisposable? = null


    /**
     * With replay 0 and no extra buffer, an effect emitted while nothing collects is lost, and new
     * collectors never see past effects.
     */
    var coursesEffect = MutableSharedFlow<CoursesEffect>(0)

    /**
     * Both calls start at creation and ignore results and errors through empty handlers; their
     * subscriptions live until the base composite is cleared.
     */
    init {
        submitUserProgress()
        observeOnPaymentStatus.invoke(Unit).applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({}, {}).addTo(getCompositeDisposable())
    }


    override fun handleUserIntents(userIntent: CoursesIntent) {
        when (userIntent) {
            is CoursesIntent.GetCourses -> {
                getCourses(isRefresh = false)
            }

            is CoursesIntent.RefreshCourses -> {
                getCourses(isRefresh = true)
            }

            is CoursesIntent.AddToCart -> {
                addToCart(courseId = userIntent.courseId)
            }

            is CoursesIntent.ConfirmAddToCart -> {
                confirmAddToCart(courseId = userIntent.courseId)
            }

            is CoursesIntent.NavigateToUnits -> {
                navigateToUnits(userIntent.courseId)
            }

            is CoursesIntent.CancelAddToCart -> {
                cancelAddToCart()
            }

            is CoursesIntent.OpenCart -> {
                openCart()
            }

            is CoursesIntent.AllowMarketConsent -> {
                showMarketingConsent()
            }

            is CoursesIntent.VerifyPhoneNumber -> {
                // Sends the effect directly and leaves the state unchanged.
                updateEffect(CoursesEffect.InitPhoneVerification)
            }
            is CoursesIntent.SyncMarketingConsent -> {
                syncMarketingConsent()
            }
        }
    }

    /**
     * Only the error message is derived conditionally: getErrorMessage checks the view model's
     * current `state` for courses, not the courses in newState.
     */
    override fun mapStateToUIModel(
        oldState: UIState<CoursesDataUIState>,
        newState: UIState<CoursesDataUIState>
    ): UIModel<CoursesDataUIModel> {
        return UIModel(
            loading = newState.loading,
            errorMessage = newState.error?.run { getErrorMessage(this) },
            emptyMessage = null,
            data = newState.data.toUIModel()
        )
    }

    private fun syncMarketingConsent() {
        syncMarketingConsentUseCase.invoke(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ }, { })
            .addTo(getCompositeDisposable())

    }

    /**
     * isRefresh picks the indicator: true gives loading=false and isRefreshLoading=true, and false
     * gives loading=true with isRefreshLoading left as it was.
     */
    private fun getCourses(isRefresh: Boolean) {
        // Disposing the previous load stops an older response from overwriting the state after a
        // newer request has started.
        getCoursesDisposable?.dispose()
        getCoursesDisposable = CompositeDisposable()
        getCoursesUseCase.invoke(Unit)
            .doOnSubscribe {
                // A refresh shows the list's own loading indicator instead of the full-screen one
                updateState {
                    state.copy(
                        loading = isRefresh.not(),
                        error = null,
                        data = state.data.copy(isRefreshLoading = isRefresh)
                    )
                }
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                // On every successful load, the phone verification effect is sent and a marketing
                // consent check starts before the data is replaced; both effects are emitted
                // asynchronously through updateEffect.
                updateEffect(CoursesEffect.InitPhoneVerification)
                showMarketingConsent()
                updateState(state.copy(loading = false, error = null, data = it.toUIState()))
            }, {
                // Clears loading and refresh flags and decides between a full-screen message and
                // an alert.
                handleError(it)
            }).addTo(getCoursesDisposable!!)
    }

    private fun submitUserProgress() {
        submitUserProgressUseCase.invoke(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({}, {}).addTo(getCompositeDisposable())
    }


    /**
     * InitMarketingConsent is emitted only when the use case succeeds; errors are ignored. This
     * runs both on the AllowMarketConsent intent and after each successful load.
     */
    private fun showMarketingConsent() {
        showMarketingConsentUseCase.invoke(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                updateEffect(CoursesEffect.InitMarketingConsent)
            }, {})
            .addTo(getCompositeDisposable())
    }

    private fun openCart() {
        // The cart currency comes from the first course only; with no courses loaded, the effect
        // carries an empty string.
        if (state.data.courses.isNotEmpty())
            updateEffect(CoursesEffect.OpenCart(state.data.courses[0].currency))
        else
            updateEffect(CoursesEffect.OpenCart(""))

    }

    /**
     * An id that matches no loaded course does nothing. If the id is pending confirmation, the UI
     * is expected to send ConfirmAddToCart or CancelAddToCart next.
     */
    private fun addToCart(courseId: String) {
        state.data.courses.firstOrNull { it.id == courseId }?.run {
            // Courses linked to a shopping cart need confirmation before being added
            if (!isInCart && linkedShoppingCartIdentifier != null)
                updateState {
                    state.copy(
                        data = state.data.copy(courseAlreadyLinkedToOperationId = courseId)
                    )
                }
            else
                updateCourses(this.toEntity())
        }
    }

    /**
     * The course is looked up before the pending id is cleared. The clear happens even when the id
     * matches nothing, so a stale prompt cannot remain.
     */
    private fun confirmAddToCart(courseId: String) {
        val course = state.data.courses.firstOrNull { it.id == courseId }
        updateStateSilently(
            state.copy(
                data = state.data.copy(courseAlreadyLinkedToOperationId = null)
            )
        )

        course?.run {
            updateCourses(
                this.toEntity()
            )
        }
    }

    /**
     * Combines the course's own fields with the engine URLs and checksums from the screen state
     * into one navigation parameter. Unknown ids emit nothing.
     */
    private fun navigateToUnits(courseId: String) {
        state.data.courses.firstOrNull { it.id == courseId }?.run {
            val param = UnitsNavigationParam(
                this.id,
                this.title,
                this.icon,
                state.data.questionEngineUrl,
                state.data.questionEngineMd5,
                state.data.flashCardEngineUrl,
                state.data.flashCardEngineMd5,
                this.scheme
            )
            updateEffect(CoursesEffect.NavigateToUnits(param))
        }

    }

    /**
     * Unlike confirmAddToCart, this uses updateState rather than updateStateSilently to clear the
     * pending id.
     */
    private fun cancelAddToCart() {
        updateState(
            state.copy(
                data = state.data.copy(courseAlreadyLinkedToOperationId = null)
            )
        )

    }

    /**
     * CourseAddedToCart is emitted only on success, and only when the entity passed in has
     * isInCart true; failures are ignored.
     */
    private fun updateCourses(courseEntity: CourseEntity) {
        updateCoursesUseCase.invoke(courseEntity)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                if (courseEntity.isInCart)
                    updateEffect(CoursesEffect.CourseAddedToCart(courseEntity.title))
            }, {})
            .addTo(getCompositeDisposable())
    }

    /**
     * Emitting inside a coroutine on viewModelScope keeps emit's possible suspension from blocking
     * the caller.
     */
    private fun updateEffect(effect: CoursesEffect) {
        viewModelScope.launch {
            coursesEffect.emit(effect)
        }
    }

    /**
     * The error is always stored in state. The alert is added only when courses are already listed
     * and the error is not an EmptyResultException. For example, a failed refresh over ten shown
     * courses yields an alert, while getErrorMessage returns null so no full-screen message
     * replaces the list.
     */
    private fun handleError(e: Throwable) {
        updateState(state.copy(loading = false, error = e, data = state.data.copy(isRefreshLoading = false)))
        // With courses already shown, errors are reported as an alert instead of replacing the list
        if (state.data.courses.isNotEmpty() and (e !is EmptyResultException)) {
            updateEffect(CoursesEffect.ShowErrorAlert(e.getDefaultErrorMessagesNoBreak()))
        }

    }

    @StringRes
    private fun getErrorMessage(error: Throwable): Int? {
        // Examples: no courses and a network error give a default message, no courses and
        // EmptyResultException give null, and any error with courses listed gives null.
        return if (state.data.courses.isEmpty() and (error !is EmptyResultException))
            error.getDefaultErrorMessages()
        else
            null
    }

    /**
     * The load disposable is not in the base composite, so it must be disposed here before the
     * base cleanup.
     */
    override fun onCleared() {
        getCoursesDisposable?.dispose()
        super.onCleared()
    }

}
