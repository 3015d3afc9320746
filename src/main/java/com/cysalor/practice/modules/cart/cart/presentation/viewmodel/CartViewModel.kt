/*
 * Drives the cart screen by turning user intents into either state updates or one-shot effects.
 * Loading runs the cart use case on the thread executor, sets loading in the shared state, and
 * maps each course entity to an item state, replacing its currency when a non-empty one is given.
 * Each new state is mapped to a UI model whose empty message depends on whether any courses exist.
 * Effects go through a separate shared flow that the screen collects, apart from the state stream.
 * Subscriptions are added to the base class's composite disposable.
 */
package com.cysalor.practice.modules.cart.cart.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.cysalor.practice.R
import com.cysalor.practice.modules.cart.cart.domain.interactor.GetCartCoursesUseCase
import com.cysalor.practice.modules.cart.cart.domain.interactor.RemoveCourseFromCartUseCase
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartDataUIModel
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartDataUIState
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartEffects
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartIntent
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.CartItemUIState
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.mapper.toUIModel
import com.cysalor.practice.modules.cart.cart.presentation.uimodel.mapper.toUIState
import com.cysalor.practice.modules.cart.core.domain.CourseCartEntity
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

class CartViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
    private val getCartCoursesUseCase: GetCartCoursesUseCase,
    private val removeCourseFromCartUseCase: RemoveCourseFromCartUseCase
) : StateViewModel<CartIntent, UIState<CartDataUIState>, UIModel<CartDataUIModel>>(
    UIState(data = CartDataUIState()),
    threadExecutor, postExecutor
) {
    /**
     * The flow has no replay or buffer, so an effect emitted while nothing is collecting is
     * dropped.
     */
    private val cartEffects = MutableSharedFlow<CartEffects>()
    fun getCartEffects() = cartEffects

    /**
     * Emitting can suspend, so it runs in a coroutine on viewModelScope instead of blocking the
     * caller.
     */
    private fun updateEffect(effect: CartEffects) {
        viewModelScope.launch {
            getCartEffects().emit(effect)
        }
    }

    override fun handleUserIntents(userIntent: CartIntent) {
        when (userIntent) {
            is CartIntent.GetCoursesInCart -> {
                getCartCourses(userIntent.currency)
            }
            is CartIntent.ContinuePaymentProcess -> {
                onContinueCheckOut()
            }
            is CartIntent.RemoveCourse -> {
                removeCourseFromCart(userIntent.courseId)
            }
            is CartIntent.CloseCart -> {
                closeCart()
            }
        }

    }

    /**
     * For example, an empty or null course list gives the "no courses" string resource and a
     * non-empty one gives null.
     */
    override fun mapStateToUIModel(
        oldState: UIState<CartDataUIState>,
        newState: UIState<CartDataUIState>
    ): UIModel<CartDataUIModel> {
        return UIModel(
            loading = newState.loading,
            errorMessage = null, // no dialog error message to show in this page
            emptyMessage = newState.data.courses.handleEmpty(),
            data = newState.data.toUIModel()
        )
    }

    private fun closeCart() {
        updateEffect(CartEffects.CloseCart)
    }

    private fun onContinueCheckOut() {
        // No effect is sent when the mapped model has no total amount. The ids keep cart order,
        // and the country comes from the first course.
        state.data.toUIModel().totalAmount?.let {
            updateEffect(
                CartEffects.ContinuePaymentProcess(
                    amount = it,
                    currency = state.data.toUIModel().currency.orEmpty(),
                    listOfCourse = state.data.courses.map { course -> course.id },
                    country = state.data.courses[0].country
                )
            )
        }
    }

    /**
     * Loading is set to true on subscription and back to false on both success and error.
     */
    private fun getCartCourses(currency: String) {
        getCartCoursesUseCase.invoke(Unit)
            .doOnSubscribe {
                updateState { state.copy(loading = true) }
            }.applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ courses ->
                updateState(
                    state.copy(
                        loading = false,
                        data = state.data.copy(courses = courses.map { cartCourseState ->
                            mapCartUIState(cartCourseState, currency)
                        })
                    )
                )

            }, {
                // errors only clear the loading state
                updateState(state.copy(loading = false))
            }).addTo(getCompositeDisposable())
    }

    /**
     * For example, currency "USD" overrides the mapped item's currency, while an empty string
     * keeps whatever the entity mapping produced.
     */
    private fun mapCartUIState(cartCourseUIState: CourseCartEntity, currency: String): CartItemUIState {
        return if (currency.isNotEmpty()) cartCourseUIState.toUIState()
            .copy(currency = currency) else cartCourseUIState.toUIState()
    }

    /**
     * The success result is not used. In this class the course list changes only when the next
     * GetCoursesInCart intent reloads it.
     */
    private fun removeCourseFromCart(courseID: String) {
        removeCourseFromCartUseCase.invoke(courseID)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({

            }, {
                // errors are ignored
            }).addTo(getCompositeDisposable())
    }

    /**
     * Treats null and empty lists the same way.
     */
    private fun List<CartItemUIState>?.handleEmpty(): Int? {
        return if (isNullOrEmpty()) R.string.msg_you_didn_t_add_any_courses else null
    }
}
