/*
 * Drives the practice-limit warning dialog from two intents. GetCourse loads course data into
 * state, and AddToCard chooses between adding the course to the cart and showing an alert. State
 * lives in the inherited StateViewModel and is mapped to a UIModel. One-off events travel
 * separately through a shared flow of effects. Rx work runs on the injected executors and is tied
 * to the base class's composite disposable. AddToCard branches on whatever flags state holds at
 * that moment: those from the last successful GetCourse, or the defaults of
 * LimitReachedDataUIState().
 */
package com.cysalor.practice.modules.cart.practice_warning.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.practice.modules.cart.practice_warning.domain.interactor.AddCourseToCartUseCase
import com.cysalor.practice.modules.cart.practice_warning.domain.interactor.GetCartCourseDataUseCase
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.LimitReachedDataUIState
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.PracticeLimitedReachDataUIModel
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.UserPracticeWarningEffect
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.UserPracticeWarningIntent
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.mapper.toLimitReachedUIState
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.mapper.toUIModel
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

class UserPracticeWarningViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val getCartCourseDataUseCase: GetCartCourseDataUseCase,
    private val addCourseToCartUseCase: AddCourseToCartUseCase
) : StateViewModel<UserPracticeWarningIntent, UIState<LimitReachedDataUIState>, UIModel<PracticeLimitedReachDataUIModel>>(
    initialState = UIState(data = LimitReachedDataUIState()),
    executor = threadExecutor,
    postExecutor = postExecutor
) {

    /**
     * Default MutableSharedFlow has no replay and no buffer. An effect emitted while nothing
     * collects is lost, and a late collector never sees earlier effects.
     */
    val userPracticeWarningEffects = MutableSharedFlow<UserPracticeWarningEffect>()
    /**
     * Each effect is emitted from its own coroutine in viewModelScope, so callers never suspend.
     * Pending emits stop when the ViewModel is cleared.
     */
    private fun updateEffect(effect: UserPracticeWarningEffect) {
        viewModelScope.launch {
            userPracticeWarningEffects.emit(effect)
        }
    }

    override fun handleUserIntents(userIntent: UserPracticeWarningIntent) {
        when (userIntent) {
            is UserPracticeWarningIntent.GetCourse -> {
                getCourse(userIntent.courseId)
            }

            is UserPracticeWarningIntent.AddToCard -> {
                addCourseToCart(userIntent.courseId)
            }
        }
    }

    override fun mapStateToUIModel(
        oldState: UIState<LimitReachedDataUIState>, newState: UIState<LimitReachedDataUIState>
    ): UIModel<PracticeLimitedReachDataUIModel> {
        // Only loading and data come from the new state. errorMessage and emptyMessage are always
        // null, and oldState is not read.
        return UIModel(
            loading = newState.loading, errorMessage = null, emptyMessage = null, data = newState.data.toUIModel()
        )
    }

    private fun getCourse(courseId: String) {
        // On success, the whole data section of state is replaced by the mapped entity through
        // updateState.
        getCartCourseDataUseCase.invoke(courseId)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ entity ->
                updateState(
                    state.copy(
                        data = entity.toLimitReachedUIState()
                    )
                )
            }, {
            })
            .addTo(getCompositeDisposable())
    }

    private fun addCourseToCart(courseID: String) {
        when {
            // A purchased course triggers no network call, only a dismiss followed by the
            // already-purchased alert.
            state.data.isPurchased -> {
                updateEffect(UserPracticeWarningEffect.Dismiss)
                updateEffect(UserPracticeWarningEffect.ShowIsAlreadyPurchasedAlert)
            }

            // The use case runs only when the course is neither purchased nor already in the cart.
            !state.data.isAddedToCart -> {
                addCourseToCartUseCase.invoke(courseID)
                    .applyAsyncSchedulers(threadExecutor, postExecutor)
                    .subscribe({
                        updateEffect(UserPracticeWarningEffect.Dismiss)
                        updateEffect(UserPracticeWarningEffect.FinishPracticing)
                        // Marking isAddedToCart after success sends a repeated AddToCard to the
                        // else branch, which shows the already-added alert instead of calling the
                        // use case again.
                        updateStateSilently(state.copy(data = state.data.copy(isAddedToCart = true)))
                    }, {})
                    .addTo(getCompositeDisposable())
            }

            else -> {
                // Reached when the course is not purchased but isAddedToCart is already true.
                updateEffect(UserPracticeWarningEffect.Dismiss)
                updateEffect(UserPracticeWarningEffect.ShowIsAlreadyAddedToCartAlert)
            }
        }
    }


}
